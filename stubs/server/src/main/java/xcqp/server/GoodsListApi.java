package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The goods lists: the category tree (homeSort: the entries under a category, "" = the top ones,
 * from the seed "classify"), hot goods (by sales), new goods (the catalogue's latest first),
 * recommended goods (the Index tab's recommend block), the pre-sale goods of an activity, and the
 * older home page of a category (HomeFragment2): its blocks (the Index tab's seckill and half-price
 * goods, notices, advert), its goods feed and its sub-categories. Lists come a page at a time.
 */
class GoodsListApi {
    private final JsonArray tree;

    GoodsListApi(Server server, JsonArray tree, JsonObject index, Goods goods) {
        this.tree = tree;

        server.handle("api/goods/sort", r -> sorts(r.field("classify_id").isEmpty() ? 0 : Goods.id(r.field("classify_id"))));
        // The product lists (IndexProductListActivity) open a goods whose url is "".
        server.handle("api/goods/hot", r -> products(r, Goods.page(bySales(goods.items), r.field("page"))));
        server.handle("api/goods/hot_sell", r -> products(r, Goods.page(bySales(goods.items), r.field("page"))));
        server.handle("api/goods/new", r -> {
            List<Goods.Item> page = Goods.page(newest(goods), r.field("page"));
            if (!r.field("count").isEmpty()) {
                page = page.subList(0, Math.min(page.size(), Goods.id(r.field("count"))));
            }
            return products(r, page);
        });
        server.handle("api/goods/new_product", r -> products(r, Goods.page(newest(goods), r.field("page"))));
        server.handle("api/goods/recommend", r -> {
            List<Goods.Item> recommended = new ArrayList<>();
            for (JsonElement id : index.getAsJsonObject("recommend_data").getAsJsonArray("goods")) {
                recommended.add(goods.byId(id.getAsInt()));
            }
            return products(r, Goods.page(recommended, r.field("page")));
        });
        server.handle("api/goods/presell_list", r -> {
            JsonArray list = new JsonArray();
            for (Goods.Item g : goods.items) {
                if (g.presell == null || !String.valueOf(g.presell.activity_id).equals(r.field("activity_id"))) {
                    continue;
                }
                BigDecimal lowest = new BigDecimal(g.price);
                for (Map<String, String> rule : g.presell.rule) {
                    lowest = lowest.min(new BigDecimal(rule.get("price")));
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", g.presell.id);
                o.addProperty("goodsId", String.valueOf(g.id));
                o.addProperty("image", Goods.url(r, g.img));
                o.addProperty("title", g.title);
                o.addProperty("activity_price", lowest.toPlainString());
                list.add(o);
            }
            return list;
        });

        server.handle("api/home/blocks", r -> {
            JsonObject data = new JsonObject();
            JsonArray ads = new JsonArray();
            for (JsonElement e : index.getAsJsonArray("middle_banner")) {
                JsonObject ad = new JsonObject();
                ad.addProperty("image", Goods.url(r, e.getAsJsonObject().get("img").getAsString()));
                ad.addProperty("url", e.getAsJsonObject().get("url").getAsString());
                ads.add(ad);
            }
            data.add("ad", ads);
            JsonObject seckill = block(r, index.getAsJsonObject("seckill"), goods);
            long round = index.getAsJsonObject("seckill").get("hours").getAsLong() * 3600;
            seckill.addProperty("activity_end_time", round - System.currentTimeMillis() / 1000 % round);
            data.add("everyday_seckill", seckill);
            data.add("half_price_rush", block(r, index.getAsJsonObject("snapup"), goods));
            data.add("message", index.getAsJsonArray("notice").deepCopy());
            return data;
        });
        server.handle("api/home/feed", r -> {
            JsonObject data = new JsonObject();
            data.add("data", list(r, Goods.page(bySales(in(goods, Goods.id(r.field("classify_id")))), r.field("page"))));
            return data;
        });
        server.handle("api/home/classify_goods", r -> {
            int id = Goods.id(r.field("classify_id"));
            List<Goods.Item> hot = bySales(in(goods, id));
            JsonObject data = new JsonObject();
            data.add("hot_recommend_list", list(r, hot.subList(0, Math.min(3, hot.size()))));
            data.add("classify_list", sorts(id));
            return data;
        });
    }

    /** The entries of the tree under parent (0 = the top ones), as HomeSortBean. */
    private JsonArray sorts(int parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("pid").getAsInt() == parent) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_classify_id", c.get("id").getAsInt());
                o.addProperty("name", c.get("title").getAsString());
                o.addProperty("icon_image", c.get("img").getAsString());
                o.add("content", new JsonArray());
                list.add(o);
            }
        }
        return list;
    }

    /** Whether the goods is in the category: its cid2 is the category or one under it. */
    boolean inCategory(Goods.Item g, int category) {
        if (g.cid2 == category) {
            return true;
        }
        for (JsonElement e : tree) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == g.cid2) {
                return c.get("pid").getAsInt() == category;
            }
        }
        return false;
    }

    /** The goods of a category; 0 = all. */
    private List<Goods.Item> in(Goods goods, int category) {
        List<Goods.Item> list = new ArrayList<>();
        for (Goods.Item g : goods.items) {
            if (category == 0 || inCategory(g, category)) {
                list.add(g);
            }
        }
        return list;
    }

    private static List<Goods.Item> bySales(List<Goods.Item> items) {
        List<Goods.Item> list = new ArrayList<>(items);
        list.sort(Comparator.comparingInt((Goods.Item g) -> g.sale_num).reversed());
        return list;
    }

    private static List<Goods.Item> newest(Goods goods) {
        List<Goods.Item> list = new ArrayList<>(goods.items);
        list.sort(Comparator.comparingInt((Goods.Item g) -> g.id).reversed());
        return list;
    }

    private static JsonArray list(Server.Request r, List<Goods.Item> items) {
        JsonArray list = new JsonArray();
        items.forEach(g -> list.add(Goods.listItem(r, g)));
        return list;
    }

    private static JsonArray products(Server.Request r, List<Goods.Item> items) {
        JsonArray list = list(r, items);
        list.forEach(e -> e.getAsJsonObject().addProperty("url", ""));
        return list;
    }

    /** A home block (seckill, half price): its page and its goods at the block's discount. */
    private static JsonObject block(Server.Request r, JsonObject seed, Goods goods) throws Server.Failure {
        BigDecimal discount = seed.get("discount").getAsBigDecimal();
        JsonArray list = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("goods")) {
            Goods.Item g = goods.byId(id.getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(g.id));
            o.addProperty("image", Goods.url(r, g.img));
            o.addProperty("title", g.title);
            o.addProperty("original_price", g.price);
            o.addProperty("real_price", new BigDecimal(g.price).multiply(discount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", seed.get("url").getAsString());
        o.addProperty("is_show_more", 1);
        o.add("goods_lists", list);
        return o;
    }
}
