package xcqp.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paying: the ways offered (getPayType), the payment password check, placing an order of one goods
 * or of cart lines and paying it, paying an order placed before. Ways: 1 balance, 2 WeChat,
 * 3 Alipay, 4 another person (WeChat mini program), 5 心呗 credit. Balance and credit are settled
 * here against the user's balance, and only right after the payment password was checked
 * (verify_pay_password, once, within PASSWORD_LIFE); too little balance is refused before any order
 * is placed. WeChat and Alipay hand out a signed request for the payment service, which cannot be
 * had here: the order stays unpaid (see OrderApi.markPaid). Another person pays through the card
 * shared (share). The earnest of a pre-sale goods (presell; its screen asks no payment password): paid
 * by balance or credit, the goods go into the cart's pre-sale group for the rest of the price; by
 * WeChat or Alipay it stays unpaid.
 */
public class PayApi {
    static final String BALANCE = "1";
    static final String WECHAT = "2";
    static final String ALIPAY = "3";
    static final String OTHER = "4";
    static final String CREDIT = "5";
    static final long PASSWORD_LIFE = 5 * 60 * 1000L;

    private final Users users;
    private final CartApi cart;
    private final AddressApi addresses;
    private final OrderApi orders;
    private final WalletApi wallet;
    private int lastEarnest;

    PayApi(Server server, CartApi cart, AddressApi addresses, OrderApi orders, WalletApi wallet) {
        this.users = server.users;
        this.cart = cart;
        this.addresses = addresses;
        this.orders = orders;
        this.wallet = wallet;
        server.handle("api/pay/types", r -> {
            Users.User user = users.require(r);
            JsonObject data = new JsonObject();
            data.addProperty("status", user.is_member == 1 ? 1 : 2);
            data.addProperty("msg", user.is_member == 1 ? "" : "仅限会员使用");
            return data;
        });
        server.handle("api/pay/order", r -> {
            Users.User user = users.require(r);
            OrderApi.Bill bill = orders.bill(user, orders.one(r.field("goods_id"), r.field("goods_num"),
                    r.field("goods_attribute_value_price_id")), r.field("discount_coupon_id"));
            return placeAndPay(r, user, bill, null);
        });
        server.handle("api/pay/order_warehouses", r -> {
            Users.User user = users.require(r);
            String num = r.field("goods_num").isEmpty() ? String.valueOf(CartApi.numberOfSpecs(r.field("ws_json"))) : r.field("goods_num");
            OrderApi.Bill bill = orders.bill(user, orders.one(r.field("goods_id"), num,
                    r.field("goods_attribute_value_price_id")), r.field("discount_coupon_id"));
            return placeAndPay(r, user, bill, null);
        });
        server.handle("api/pay/order_cart", r -> {
            Users.User user = users.require(r);
            List<CartApi.Line> lines = cart.lines(user.id, r.field("cart_ids"));
            OrderApi.Bill bill = orders.bill(user, orders.fromCart(lines), r.field("discount_coupon_id"));
            Object started = placeAndPay(r, user, bill, lines);
            cart.remove(user.id, lines);
            return started;
        });
        server.handle("api/pay/order_pay", r -> {
            Users.User user = users.require(r);
            OrderApi.Order order = orders.unpaid(user, r.field("order_id"));
            String payType = payType(r);
            if (BALANCE.equals(payType) || CREDIT.equals(payType)) {
                settle(user, order.total, payType);
                orders.paid(order, name(payType));
            } else if (OTHER.equals(payType)) {
                order.type = "2";
            }
            return started(r, order, payType);
        });
        server.handle("api/pay/presell", r -> {
            Users.User user = users.require(r);
            OrderApi.Line line = orders.bill(user, orders.one(r.field("goods_id"), r.field("goods_num"), ""), "").lines.get(0);
            Goods.Presell presell = line.item.presell;
            if (presell == null || presell.id != Goods.id(r.field("presell_id"))) {
                throw new Server.Failure("预购活动不存在");
            }
            String payType = payType(r);
            BigDecimal earnest = new BigDecimal(presell.earnest).multiply(BigDecimal.valueOf(line.num));
            if (BALANCE.equals(payType) || CREDIT.equals(payType)) {
                wallet.debit(user, earnest, CREDIT.equals(payType) ? "心呗支付定金" : "余额支付定金");
                cart.add(user.id, line.item, line.num, "", CartApi.PRESELL, String.valueOf(presell.id));
            }
            return started("E" + (++lastEarnest), earnest, Integer.parseInt(payType));
        });
    }

