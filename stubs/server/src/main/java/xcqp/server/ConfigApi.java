package xcqp.server;

import com.google.gson.JsonObject;

/**
 * The start's configuration (getTaabar): the h5 address (this server's own "h5/"), the tab bar and
 * the h5 version, from the seed.
 */
class ConfigApi {

    ConfigApi(Server server, JsonObject seed) {
        server.handle("api/config/index", r -> {
            JsonObject config = seed.deepCopy();
            config.addProperty("h5_url", r.baseUrl + "h5/");
            return config;
        });
    }
}
