/*
 * Keeps orders in memory and serves the order routes: previews build lines with one or fromCart
 * and price them in bill, which checks quantity and stock, takes any coupon off, floors the total
 * at zero and sets it to two decimals. place turns a Bill into an unpaid order and marks its
 * coupon used. markPaid, ship and confirm then move the status from 1 to 2 to 3 to 4, and cancel
 * moves only 1 to 5, giving the coupon back. Every per-order route goes through order, which
 * refuses absent, deleted or other users' orders, so delete only hides one. Appraisal ids and
 * content are checked for every entry before any line is graded.
 */
package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders: the preview of an order of one goods or of cart lines (totals from the catalogue, the
 * default address, a coupon), placing one (PayApi), the lists by status, the detail, cancelling an
 * unpaid one (its coupon comes back), deleting a finished one, confirming receipt, buying again,
 * another person paying (the WeChat mini program card), the parcel's way, appraising a received one
 * (the appraisal is kept with its goods too, newest first).
 * Status: 1 unpaid, 2 paid (to be shipped), 3 shipped, 4 received, 5 cancelled, 6 refunding,
 * 7 refunded. Only a balance payment (PayApi) or a test's own {@link #markPaid} pays an order; the
 * back office's shipping is a test's own {@link #ship}.
 */
public class OrderApi {
    static final int PAGE_SIZE = 10;
    static final String[] STATUS_NAMES = {"", "待付款", "待发货", "待收货", "已完成", "已取消", "退款中", "已退款"};

    /** A goods of an order. */
    static class Line {
        int goods_order_id;
        Goods.Item item;
        BigDecimal real;
        int num;
        String attribute;
        int grade;
        String content;
        /** The open after-sale of this goods, 0 for none. */
        int afterSaleId;
    }

    /** An order. */
    static class Order {
        int id;
        String userId;
        String payNo;
        String time;
        String status = "1";
        /** "1" the user pays, "2" another person pays. */
        String type = "1";
        List<Line> lines = new ArrayList<>();
        AddressApi.Address address;
        CouponApi.Coupon coupon;
        BigDecimal goodsAmount;
        BigDecimal couponMoney;
        BigDecimal total;
        int outTime;
        int isPresell;
        String remark;
        String payTypeName = "";
        String payTime = "";
        String company = "";
        String trackingNumber = "";
        /** The parcel's way, newest first: {time, context}. */
        List<JsonObject> track = new ArrayList<>();
        List<CartApi.Line> cartLines = new ArrayList<>();
        boolean deleted;
    }

    /** What an order is made of before it is placed: goods and numbers, the coupon, the totals. */
    static class Bill {
        final List<Line> lines = new ArrayList<>();
        CouponApi.Coupon coupon;
        BigDecimal goodsAmount = BigDecimal.ZERO;
        BigDecimal saving = BigDecimal.ZERO;
        BigDecimal total;
    }

    private final Users users;
    private final Goods goods;
    private final CartApi cart;
    private final AddressApi addresses;
    private final CouponApi coupons;
    private final List<Order> orders = new ArrayList<>();
    private int lastId;
    private int lastLineId;

    OrderApi(Server server, Goods goods, CartApi cart, AddressApi addresses, CouponApi coupons) {
        this.users = server.users;
        this.goods = goods;
        this.cart = cart;
        this.addresses = addresses;
        this.coupons = coupons;
        server.handle("api/order/preview", r -> {
            Users.User user = users.require(r);
            Bill bill = bill(user, one(r.field("goods_id"), r.field("goods_num"), r.field("goods_attribute_value_price_id")), r.field("discount_coupon_id"));
            return preview(r, user, bill, r.field("goods_id"), r.field("goods_num"), r.field("goods_attribute_value_price_id"), "", "");
        });
        server.handle("api/order/preview_warehouses", r -> {
            Users.User user = users.require(r);
            String num = r.field("goods_num").isEmpty() ? String.valueOf(CartApi.numberOfSpecs(r.field("ws_json"))) : r.field("goods_num");
            Bill bill = bill(user, one(r.field("goods_id"), num, r.field("goods_attribute_value_price_id")), r.field("discount_coupon_id"));
            return preview(r, user, bill, r.field("goods_id"), num, r.field("goods_attribute_value_price_id"), "", r.field("ws_json"));
        });
        server.handle("api/order/preview_cart", r -> {
            Users.User user = users.require(r);
            Bill bill = bill(user, fromCart(cart.lines(user.id, r.field("cart_ids"))), r.field("discount_coupon_id"));
            return preview(r, user, bill, "", "", "", r.field("cart_ids"), "");
        });
        server.handle("api/order/list", r -> {
            String userId = users.require(r).id;
            String status = r.field("status");
            int page = Math.max(1, CartApi.number(r.field("page").isEmpty() ? "1" : r.field("page"), "页码错误"));
            List<Order> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId.equals(userId) && !o.deleted && (status.isEmpty() || "0".equals(status) || o.status.equals(status))) {
                    mine.add(o);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                list.add(summary(r, mine.get(i)));
            }
            return list;
        });
        server.handle("api/order/detail", r -> {
            Order o = order(users.require(r), r.field("order_id"));
            JsonObject data = summary(r, o);
            data.remove("status_name");
            data.remove("coupon_price");
            data.addProperty("pay_type_name", o.payTypeName);
            data.addProperty("freight", "0.00");
            data.addProperty("discount_price", o.couponMoney.toPlainString());
            data.add("goods_collection_address", o.address == null ? null : address(o));
            data.addProperty("is_presell", String.valueOf(o.isPresell));
            data.addProperty("packing_mobile", "");
            data.addProperty("packing_time", "");
            data.addProperty("packing_name", "");
            data.addProperty("pay_time", o.payTime);
            data.addProperty("discount_coupon_price", o.couponMoney.toPlainString());
            data.addProperty("discount_coupon_trigger_money", o.coupon == null ? "0.00" : o.coupon.kind.trigger);
            return data;
        });
        server.handle("api/order/cancel", r -> {
            Order o = order(users.require(r), r.field("order_id"));
            if (!"1".equals(o.status)) {
                throw new Server.Failure("该订单不能取消");
            }
            o.status = "5";
            if (o.coupon != null) {
                o.coupon.status = CouponApi.USABLE;
            }
            return null;
        });
        server.handle("api/order/delete", r -> {
            Order o = order(users.require(r), r.field("order_id"));
            if (!"4".equals(o.status) && !"5".equals(o.status) && !"7".equals(o.status)) {
                throw new Server.Failure("该订单不能删除");
            }
            o.deleted = true;
            return null;
        });
        server.handle("api/order/confirm", r -> {
            Order o = order(users.require(r), r.field("order_id"));
            if (!"3".equals(o.status)) {
                throw new Server.Failure("该订单不能确认收货");
            }
            o.status = "4";
            track(o, "已签收，签收人：本人");
            return null;
        });
        server.handle("api/order/buy_again", r -> {
            Users.User user = users.require(r);
            Order o = order(user, r.field("order_id"));
            for (Line line : o.lines) {
                cart.add(user.id, line.item, line.num, line.attribute, CartApi.IN_TIME, "");
            }
            return null;
        });
        server.handle("api/order/other_pay", r -> {
            Order o = unpaid(users.require(r), r.field("order_id"));
            o.type = "2";
            return miniProgram(r, o);
        });
        server.handle("api/order/other_pay_share", r -> share(r, unpaid(users.require(r), r.field("order_id"))));
        server.handle("api/order/other_pay_cart", r -> {
            Users.User user = users.require(r);
            List<CartApi.Line> lines = cart.lines(user.id, r.field("cart_ids"));
            Order o = place(user, bill(user, fromCart(lines), r.field("discount_coupon_id")), null, r.field("remark"), 0, 0);
            o.type = "2";
            o.cartLines = lines;
            return share(r, o);
        });
        server.handle("api/order/delete_preview", r -> {
            Users.User user = users.require(r);
            cart.remove(user.id, order(user, r.field("order_id")).cartLines);
            return null;
        });
        server.handle("api/order/logistics", r -> {
            Users.User user = users.require(r);
            for (Order o : orders) {
                if (o.userId.equals(user.id) && !o.trackingNumber.isEmpty() && o.trackingNumber.equals(r.field("tracking_number"))) {
                    return o.track;
                }
            }
            throw new Server.Failure("暂无物流信息");
        });
        server.handle("api/appraise/add", r -> {
            Users.User user = users.require(r);
            Order o = order(user, r.field("order_id"));
            if (!"4".equals(o.status)) {
                throw new Server.Failure("收货后才能评价");
            }
            JsonArray list;
            try {
                list = JsonParser.parseString(r.field("content")).getAsJsonArray();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Server.Failure("请填写评价");
            }
            if (list.size() == 0) {
                throw new Server.Failure("请填写评价");
            }
            Map<Line, JsonObject> given = new HashMap<>();
            for (JsonElement e : list) {
                JsonObject a = e.getAsJsonObject();
                Line line = null;
                for (Line l : o.lines) {
                    if (a.has("id") && String.valueOf(l.goods_order_id).equals(a.get("id").getAsString())) {
                        line = l;
                    }
                }
                if (line == null || line.grade > 0) {
                    throw new Server.Failure("该商品不能评价");
                }
                if (!a.has("content") || a.get("content").getAsString().trim().isEmpty()) {
                    throw new Server.Failure("请填写评价");
                }
                given.put(line, a);
            }
            for (Map.Entry<Line, JsonObject> e : given.entrySet()) {
                float grade = e.getValue().has("grade") ? parseGrade(e.getValue().get("grade").getAsString()) : 5;
                e.getKey().grade = Math.max(1, Math.min(5, Math.round(grade)));
                e.getKey().content = e.getValue().get("content").getAsString().trim();
                Goods.Appraisal kept = new Goods.Appraisal();
                kept.nickname = user.nickname;
                kept.grade = e.getKey().grade;
                kept.content = e.getKey().content;
                kept.time = LocalDate.now().toString();
                e.getKey().item.appraisals.add(0, kept);
            }
            return null;
        });
        server.handle("api/appraise/detail", r -> {
            Order o = order(users.require(r), r.field("order_id"));
            JsonObject data = new JsonObject();
            data.addProperty("payNo", o.payNo);
            data.addProperty("time", o.time);
            JsonArray list = new JsonArray();
            for (Line line : o.lines) {
                if (line.grade > 0) {
                    JsonObject a = new JsonObject();
                    a.addProperty("goods_image", Goods.url(r, line.item.img));
                    a.addProperty("goods_title", line.item.title);
                    a.addProperty("goods_real_price", line.real.toPlainString());
                    a.addProperty("goods_original_price", line.item.market_price);
                    a.addProperty("goods_num", String.valueOf(line.num));
                    a.addProperty("grade", line.grade);
                    a.addProperty("content", line.content);
                    list.add(a);
                }
            }
            data.add("list", list);
            return data;
        });
    }

    /** For tests (the payment's notice): the unpaid order of this id is paid. */
    public boolean markPaid(String orderId) {
        Order o = byId(orderId);
        if (o == null || !"1".equals(o.status)) {
            return false;
        }
        paid(o, "在线支付");
        return true;
    }

    /** For tests (the back office): the paid order of this id leaves with this courier and number. */
    public boolean ship(String orderId, String company, String trackingNumber) {
        Order o = byId(orderId);
        if (o == null || !"2".equals(o.status)) {
            return false;
        }
        o.status = "3";
        o.company = company;
        o.trackingNumber = trackingNumber;
        track(o, "【" + company + "】已揽收，运单号 " + trackingNumber);
        track(o, "运输中，发往" + (o.address == null ? "收货地" : o.address.address));
        return true;
    }

    /** The order's status now, for tests; null for no such order. */
    public String status(String orderId) {
        Order o = byId(orderId);
        return o == null ? null : o.status;
    }

    /** The newest order of the user, or null. */
    public String latest(String userId) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).userId.equals(userId)) {
                return String.valueOf(orders.get(i).id);
            }
        }
        return null;
    }

    /** The goods and numbers of one goods, as Bill lines (not yet numbered). */
    List<Line> one(String goodsId, String num, String attribute) throws Server.Failure {
        Line line = new Line();
        line.item = goods.byId(CartApi.number(goodsId, "商品不存在"));
        line.num = CartApi.number(num, "请选择数量");
        line.attribute = attribute;
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        return lines;
    }

    /** The goods and numbers of cart lines. */
    List<Line> fromCart(List<CartApi.Line> cartLines) throws Server.Failure {
        List<Line> lines = new ArrayList<>();
        for (CartApi.Line c : cartLines) {
            Line line = new Line();
            line.item = goods.byId(c.goods_id);
            line.num = c.num;
            line.attribute = c.attribute;
            lines.add(line);
        }
        return lines;
    }

    /** Prices the lines for the user (stock checked) and takes the coupon off (if any; checked). */
    Bill bill(Users.User user, List<Line> lines, String couponId) throws Server.Failure {
        Bill bill = new Bill();
        for (Line line : lines) {
            if (line.num < 1) {
                throw new Server.Failure("请选择数量");
            }
            if (line.num > line.item.stock) {
                throw new Server.Failure(line.item.title + " 库存不足");
            }
            line.real = CartApi.price(user, line.item);
            bill.lines.add(line);
            bill.goodsAmount = bill.goodsAmount.add(line.real.multiply(BigDecimal.valueOf(line.num)));
            bill.saving = bill.saving.add(new BigDecimal(line.item.price).subtract(line.real).multiply(BigDecimal.valueOf(line.num)));
        }
        bill.total = bill.goodsAmount;
        if (!couponId.isEmpty() && !"0".equals(couponId)) {
            bill.coupon = coupons.usable(user.id, couponId, bill.goodsAmount);
            bill.total = bill.goodsAmount.subtract(new BigDecimal(bill.coupon.kind.money)).max(BigDecimal.ZERO);
        }
        bill.total = bill.total.setScale(2);
        return bill;
    }

    /** Places the bill as an unpaid order to this address (null: none, another person pays); its coupon is used. */
    Order place(Users.User user, Bill bill, AddressApi.Address address, String remark, int outTime, int isPresell) {
        Order o = new Order();
        o.id = ++lastId;
        o.userId = user.id;
        LocalDateTime now = LocalDateTime.now();
        o.payNo = now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", o.id);
        o.time = now.format(WalletApi.TIME);
        for (Line line : bill.lines) {
            line.goods_order_id = ++lastLineId;
            o.lines.add(line);
        }
        o.address = address;
        o.coupon = bill.coupon;
        if (bill.coupon != null) {
            bill.coupon.status = CouponApi.USED;
        }
        o.goodsAmount = bill.goodsAmount.setScale(2);
        o.couponMoney = bill.coupon == null ? new BigDecimal("0.00") : new BigDecimal(bill.coupon.kind.money);
        o.total = bill.total;
        o.remark = remark;
        o.outTime = outTime;
        o.isPresell = isPresell;
        orders.add(o);
        return o;
    }

    /** The order is paid now by this way. */
    void paid(Order o, String payTypeName) {
        o.status = "2";
        o.payTypeName = payTypeName;
        o.payTime = LocalDateTime.now().format(WalletApi.TIME);
    }

    /** The user's order of this id; another's or none is refused. */
    Order order(Users.User user, String id) throws Server.Failure {
        Order o = byId(id);
        if (o == null || !o.userId.equals(user.id) || o.deleted) {
            throw new Server.Failure("订单不存在");
        }
        return o;
    }

    /** The user's unpaid order of this id. */
    Order unpaid(Users.User user, String id) throws Server.Failure {
        Order o = order(user, id);
        if (!"1".equals(o.status)) {
            throw new Server.Failure("该订单不是待付款订单");
        }
        return o;
    }

    /** The user's orders, oldest first. */
    List<Order> of(String userId) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId.equals(userId) && !o.deleted) {
                mine.add(o);
            }
        }
        return mine;
    }

    /** is_after_sale of a goods: 1 while an after-sale can be asked for, 2 while one is open, 0 otherwise. */
    static int afterSale(Order o, Line line) {
        if (line.afterSaleId != 0) {
            return 2;
        }
        return "2".equals(o.status) || "3".equals(o.status) || "4".equals(o.status) ? 1 : 0;
    }

    private Order byId(String id) {
        for (Order o : orders) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject preview(Server.Request r, Users.User user, Bill bill, String goodsId, String num, String priceId,
                               String cartIds, String wsJson) {
        JsonObject data = new JsonObject();
        data.add("needId", null);
        AddressApi.Address address = addresses.defaultOf(user.id);
        if (address != null) {
            JsonObject a = new JsonObject();
            a.addProperty("goods_collection_address_id", address.goods_collection_address_id);
            a.addProperty("consignee", address.consignee);
            a.addProperty("mobile", address.mobile);
            a.addProperty("address", address.address);
            a.addProperty("detailed_address", address.detailed_address);
            data.add("goods_collection_address", a);
        } else {
            data.add("goods_collection_address", null);
        }
        JsonArray list = new JsonArray();
        for (Line line : bill.lines) {
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", String.valueOf(line.item.id));
            g.addProperty("title", line.item.title);
            g.addProperty("image", Goods.url(r, line.item.img));
            g.addProperty("goods_original_price", line.item.market_price);
            g.addProperty("goods_real_price", line.real.toPlainString());
            g.addProperty("goods_num", String.valueOf(line.num));
            g.addProperty("goods_attribute_value_names", "");
            g.addProperty("goods_attribute_value_price_id", line.attribute);
            g.addProperty("is_failure", 0);
            list.add(g);
        }
        data.add("goods", list);
        if (bill.coupon != null) {
            JsonObject c = new JsonObject();
            c.addProperty("discount_coupon_id", String.valueOf(bill.coupon.id));
            c.addProperty("money", bill.coupon.kind.money);
            data.add("coupons", c);
        } else {
            data.add("coupons", null);
        }
        data.addProperty("isCoupons", coupons.anyUsable(user.id, bill.goodsAmount) || bill.coupon != null ? 1 : 0);
        data.addProperty("freight", "0.00");
        JsonObject pay = new JsonObject();
        pay.addProperty("goods_amount", bill.goodsAmount.setScale(2).toPlainString());
        pay.addProperty("discount_coupon", bill.coupon == null ? "0.00" : bill.coupon.kind.money);
        pay.addProperty("discount_price", bill.saving.setScale(2).toPlainString());
        pay.addProperty("total_amount", bill.total.toPlainString());
        data.add("pay_info", pay);
        JsonObject params = new JsonObject();
        params.addProperty("goods_id", goodsId);
        params.addProperty("goods_num", num);
        params.addProperty("goods_attribute_value_price_id", priceId);
        params.addProperty("goods_shopping_trolley_ids", cartIds);
        params.addProperty("discount_coupon_id", bill.coupon == null ? "" : String.valueOf(bill.coupon.id));
        params.addProperty("wsJson", wsJson);
        data.add("params", params);
        data.addProperty("is_set_pay_password", user.pay_password_hash == null ? 0 : 1);
        data.addProperty("warehouse_id", 0);
        data.addProperty("remark", "");
        return data;
    }

    private JsonObject summary(Server.Request r, Order o) {
        JsonObject data = new JsonObject();
        data.addProperty("is_time", String.valueOf(o.outTime));
        data.addProperty("original_amount", o.goodsAmount.toPlainString());
        data.addProperty("fund_amount", o.total.toPlainString());
        int num = 0;
        boolean graded = true;
        boolean afterSale = false;
        JsonArray list = new JsonArray();
        for (Line line : o.lines) {
            num += line.num;
            graded &= line.grade > 0;
            afterSale |= afterSale(o, line) == 1;
            JsonObject g = new JsonObject();
            g.addProperty("goods_order_id", line.goods_order_id);
            g.addProperty("goods_id", line.item.id);
            g.addProperty("title", line.item.title);
            g.addProperty("original_price", line.item.market_price);
            g.addProperty("real_price", line.real.toPlainString());
            g.addProperty("total_real_price", line.real.multiply(BigDecimal.valueOf(line.num)).toPlainString());
            g.addProperty("image", Goods.url(r, line.item.img));
            g.addProperty("goods_attribute_value_names", "");
            g.addProperty("is_grade", line.grade > 0 ? 1 : 0);
            g.addProperty("goods_num", line.num);
            g.addProperty("is_after_sale", afterSale(o, line));
            g.addProperty("goods_after_sale_order_id", line.afterSaleId);
            g.addProperty("goods_sum", line.num);
            list.add(g);
        }
        data.addProperty("goods_num", num);
        data.addProperty("time", o.time);
        data.addProperty("logistics_company", o.company);
        data.addProperty("tracking_number", o.trackingNumber);
        data.addProperty("is_grade", graded ? 1 : 0);
        data.addProperty("is_after_sale", afterSale ? 1 : 0);
        data.addProperty("goods_pay_order_id", o.id);
        data.addProperty("payNo", o.payNo);
        data.addProperty("status", o.status);
        data.addProperty("status_name", STATUS_NAMES[Integer.parseInt(o.status)]);
        data.addProperty("type", o.type);
        data.addProperty("coupon_price", o.couponMoney.toPlainString());
        data.addProperty("is_presell", o.isPresell);
        data.addProperty("is_set_pay_password", users.byId(o.userId).pay_password_hash == null ? 0 : 1);
        data.add("goods_list", list);
        return data;
    }

    private static JsonObject address(Order o) {
        JsonObject a = new JsonObject();
        a.addProperty("id", Integer.parseInt(o.address.goods_collection_address_id));
        a.addProperty("user_id", Integer.parseInt(o.userId));
        a.addProperty("consignee", o.address.consignee);
        a.addProperty("mobile", o.address.mobile);
        a.addProperty("address", o.address.address);
        a.addProperty("detailed_address", o.address.detailed_address);
        a.addProperty("start_using", o.address.start_using);
        a.addProperty("time", o.time);
        return a;
    }

    /** The WeChat mini program page where another person pays the order. */
    private static JsonObject miniProgram(Server.Request r, Order o) {
        JsonObject m = new JsonObject();
        m.addProperty("title", "请帮我支付订单 ¥" + o.total.toPlainString());
        m.addProperty("webPageUrl", r.baseUrl + "pay/other?order_id=" + o.id);
        m.addProperty("path", "pages/pay/other?order_id=" + o.id);
        m.addProperty("userName", "gh_xcqp_standin");
        return m;
    }

    /**
     * The card shared for another person to pay the order (com.rj.xcqp.data.PayShareBean): its
     * goods; the page's path stands for its web page.
     */
    static JsonObject card(Server.Request r, Order o) {
        JsonObject m = miniProgram(r, o);
        List<String> goods = new ArrayList<>();
        o.lines.forEach(line -> goods.add(line.item.title + " ×" + line.num));
        JsonObject card = new JsonObject();
        card.addProperty("title", m.get("title").getAsString());
        card.addProperty("desc", String.join("，", goods));
        card.addProperty("pathUrl", m.get("path").getAsString());
        card.addProperty("userName", m.get("userName").getAsString());
        return card;
    }

    private static JsonObject share(Server.Request r, Order o) {
        JsonObject data = new JsonObject();
        data.addProperty("goods_pay_order_id", String.valueOf(o.id));
        JsonObject m = miniProgram(r, o);
        m.addProperty("versionType", 1);
        data.add("mini_program", m);
        return data;
    }

    private static void track(Order o, String context) {
        JsonObject step = new JsonObject();
        step.addProperty("time", LocalDateTime.now().format(WalletApi.TIME));
        step.addProperty("context", context);
        o.track.add(0, step);
    }

    private static float parseGrade(String grade) throws Server.Failure {
        try {
            return Float.parseFloat(grade);
        } catch (NumberFormatException e) {
            throw new Server.Failure("评分错误");
        }
    }
}
