package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shopping cart (com.rj.xcqp.bean.ShopCartBean): lines in three groups, in time (in_time_of),
 * arriving the next day (arrive_next_day: added with is_buy_now "1", the detail screens' "over
 * time" add) and pre-sale (goods_presell: added with an activity_id). The same goods added again to
 * the same group adds to its line. change sets a line's number (1 up to the stock), delete takes lines
 * away. Prices are the catalogue's: the member price for members.
 */
public class CartApi {
    static final String IN_TIME = "in_time";
    static final String NEXT_DAY = "next_day";
    static final String PRESELL = "presell";
    static final int MAY_LOVE = 6;

    /** A cart line. */
    static class Line {
        int id;
        int goods_id;
        int num;
        String attribute;
        String group;
        String activity_id;
    }

    private final Goods goods;
    private final Map<String, List<Line>> byUser = new HashMap<>();
    private int lastId;

    CartApi(Server server, Goods goods) {
        this.goods = goods;
        Users users = server.users;
        server.handle("api/cart/index", r -> index(r, users.require(r)));
        server.handle("api/cart/add", r -> {
            Users.User user = users.require(r);
            Goods.Item item = goods.byId(number(r.field("goods_id"), "商品不存在"));
            int num = r.field("goods_num").isEmpty() ? numberOfSpecs(r.field("remark")) : number(r.field("goods_num"), "请选择数量");
            String group = !r.field("activity_id").isEmpty() ? PRESELL : "1".equals(r.field("is_buy_now")) ? NEXT_DAY : IN_TIME;
            add(user.id, item, num, r.field("attribute"), group, r.field("activity_id"));
            return null;
        });
        server.handle("api/cart/change", r -> {
            Line line = line(users.require(r).id, r.field("cart_id"));
            int num = number(r.field("goods_num"), "数量错误");
            if (num < 1) {
                throw new Server.Failure("数量不能少于1");
            }
            if (num > goods.byId(line.goods_id).stock) {
                throw new Server.Failure("库存不足");
            }
            line.num = num;
            return String.valueOf(num);
        });
        server.handle("api/cart/delete", r -> {
            String userId = users.require(r).id;
            List<Line> lines = lines(userId, r.field("cart_ids"));
            byUser.get(userId).removeAll(lines);
            return null;
        });
    }

    /** Adds num of the goods to the user's line of that group (a new line when there is none). */
    void add(String userId, Goods.Item item, int num, String attribute, String group, String activityId) throws Server.Failure {
        if (num < 1) {
            throw new Server.Failure("请选择数量");
        }
        List<Line> cart = byUser.computeIfAbsent(userId, k -> new ArrayList<>());
        for (Line line : cart) {
            if (line.goods_id == item.id && line.group.equals(group) && line.attribute.equals(attribute)) {
                if (line.num + num > item.stock) {
                    throw new Server.Failure("库存不足");
                }
                line.num += num;
                return;
            }
        }
        if (num > item.stock) {
            throw new Server.Failure("库存不足");
        }
        Line line = new Line();
        line.id = ++lastId;
        line.goods_id = item.id;
        line.num = num;
        line.attribute = attribute;
        line.group = group;
        line.activity_id = activityId;
        cart.add(0, line);
    }

    /** The user's lines of these comma separated ids; an unknown id is refused. */
    List<Line> lines(String userId, String ids) throws Server.Failure {
        List<Line> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                lines.add(line(userId, id.trim()));
            }
        }
        if (lines.isEmpty()) {
            throw new Server.Failure("请选择商品");
        }
        return lines;
    }

    /** Takes these lines out of the user's cart. */
    void remove(String userId, List<Line> lines) {
        byUser.getOrDefault(userId, new ArrayList<>()).removeAll(lines);
    }

    private Line line(String userId, String id) throws Server.Failure {
        for (Line line : byUser.getOrDefault(userId, new ArrayList<>())) {
            if (String.valueOf(line.id).equals(id)) {
                return line;
            }
        }
        throw new Server.Failure("购物车商品不存在");
    }

    private JsonObject index(Server.Request r, Users.User user) throws Server.Failure {
        JsonObject data = new JsonObject();
        JsonArray inTime = new JsonArray();
        JsonArray nextDay = new JsonArray();
        JsonArray presell = new JsonArray();
        for (Line line : byUser.getOrDefault(user.id, new ArrayList<>())) {
            Goods.Item item = goods.byId(line.goods_id);
            JsonObject o = new JsonObject();
            o.addProperty("title", item.title);
            o.addProperty("goods_original_price", item.market_price);
            o.addProperty("goods_real_price", price(user, item).toPlainString());
            o.addProperty("goods_number", line.num);
            o.addProperty("image", Goods.url(r, item.img));
            o.addProperty("goods_id", item.id);
            o.addProperty("goods_attribute_value_names", "");
            o.addProperty("goods_shopping_trolley_id", line.id);
            o.addProperty("goods_limitation", 0);
            o.addProperty("goods_the_purchase", 0);
            o.addProperty("inventory", item.stock);
            if (PRESELL.equals(line.group)) {
                o.addProperty("a_id", number(line.activity_id, "活动不存在"));
                o.addProperty("is_time", 0);
                o.addProperty("is_presell", "1");
                o.addProperty("xc_goods_presell_id", number(line.activity_id, "活动不存在"));
                o.addProperty("is_failure", item.stock > 0 ? 0 : 1);
                presell.add(o);
            } else if (NEXT_DAY.equals(line.group)) {
                nextDay.add(o);
            } else {
                o.addProperty("is_failure", item.stock > 0 ? 0 : 1);
                inTime.add(o);
            }
        }
        data.add("in_time_of", inTime);
        data.add("goods_presell", presell);
        data.add("arrive_next_day", nextDay);
        data.addProperty("persell_time", "");
        data.add("goods_collection_address", null);
        data.add("may_love", mayLove(r, user));
        return data;
    }

    /** The goods the user may like: the best sellers, MAY_LOVE of them (the cart's pager shows two a page). */
    private JsonArray mayLove(Server.Request r, Users.User user) {
        List<Goods.Item> sold = new ArrayList<>(goods.items);
        sold.sort(Comparator.comparingInt((Goods.Item g) -> g.sale_num).reversed());
        JsonArray list = new JsonArray();
        for (Goods.Item item : sold.subList(0, Math.min(MAY_LOVE, sold.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", String.valueOf(item.id));
            JsonArray images = new JsonArray();
            images.add(Goods.url(r, item.img));
            o.add("images", images);
            o.addProperty("title", item.title);
            o.addProperty("original_price", item.market_price);
            o.addProperty("real_price", price(user, item).toPlainString());
            o.addProperty("inventory", String.valueOf(item.stock));
            list.add(o);
        }
        return list;
    }

    /** The price the user pays for the goods: the member price for members. */
    static BigDecimal price(Users.User user, Goods.Item item) {
        return new BigDecimal(user.is_member == 1 ? item.vip_price : item.price);
    }

    static int number(String value, String message) throws Server.Failure {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Server.Failure(message);
        }
    }

    /** The number of a spec list such as [{"goods_attribute_value_price_id":"57","goods_num":2}]. */
    static int numberOfSpecs(String json) throws Server.Failure {
        int num = 0;
        try {
            JsonElement specs = JsonParser.parseString(json);
            for (JsonElement spec : specs.isJsonArray() ? specs.getAsJsonArray() : new JsonArray()) {
                num += spec.getAsJsonObject().get("goods_num").getAsInt();
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            throw new Server.Failure("请选择商品");
        }
        return num;
    }
}