    /** Places the bill to the request's address and starts paying it; balance and credit pay at once. */
    private Object placeAndPay(Server.Request r, Users.User user, OrderApi.Bill bill, List<CartApi.Line> lines) throws Server.Failure {
        String payType = payType(r);
        AddressApi.Address address = addresses.byId(user.id, r.field("address_id"));
        if (address == null) {
            throw new Server.Failure("请选择收货地址");
        }
        boolean now = BALANCE.equals(payType) || CREDIT.equals(payType);
        if (now) {
            settle(user, bill.total, payType);
        }
        OrderApi.Order order = orders.place(user, bill, address, r.field("remark"),
                CartApi.number(r.field("out_time").isEmpty() ? "0" : r.field("out_time"), "参数错误"),
                CartApi.number(r.field("is_presell").isEmpty() ? "0" : r.field("is_presell"), "参数错误"));
        if (lines != null) {
            order.cartLines = lines;
        }
        if (now) {
            orders.paid(order, name(payType));
        } else if (OTHER.equals(payType)) {
            order.type = "2";
        }
        return started(r, order, payType);
    }

    /** The payment of the order started; another person's comes with the card to share. */
    private static JsonObject started(Server.Request r, OrderApi.Order order, String payType) {
        JsonObject data = started(String.valueOf(order.id), order.total, Integer.parseInt(payType));
        if (OTHER.equals(payType)) {
            data.add("share", OrderApi.card(r, order));
        }
        return data;
    }

    /** Takes the amount from the balance: only with the payment password just given, and enough balance. */
    private void settle(Users.User user, BigDecimal amount, String payType) throws Server.Failure {
        if (user.pay_password_hash == null) {
            throw new Server.Failure("请先设置支付密码");
        }
        Long at = users.payVerified.remove(user.id);
        if (at == null || System.currentTimeMillis() - at > PASSWORD_LIFE) {
            throw new Server.Failure("请输入支付密码");
        }
        wallet.debit(user, amount, CREDIT.equals(payType) ? "心呗支付订单" : "余额支付订单");
    }

    private static String payType(Server.Request r) throws Server.Failure {
        String payType = r.field("pay_type");
        if (!payType.matches("[1-5]")) {
            throw new Server.Failure("请选择支付方式");
        }
        return payType;
    }

    private static String name(String payType) {
        return CREDIT.equals(payType) ? "心呗" : "余额";
    }

    /**
     * A payment started (com.rj.xcqp.bean.PayResultBean): WeChat gets a request for its app, Alipay
     * an order string; both are for the payment services, which cannot be had here.
     */
    static JsonObject started(String id, BigDecimal price, int type) {
        JsonObject data = new JsonObject();
        data.addProperty("goods_pay_order_id", id);
        data.addProperty("price", price.toPlainString());
        data.addProperty("type", type);
        if (type == 2) {
            JsonObject wx = new JsonObject();
            // The WeChat fields are fixed values, and the sign is not computed over them. The
            // WeChat SDK checks the app id and the sign, so it would refuse this request. A real
            // backend gets its prepay id from WeChat Pay and signs the fields itself.
            wx.addProperty("appid", "wx_standin");
            wx.addProperty("partnerid", "standin");
            wx.addProperty("prepayid", "prepay_" + id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "standin");
            data.add("wxParam", wx);
        } else {
            data.add("wxParam", null);
        }
        // This order string has no sign or charset parameters. The Alipay SDK needs an order
        // string signed by the merchant's key, so it would refuse this one.
        data.addProperty("aliParam", type == 3 ? "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + id
                + "&total_amount=" + price.toPlainString() : null);
        return data;
    }
}
