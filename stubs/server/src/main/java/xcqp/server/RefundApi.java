package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Refunds and after-sale: a refund of a paid order not yet shipped (after_sale_type 1; the order is
 * refunding, status 6), a return of received goods (after_sale_type 2) sent by courier with its
 * waybill (type 2) or picked up at the user's address (type 1); the goods that can go back, the
 * return address, the couriers, the requests by state (1 under review, 4 refused, 7 done,
 * 8 cancelled), a request's detail, adding the return waybill, cancelling one under review. The
 * back office's review is a test's own call ({@link #review}); a request approved pays the money
 * back to the balance. Amounts come from the order's prices, not from the screens.
 */
public class RefundApi {
    static final String[] STATE_NAMES = {"", "审核中", "", "", "已拒绝", "", "", "已完成", "已取消"};
    static final String[] REASONS = {"质量问题", "发错货", "与描述不符", "不想要了"};

    /** A request. */
    static class AfterSale {
        int id;
        String userId;
        String ASNo;
        String afterSaleType;
        String type = "2";
        String state = "1";
        String time;
        BigDecimal money = BigDecimal.ZERO;
        String reason = "";
        String explain = "";
        String images = "";
        String pickUpTime = "";
        String courier = "";
        String trackingNumber = "";
        String refundTime = "";
        OrderApi.Order order;
        /** The goods going back and how many of each. */
        final Map<OrderApi.Line, Integer> lines = new LinkedHashMap<>();
    }

    private final Users users;
    private final OrderApi orders;
    private final AddressApi addresses;
    private final WalletApi wallet;
    private final List<AfterSale> requests = new ArrayList<>();
    private int lastId;

    RefundApi(Server server, JsonObject seed, OrderApi orders, AddressApi addresses, WalletApi wallet) {
        this.users = server.users;
        this.orders = orders;
        this.addresses = addresses;
        this.wallet = wallet;
        server.handle("api/refund/order_goods", r -> {
            Users.User user = users.require(r);
            OrderApi.Order order = orders.order(user, r.field("order_id"));
            if (!"2".equals(order.status)) {
                throw new Server.Failure("该订单不能申请退款");
            }
            AfterSale a = open(user, order, "1");
            for (OrderApi.Line line : order.lines) {
                a.lines.put(line, line.num);
            }
            a.money = order.total;
            a.reason = "未发货退款";
            order.status = "6";
            mark(a);
            return null;
        });
        // ApplyRefundActivity passes (refund sum, waybill, reason, images, goods, goods count, address id, courier)
        server.handle("api/refund/apply", r -> {
            Users.User user = users.require(r);
            String reason = required(r.field("price"), "退货原因不能为空");
            String waybill = required(r.field("type"), "快递单号不能为空");
            String images = required(r.field("goods_state"), "退货凭证不能为空");
            String courier = required(r.field("reason"), "快递公司不能为空");
            AfterSale a = returnOf(user, r.field("quality"));
            a.type = "2";
            a.reason = reason;
            a.explain = reason;
            a.images = images;
            a.trackingNumber = waybill;
            a.courier = courier;
            mark(a);
            return null;
        });
        // ...and for a pick-up (refund sum, date, reason, goods, goods count, address id, address, phone)
        server.handle("api/refund/apply_local", r -> {
            Users.User user = users.require(r);
            String date = required(r.field("order_goods_id"), "上门时间不能为空");
            String reason = required(r.field("type"), "退货原因不能为空");
            AfterSale a = returnOf(user, r.field("price"));
            a.type = "1";
            a.reason = reason;
            a.explain = reason + "（上门取件：" + r.field("content") + " " + r.field("imgs") + "）";
            a.pickUpTime = date;
            mark(a);
            return null;
        });
        // BackAndSaleActivity passes [{id: goods_order_id, content, num, images, money}]
        server.handle("api/refund/after_sale", r -> {
            Users.User user = users.require(r);
            JsonArray list = array(r.field("goods"));
            for (JsonElement e : list) {
                JsonObject g = e.getAsJsonObject();
                required(g.has("content") ? g.get("content").getAsString() : "", "退货原因不能为空");
                OrderApi.Line line = null;
                OrderApi.Order order = null;
                for (OrderApi.Order o : orders.of(user.id)) {
                    for (OrderApi.Line l : o.lines) {
                        if (g.has("id") && String.valueOf(l.goods_order_id).equals(g.get("id").getAsString()) && returnable(o, l)) {
                            line = l;
                            order = o;
                        }
                    }
                }
                if (line == null) {
                    throw new Server.Failure("该商品不能申请售后");
                }
                int num = Math.min(line.num, Math.max(1, CartApi.number(g.has("num") ? g.get("num").getAsString() : "1", "数量错误")));
                AfterSale a = open(user, order, "2");
                a.lines.put(line, num);
                a.money = line.real.multiply(BigDecimal.valueOf(num));
                a.reason = g.get("content").getAsString();
                a.explain = a.reason;
                a.images = g.has("images") ? g.get("images").getAsString() : "";
                mark(a);
            }
            return null;
        });
        server.handle("api/refund/goods", r -> {
            JsonArray list = new JsonArray();
            for (OrderApi.Order o : orders.of(users.require(r).id)) {
                for (OrderApi.Line l : o.lines) {
                    if (returnable(o, l)) {
                        JsonObject g = goods(r, l);
                        g.addProperty("goods_number", l.num);
                        list.add(g);
                    }
                }
            }
            return list;
        });
        server.handle("api/refund/cart", r -> {
            JsonArray list = new JsonArray();
            for (OrderApi.Order o : orders.of(users.require(r).id)) {
                for (OrderApi.Line l : o.lines) {
                    if (returnable(o, l)) {
                        JsonObject g = goods(r, l);
                        g.addProperty("goods_sum", String.valueOf(l.num));
                        g.addProperty("goods_number", l.num);
                        g.addProperty("goods_attribute_value_names", "");
                        g.addProperty("goods_order_id", String.valueOf(l.goods_order_id));
                        JsonArray reasons = new JsonArray();
                        for (String reason : REASONS) {
                            reasons.add(reason);
                        }
                        g.add("refund_array", reasons);
                        list.add(g);
                    }
                }
            }
            return list;
        });
        server.handle("api/refund/list", r -> {
            String userId = users.require(r).id;
            String state = r.field("state");
            int page = Math.max(1, CartApi.number(r.field("page").isEmpty() ? "1" : r.field("page"), "页码错误"));
            List<AfterSale> mine = new ArrayList<>();
            for (int i = requests.size() - 1; i >= 0; i--) {
                AfterSale a = requests.get(i);
                if (a.userId.equals(userId) && (state.isEmpty() || "0".equals(state) || a.state.equals(state))) {
                    mine.add(a);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * OrderApi.PAGE_SIZE; i < Math.min(mine.size(), page * OrderApi.PAGE_SIZE); i++) {
                AfterSale a = mine.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("goods_after_sale_order_id", String.valueOf(a.id));
                o.addProperty("ASNo", a.ASNo);
                o.addProperty("after_sale_type", a.afterSaleType);
                o.addProperty("state", a.state);
                o.addProperty("stateName", STATE_NAMES[Integer.parseInt(a.state)]);
                o.addProperty("time", a.time);
                o.addProperty("num", String.valueOf(a.lines.values().stream().mapToInt(Integer::intValue).sum()));
                o.addProperty("fund_amount", a.money.toPlainString());
                JsonArray images = new JsonArray();
                for (OrderApi.Line l : a.lines.keySet()) {
                    JsonObject g = new JsonObject();
                    g.addProperty("goods_image", Goods.url(r, l.item.img));
                    images.add(g);
                }
                o.add("goods_pay_orders", images);
                list.add(o);
            }
            return list;
        });
        server.handle("api/refund/detail", r -> {
            AfterSale a = request(users.require(r), r.field("after_sale_id"));
            JsonObject data = new JsonObject();
            data.addProperty("ASNo", a.ASNo);
            data.addProperty("time", a.time);
            data.addProperty("state", a.state);
            data.addProperty("type", a.type);
            data.addProperty("fund_amount", a.money.toPlainString());
            data.addProperty("refund_time", a.refundTime);
            data.addProperty("refund_explain", a.explain);
            data.addProperty("pick_up_time", a.pickUpTime);
            data.addProperty("tracking_number", a.trackingNumber.isEmpty() ? "" : a.courier + " " + a.trackingNumber);
            data.addProperty("reason", a.reason);
            data.addProperty("images", a.images.isEmpty() ? null : a.images);
            JsonArray list = new JsonArray();
            for (Map.Entry<OrderApi.Line, Integer> e : a.lines.entrySet()) {
                OrderApi.Line l = e.getKey();
                JsonObject g = new JsonObject();
                g.addProperty("id", String.valueOf(l.goods_order_id));
                g.addProperty("goods_image", Goods.url(r, l.item.img));
                g.addProperty("title", l.item.title);
                g.addProperty("real_price", l.real.toPlainString());
                g.addProperty("original_price", l.item.market_price);
                g.addProperty("goods_num", String.valueOf(e.getValue()));
                g.addProperty("goods_coding", String.valueOf(l.item.id));
                g.addProperty("goods_title", l.item.title);
                g.addProperty("goods_real_price", l.real.toPlainString());
                g.addProperty("goods_original_price", l.item.market_price);
                list.add(g);
            }
            data.add("goodsale", list);
            return data;
        });
        server.handle("api/refund/add_post", r -> {
            AfterSale a = request(users.require(r), r.field("after_sale_id"));
            if (!"1".equals(a.state) || !"2".equals(a.afterSaleType)) {
                throw new Server.Failure("该售后单不需要寄回");
            }
            a.courier = required(r.field("courier_id"), "快递公司不能为空");
            a.trackingNumber = required(r.field("logistic_num"), "快递单号不能为空");
            a.type = "2";
            return null;
        });
        server.handle("api/refund/cancel", r -> {
            AfterSale a = request(users.require(r), r.field("after_sale_id"));
            if (!"1".equals(a.state)) {
                throw new Server.Failure("该售后单不能取消");
            }
            a.state = "8";
            free(a);
            return null;
        });
        JsonArray couriers = seed.getAsJsonArray("couriers");
        server.handle("api/refund/post_companies", r -> couriers);
        server.handle("api/refund/couriers", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : couriers) {
                JsonObject c = new JsonObject();
                c.add("name", e);
                list.add(c);
            }
            return list;
        });
        JsonObject returnAddress = seed.getAsJsonObject("return_address");
        server.handle("api/refund/address", r -> {
            JsonObject data = returnAddress.deepCopy();
            JsonArray mine = new JsonArray();
            for (AddressApi.Address address : addresses.of(users.require(r).id)) {
                JsonObject a = new JsonObject();
                a.addProperty("id", address.goods_collection_address_id);
                a.addProperty("consignee", address.consignee);
                a.addProperty("mobile", address.mobile);
                a.addProperty("address", address.address);
                a.addProperty("detailed_address", address.detailed_address);
                mine.add(a);
            }
            data.add("collection_address", mine);
            return data;
        });
    }

    /** For tests (the back office's review): the request under review is done (its money paid back to the balance) or refused. */
    public boolean review(String id, boolean approve) {
        for (AfterSale a : requests) {
            if (String.valueOf(a.id).equals(id) && "1".equals(a.state)) {
                if (approve) {
                    a.state = "7";
                    a.refundTime = LocalDateTime.now().format(WalletApi.TIME);
                    wallet.credit(users.byId(a.userId), a.money, "售后退款");
                    if ("6".equals(a.order.status)) {
                        a.order.status = "7";
                    }
                } else {
                    a.state = "4";
                    free(a);
                }
                return true;
            }
        }
        return false;
    }

    private AfterSale open(Users.User user, OrderApi.Order order, String afterSaleType) {
        AfterSale a = new AfterSale();
        a.id = ++lastId;
        a.userId = user.id;
        a.order = order;
        a.afterSaleType = afterSaleType;
        LocalDateTime now = LocalDateTime.now();
        a.time = now.format(WalletApi.TIME);
        a.ASNo = "AS" + now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", a.id);
        return a;
    }

    /**
     * A return of goods [{goods_id, goods_sum, ...}]: each from the newest order of the user where it
     * was shipped or received and is not under after-sale yet; the money is their price.
     */
    private AfterSale returnOf(Users.User user, String goodsJson) throws Server.Failure {
        JsonArray list = array(goodsJson);
        AfterSale a = null;
        List<OrderApi.Order> mine = orders.of(user.id);
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            String goodsId = g.has("goods_id") ? g.get("goods_id").getAsString() : "";
            OrderApi.Line line = null;
            OrderApi.Order order = null;
            for (int i = mine.size() - 1; i >= 0 && line == null; i--) {
                for (OrderApi.Line l : mine.get(i).lines) {
                    if (line == null && String.valueOf(l.item.id).equals(goodsId) && returnable(mine.get(i), l)
                            && (a == null || a.order == mine.get(i))) {
                        line = l;
                        order = mine.get(i);
                    }
                }
            }
            if (line == null) {
                throw new Server.Failure("该商品不能申请售后");
            }
            if (a == null) {
                a = open(user, order, "2");
            }
            int num = Math.min(line.num, Math.max(1, CartApi.number(g.has("goods_sum") ? g.get("goods_sum").getAsString() : "1", "数量错误")));
            a.lines.put(line, num);
            a.money = a.money.add(line.real.multiply(BigDecimal.valueOf(num)));
        }
        if (a == null) {
            throw new Server.Failure("退货商品不能为空");
        }
        return a;
    }

    /** Records the request and marks its goods as under after-sale. */
    private void mark(AfterSale a) {
        requests.add(a);
        for (OrderApi.Line line : a.lines.keySet()) {
            line.afterSaleId = a.id;
        }
    }

    /** The request's goods can be asked for again; a refunding order is back to paid. */
    private static void free(AfterSale a) {
        for (OrderApi.Line line : a.lines.keySet()) {
            line.afterSaleId = 0;
        }
        if ("6".equals(a.order.status)) {
            a.order.status = "2";
        }
    }

    private static boolean returnable(OrderApi.Order o, OrderApi.Line l) {
        return ("3".equals(o.status) || "4".equals(o.status)) && l.afterSaleId == 0;
    }

    private AfterSale request(Users.User user, String id) throws Server.Failure {
        for (AfterSale a : requests) {
            if (String.valueOf(a.id).equals(id) && a.userId.equals(user.id)) {
                return a;
            }
        }
        throw new Server.Failure("售后单不存在");
    }

    private static JsonObject goods(Server.Request r, OrderApi.Line l) {
        JsonObject g = new JsonObject();
        g.addProperty("goods_id", l.item.id);
        g.addProperty("goods_title", l.item.title);
        g.addProperty("goods_original_price", l.item.market_price);
        g.addProperty("goods_real_price", l.real.toPlainString());
        g.addProperty("goods_image", Goods.url(r, l.item.img));
        g.addProperty("goods_coding", String.valueOf(l.item.id));
        return g;
    }

    private static JsonArray array(String json) throws Server.Failure {
        try {
            JsonArray list = JsonParser.parseString(json).getAsJsonArray();
            if (list.size() == 0) {
                throw new Server.Failure("退货商品不能为空");
            }
            return list;
        } catch (JsonParseException | IllegalStateException e) {
            throw new Server.Failure("退货商品不能为空");
        }
    }

    private static String required(String value, String message) throws Server.Failure {
        if (value.trim().isEmpty()) {
            throw new Server.Failure(message);
        }
        return value.trim();
    }
}
