package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Coupons: the coupon centre's kinds (seed "coupons": an amount off above a trigger amount, valid
 * some days from taking), taking one (once a kind), the user's own in their lists (usable, used,
 * overdue, new in the last day, ending within three days), deleting one, and the ones an order's
 * goods can use. An order uses a coupon when it is placed and gives it back when cancelled.
 */
public class CouponApi {
    static final int USABLE = 0;
    static final int USED = 1;

    /** A kind of coupon of the centre. */
    static class Kind {
        int discount_coupon_type_id;
        String name;
        String money;
        String trigger;
        int days;
        String goods_class_id;
    }

    /** A coupon the user took. */
    static class Coupon {
        int id;
        Kind kind;
        LocalDate taken;
        LocalDate end;
        int status;
    }

    private final List<Kind> kinds = new ArrayList<>();
    private final Map<String, List<Coupon>> byUser = new HashMap<>();
    private int lastId;

    CouponApi(Server server, JsonArray seed) {
        Gson gson = new Gson();
        seed.forEach(e -> kinds.add(gson.fromJson(e, Kind.class)));
        Users users = server.users;
        server.handle("api/coupon/center", r -> {
            List<Coupon> mine = of(users.require(r).id);
            JsonArray list = new JsonArray();
            for (Kind kind : kinds) {
                Coupon offer = new Coupon();
                offer.kind = kind;
                offer.taken = LocalDate.now();
                offer.end = offer.taken.plusDays(kind.days);
                JsonObject o = json(offer);
                o.addProperty("status", mine.stream().anyMatch(c -> c.kind == kind) ? 1 : 0);
                list.add(o);
            }
            return list;
        });
        server.handle("api/coupon/receive", r -> {
            List<Coupon> mine = of(users.require(r).id);
            Kind kind = null;
            for (Kind k : kinds) {
                if (String.valueOf(k.discount_coupon_type_id).equals(r.field("discount_coupon_type_id"))) {
                    kind = k;
                }
            }
            if (kind == null) {
                throw new Server.Failure("优惠券不存在");
            }
            for (Coupon c : mine) {
                if (c.kind == kind) {
                    throw new Server.Failure("已领取过该优惠券");
                }
            }
            Coupon coupon = new Coupon();
            coupon.id = ++lastId;
            coupon.kind = kind;
            coupon.taken = LocalDate.now();
            coupon.end = coupon.taken.plusDays(kind.days);
            mine.add(0, coupon);
            return null;
        });
        server.handle("api/coupon/mine", r -> {
            JsonObject data = new JsonObject();
            JsonArray usable = new JsonArray();
            JsonArray used = new JsonArray();
            JsonArray overdue = new JsonArray();
            JsonArray added = new JsonArray();
            JsonArray ending = new JsonArray();
            LocalDate today = LocalDate.now();
            for (Coupon c : of(users.require(r).id)) {
                if (c.status == USED) {
                    used.add(json(c));
                } else if (c.end.isBefore(today)) {
                    overdue.add(json(c));
                } else {
                    usable.add(json(c));
                    if (!c.taken.isBefore(today.minusDays(1))) {
                        added.add(json(c));
                    }
                    if (!c.end.isAfter(today.plusDays(3))) {
                        ending.add(json(c));
                    }
                }
            }
            data.add("usable_list", usable);
            data.add("used_list", used);
            data.add("overdue_list", overdue);
            data.add("add_list", added);
            data.add("expiry_list", ending);
            return data;
        });
        server.handle("api/coupon/delete", r -> {
            List<Coupon> mine = of(users.require(r).id);
            if (!mine.removeIf(c -> String.valueOf(c.id).equals(r.field("discount_coupon_id")))) {
                throw new Server.Failure("优惠券不存在");
            }
            return null;
        });
        server.handle("api/coupon/order", r -> {
            BigDecimal amount = BigDecimal.ZERO;
            try {
                for (JsonElement e : JsonParser.parseString(r.field("goods")).getAsJsonArray()) {
                    JsonObject g = e.getAsJsonObject();
                    amount = amount.add(new BigDecimal(g.get("goods_real_price").getAsString())
                            .multiply(new BigDecimal(g.get("goods_num").getAsString())));
                }
            } catch (JsonParseException | IllegalStateException | NullPointerException | NumberFormatException e) {
                throw new Server.Failure("商品错误");
            }
            JsonArray available = new JsonArray();
            JsonArray disabled = new JsonArray();
            for (Coupon c : of(users.require(r).id)) {
                if (c.status == USABLE && !c.end.isBefore(LocalDate.now())) {
                    JsonObject o = json(c);
                    if (amount.compareTo(new BigDecimal(c.kind.trigger)) >= 0) {
                        o.addProperty("select", false);
                        available.add(o);
                    } else {
                        disabled.add(o);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("available_coupons", available);
            data.add("disable_coupons", disabled);
            return data;
        });
    }

    /** The user's coupons, newest first. */
    List<Coupon> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's coupon of this id if it can take off from this amount now; refused otherwise. */
    Coupon usable(String userId, String id, BigDecimal amount) throws Server.Failure {
        for (Coupon c : of(userId)) {
            if (String.valueOf(c.id).equals(id)) {
                if (c.status != USABLE || c.end.isBefore(LocalDate.now())) {
                    throw new Server.Failure("优惠券已使用或已过期");
                }
                if (amount.compareTo(new BigDecimal(c.kind.trigger)) < 0) {
                    throw new Server.Failure("未满足优惠券使用条件");
                }
                return c;
            }
        }
        throw new Server.Failure("优惠券不存在");
    }

    /** Whether any of the user's coupons can take off from this amount. */
    boolean anyUsable(String userId, BigDecimal amount) {
        for (Coupon c : of(userId)) {
            if (c.status == USABLE && !c.end.isBefore(LocalDate.now()) && amount.compareTo(new BigDecimal(c.kind.trigger)) >= 0) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject json(Coupon c) {
        JsonObject o = new JsonObject();
        o.addProperty("discount_coupon_id", c.id);
        o.addProperty("discount_coupon_type_id", c.kind.discount_coupon_type_id);
        o.addProperty("name", c.kind.name);
        o.addProperty("conditions_content", "满" + c.kind.trigger + "元可用");
        o.addProperty("start_time", c.taken.toString());
        o.addProperty("end_time", c.end.toString());
        o.addProperty("status", c.status);
        o.addProperty("money", c.kind.money);
        o.addProperty("coupon_type", "1");
        o.addProperty("images", "");
        o.addProperty("goods_class_id", c.kind.goods_class_id);
        return o;
    }
}
