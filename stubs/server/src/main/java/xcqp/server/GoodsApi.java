package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A goods' detail (getGoodsDetail) and a pre-sale goods' detail (getNewGoodsDetail): prices (the
 * seckill price with its countdown while the goods' round runs), specifications with their prices,
 * stock, whether it is supplied the next day, the first appraisals, six recommended goods, whether
 * the user collected it, the user's addresses; a logged-in user's view goes into the history. The
 * appraisals of a goods a page at a time, and the detail's two web pages (description, parameters).
 */
class GoodsApi {
    static final int DETAIL_APPRAISALS = 2;
    static final int RECOMMENDED = 6;
    private static final Gson GSON = new Gson();

    GoodsApi(Server server, Goods goods, SeckillApi seckill, FavouriteApi favourites, AddressApi addresses) {
        Users users = server.users;

        server.handle("api/goods/detail", r -> {
            Users.User user = Goods.viewer(users, r);
            Goods.Item g = goods.byId(Goods.id(r.field("goods_id")));
            if (user != null) {
                favourites.viewed(user, g);
            }
            return detail(r, g, goods, seckill.secondsLeft(g), favourites.collected(user, g), addressesOf(addresses, user));
        });
        server.handle("api/goods/presell_detail", r -> {
            Users.User user = Goods.viewer(users, r);
            Goods.Item g = goods.byId(Goods.id(r.field("goods_id")));
            if (g.presell == null || g.presell.id != Goods.id(r.field("presell_id"))) {
                throw new Server.Failure("预购活动不存在");
            }
            if (user != null) {
                favourites.viewed(user, g);
            }
            JsonObject o = detail(r, g, goods, 0, favourites.collected(user, g), addressesOf(addresses, user));
            o.addProperty("goods_id", g.id);
            o.addProperty("end_time", g.presell.end_time);
            o.addProperty("final_time", g.presell.final_time);
            o.addProperty("earnest", g.presell.earnest);
            o.addProperty("pep_num", g.presell.pep_num);
            o.add("rule", GSON.toJsonTree(g.presell.rule));
            return o;
        });
        server.handle("api/appraise/list", r -> {
            Goods.Item g = goods.byId(Goods.id(r.field("goods_id")));
            JsonObject o = new JsonObject();
            o.addProperty("evaluation_count", g.appraisals.size());
            o.add("list", appraisals(Goods.page(g.appraisals, r.field("page"))));
            return o;
        });
        // The detail's web pages: part "spec" lists the specifications, else the description.
        server.handle("goods/page", r -> {
            Goods.Item g = goods.byId(Goods.id(r.field("id")));
            if ("spec".equals(r.field("part"))) {
                List<String> lines = new ArrayList<>();
                g.specs.forEach(s -> lines.add(s.name + "：¥" + s.price));
                return Pages.html(g.title, lines.toArray(new String[0]));
            }
            return Pages.html(g.title, "库存：" + g.stock, "已售：" + g.sale_num);
        });
    }

    private static JsonObject detail(Server.Request r, Goods.Item g, Goods goods, int seckillLeft, boolean collected,
                                     List<AddressApi.Address> addresses) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", String.valueOf(g.id));
        o.addProperty("title", g.title);
        o.add("images", images(r, g));
        o.addProperty("real_price", seckillLeft > 0 ? g.seckill.price : g.price);
        o.addProperty("original_price", seckillLeft > 0 ? g.price : g.market_price);
        o.addProperty("sale_num", String.valueOf(g.sale_num));
        o.addProperty("inventory", g.stock);
        o.addProperty("inventory1", 0);
        o.addProperty("putaway", "1");
        o.addProperty("type", "1");
        o.addProperty("collect", collected ? 1 : 0);
        o.addProperty("is_time", g.is_time);
        o.addProperty("activity_end_time", seckillLeft);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        o.addProperty("delivery_time", tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日");
        o.addProperty("details_url", r.baseUrl + "goods/page?id=" + g.id);
        o.addProperty("goods_parameter_url", r.baseUrl + "goods/page?part=spec&id=" + g.id);
        JsonArray activity = new JsonArray();
        if (seckillLeft > 0) {
            activity.add("限时秒杀");
        }
        o.add("activity_array", activity);
        o.add("label_array", new JsonArray());
        JsonArray specs = new JsonArray();
        for (Goods.Spec s : g.specs) {
            JsonObject spec = new JsonObject();
            spec.addProperty("goods_attribute_value_price_id", String.valueOf(s.id));
            spec.addProperty("goods_attribute_value_ids", String.valueOf(s.id));
            spec.addProperty("specification_name", s.name);
            spec.addProperty("score", s.price);
            spec.addProperty("goods_warehouse_id", 1);
            specs.add(spec);
        }
        o.add("specification_list", specs);
        o.add("specification_list1", specs.deepCopy());
        o.add("evaluation_list", appraisals(g.appraisals.subList(0, Math.min(DETAIL_APPRAISALS, g.appraisals.size()))));
        o.add("user_address", GSON.toJsonTree(addresses));
        List<Goods.Item> others = new ArrayList<>(goods.items);
        others.remove(g);
        others.sort(Comparator.comparingInt((Goods.Item i) -> i.sale_num).reversed());
        JsonArray recommend = new JsonArray();
        for (Goods.Item i : others.subList(0, Math.min(RECOMMENDED, others.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", String.valueOf(i.id));
            item.addProperty("title", i.title);
            item.add("images", images(r, i));
            item.addProperty("real_price", i.price);
            item.addProperty("original_price", i.market_price);
            item.addProperty("inventory", String.valueOf(i.stock));
            recommend.add(item);
        }
        o.add("recommend_goods", recommend);
        return o;
    }

    /** The viewer's addresses; none for a guest. */
    private static List<AddressApi.Address> addressesOf(AddressApi addresses, Users.User user) {
        return user == null ? new ArrayList<>() : addresses.of(user.id);
    }

    private static JsonArray images(Server.Request r, Goods.Item g) {
        JsonArray images = new JsonArray();
        images.add(Goods.url(r, g.img));
        return images;
    }

    private static JsonArray appraisals(List<Goods.Appraisal> list) {
        JsonArray out = new JsonArray();
        for (Goods.Appraisal a : list) {
            JsonObject o = new JsonObject();
            o.addProperty("user_avatar", "");
            o.addProperty("user_nickname", a.nickname);
            o.addProperty("content", a.content);
            o.addProperty("time", a.time);
            o.addProperty("grade", a.grade);
            out.add(o);
        }
        return out;
    }
}
