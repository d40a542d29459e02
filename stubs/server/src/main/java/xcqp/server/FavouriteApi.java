package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's favourites (collect, cancel, list) and browsing history (a goods' detail viewed goes in
 * front; list; delete), newest first, a page at a time. Every call needs a login.
 */
class FavouriteApi {
    /** The goods ids each user collected, by user id. */
    private final Map<String, List<Integer>> collects = new HashMap<>();
    /** The goods ids each user viewed, by user id. */
    private final Map<String, List<Integer>> history = new HashMap<>();

    FavouriteApi(Server server, Goods goods) {
        Users users = server.users;

        server.handle("api/collect/add", r -> {
            Users.User user = users.require(r);
            Goods.Item g = goods.byId(Goods.id(r.field("goods_id")));
            List<Integer> list = collects.computeIfAbsent(user.id, k -> new ArrayList<>());
            if (list.contains(g.id)) {
                throw new Server.Failure("已收藏");
            }
            list.add(0, g.id);
            return null;
        });
        server.handle("api/collect/cancel", r -> {
            List<Integer> list = collects.computeIfAbsent(users.require(r).id, k -> new ArrayList<>());
            for (String each : r.field("goods_ids").split(",")) {
                list.remove((Integer) Goods.id(each));
            }
            return null;
        });
        server.handle("api/collect/list", r -> list(r, goods, collects.get(users.require(r).id)));
        server.handle("api/history/list", r -> list(r, goods, history.get(users.require(r).id)));
        server.handle("api/history/delete", r -> {
            List<Integer> list = history.computeIfAbsent(users.require(r).id, k -> new ArrayList<>());
            for (String each : r.field("ids").split(",")) {
                list.remove((Integer) Goods.id(each));
            }
            return null;
        });
    }

    boolean collected(Users.User user, Goods.Item g) {
        return user != null && collects.getOrDefault(user.id, List.of()).contains(g.id);
    }

    /** Puts the goods in front of the user's history. */
    void viewed(Users.User user, Goods.Item g) {
        List<Integer> list = history.computeIfAbsent(user.id, k -> new ArrayList<>());
        list.remove((Integer) g.id);
        list.add(0, g.id);
    }

    /** A page of goods (MyCollectBean, HistoryBean): describe names the specifications. */
    private static JsonArray list(Server.Request r, Goods goods, List<Integer> ids) throws Server.Failure {
        JsonArray out = new JsonArray();
        for (int id : Goods.page(ids == null ? List.of() : ids, r.field("page"))) {
            Goods.Item g = goods.byId(id);
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", String.valueOf(g.id));
            o.addProperty("image", Goods.url(r, g.img));
            o.addProperty("title", g.title);
            List<String> specs = new ArrayList<>();
            g.specs.forEach(spec -> specs.add(spec.name));
            o.addProperty("describe", g.title + " " + String.join("/", specs));
            o.addProperty("real_price", g.price);
            o.addProperty("original_price", g.market_price);
            out.add(o);
        }
        return out;
    }
}
