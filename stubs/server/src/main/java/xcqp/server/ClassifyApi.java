package xcqp.server;

import com.google.gson.JsonArray;

/**
 * The goods categories (getClassify) from the seed, one flat list: the top level has pid 0, a
 * sub-category the id of its parent; a top category carries the goods it shows.
 */
class ClassifyApi {

    ClassifyApi(Server server, JsonArray seed) {
        server.handle("api/goods/classify", r -> seed);
    }
}
