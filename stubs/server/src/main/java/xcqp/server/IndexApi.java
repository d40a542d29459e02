package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The home page: the index data (banners, seckill with its countdown, recommend block, classify
 * strip, half-price snap-up and its notices, columns, middle banner, pop-up ad) built from the seed
 * ("index") and the goods catalogue, and the hot goods a page at a time (the member price for members
 * only). Guests get them too; with a token the index's auth carries the login, and an expired token
 * answers "token expired".
 */
class IndexApi {
    static final int HOT_PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    /** Users who have had their first index answer (is_visit 1). */
    private final Set<String> visited = new HashSet<>();

    IndexApi(Server server, JsonObject seed, Goods goods, Users users) {
        server.handle("api/home/index", r -> {
            Users.LoginData auth = r.token == null || r.token.isEmpty() ? null : users.current(r);
            JsonObject data = new JsonObject();
            data.add("head_banner", pictures(r, seed.getAsJsonArray("head_banner")));
            data.add("seckill", activity(r, seed.getAsJsonObject("seckill"), goods));
            data.get("seckill").getAsJsonObject().addProperty("end_time",
                    seckillEnd(seed.getAsJsonObject("seckill").get("hours").getAsLong()));
            data.add("recommend_data", activity(r, seed.getAsJsonObject("recommend_data"), goods));
            data.add("goods_classify", pictures(r, seed.getAsJsonArray("goods_classify")));
            data.add("snapup", activity(r, seed.getAsJsonObject("snapup"), goods));
            data.add("notice", seed.getAsJsonArray("notice").deepCopy());
            data.add("column", pictures(r, seed.getAsJsonArray("column")));
            data.add("middle_banner", pictures(r, seed.getAsJsonArray("middle_banner")));
            JsonObject popup = seed.getAsJsonObject("popup").deepCopy();
            popup.addProperty("img", Goods.url(r, popup.get("img").getAsString()));
            data.add("popup", popup);
            data.addProperty("is_visit", auth != null && visited.add(auth.id) ? 1 : 0);
            data.add("auth", auth == null ? null : GSON.toJsonTree(auth));
            return data;
        });
        server.handle("api/home/hot", r -> {
            int page;
            try {
                page = Integer.parseInt(r.field("page"));
            } catch (NumberFormatException e) {
                throw new Server.Failure("页码错误");
            }
            Users.LoginData auth = r.token == null || r.token.isEmpty() ? null : users.current(r);
            boolean member = auth != null && auth.is_member == 1;
            List<Goods.Item> hot = new ArrayList<>(goods.items);
            hot.sort(Comparator.comparingInt((Goods.Item g) -> g.sale_num).reversed());
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * HOT_PAGE_SIZE); i < Math.min(hot.size(), page * HOT_PAGE_SIZE); i++) {
                Goods.Item g = hot.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", g.id);
                o.addProperty("goods_id", g.id);
                o.addProperty("title", g.title);
                o.addProperty("img", Goods.url(r, g.img));
                o.addProperty("original_price", g.market_price);
                o.addProperty("real_price", g.price);
                o.addProperty("promote_vip_price", member ? g.vip_price : "");
                o.addProperty("coupon_price", "0");
                o.addProperty("stock", String.valueOf(g.stock));
                list.add(o);
            }
            return list;
        });
    }

    /** Banners, columns, classify entries: the seed's entries with their pictures as URLs. */
    private static JsonArray pictures(Server.Request r, JsonArray entries) {
        JsonArray out = entries.deepCopy();
        for (JsonElement e : out) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("img", Goods.url(r, o.get("img").getAsString()));
        }
        return out;
    }

    /**
     * A block of goods (seckill, recommend, snap-up): the seed's title and page, and its goods at
     * the block's discount of their price.
     */
    private static JsonObject activity(Server.Request r, JsonObject seed, Goods goods) throws Server.Failure {
        JsonObject out = seed.deepCopy();
        out.remove("goods");
        out.remove("discount");
        out.remove("hours");
        BigDecimal discount = seed.get("discount").getAsBigDecimal();
        JsonArray list = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("goods")) {
            Goods.Item g = goods.byId(id.getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", g.id);
            o.addProperty("goods_title", g.title);
            o.addProperty("img", Goods.url(r, g.img));
            o.addProperty("original_price", g.price);
            o.addProperty("real_price", new BigDecimal(g.price).multiply(discount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(o);
        }
        out.add("goods_lists", list);
        return out;
    }

    /** The seckill runs in rounds of the given hours; its end is the end of the current round, in seconds. */
    private static long seckillEnd(long hours) {
        long round = hours * 3600;
        return (System.currentTimeMillis() / 1000 / round + 1) * round;
    }
}
