package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet: the balance (Users.User.balance) and its record (balance detail), the recharge
 * amounts and the voucher centre (seed "wallet"), recharging one's own balance or another
 * account's by WeChat or Alipay. A recharge starts unpaid and stays so: the payment services
 * cannot be had here, and only {@link #markRechargePaid} (a test's own call, standing for the
 * payment's notice) credits it.
 */
public class WalletApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A line of the balance detail; type "1" money in, "2" money out. */
    static class Entry {
        String deal_type_name;
        String time;
        String type;
        String money;
    }

    /** A recharge started, paid or not. */
    private static class Recharge {
        String userId;
        BigDecimal money;
        String name;
        boolean paid;
    }

    private final Users users;
    private final Map<String, List<Entry>> detail = new HashMap<>();
    private final Map<String, Recharge> recharges = new HashMap<>();
    private int lastRecharge;

    WalletApi(Server server, JsonObject seed) {
        users = server.users;
        server.handle("api/wallet/recharge_list", r -> seed.getAsJsonArray("recharge_list"));
        server.handle("api/pay/recharge", r -> {
            Users.User user = users.require(r);
            return recharge(user.id, money(r.field("money")), r.field("pay_type"), "充值");
        });
        server.handle("api/wallet/voucher_list", r -> {
            JsonArray list = seed.getAsJsonArray("voucher_list").deepCopy();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("images", Goods.url(r, o.get("images").getAsString()));
            }
            return list;
        });
        server.handle("api/wallet/account", r -> {
            users.require(r);
            Users.User account = users.byMobile(r.field("account"));
            if (account == null) {
                throw new Server.Failure("账号不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", account.id);
            data.addProperty("nickname", account.nickname);
            return data;
        });
        server.handle("api/pay/voucher", r -> {
            users.require(r);
            Users.User account = users.byId(r.field("account_id"));
            if (account == null) {
                throw new Server.Failure("账号不存在");
            }
            BigDecimal money = null;
            for (JsonElement e : seed.getAsJsonArray("voucher_list")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.field("recharge_id"))) {
                    money = new BigDecimal(e.getAsJsonObject().get("recharge_amount").getAsString());
                }
            }
            if (money == null) {
                throw new Server.Failure("请选择充值金额");
            }
            return recharge(account.id, money, r.field("pay_type"), "充值中心充值");
        });
        server.handle("api/wallet/balance_detail", r -> {
            LocalDate start = date(r.field("start_time"));
            LocalDate end = date(r.field("end_time"));
            List<Entry> list = new ArrayList<>();
            for (Entry entry : detail.getOrDefault(users.require(r).id, new ArrayList<>())) {
                LocalDate day = LocalDate.parse(entry.time, TIME);
                if ((start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                    list.add(entry);
                }
            }
            return list;
        });
    }

    /** For tests (the payment's notice): the recharge of this id is paid and credited once. */
    public boolean markRechargePaid(String id) {
        Recharge recharge = recharges.get(id);
        if (recharge == null || recharge.paid) {
            return false;
        }
        recharge.paid = true;
        credit(users.byId(recharge.userId), recharge.money, recharge.name);
        return true;
    }

    /** Takes money from the user's balance (too little is refused) and records it. */
    void debit(Users.User user, BigDecimal money, String name) throws Server.Failure {
        if (user.balance.compareTo(money) < 0) {
            throw new Server.Failure("余额不足");
        }
        user.balance = user.balance.subtract(money);
        record(user, money, name, "2");
    }

    /** Adds money to the user's balance and records it. */
    void credit(Users.User user, BigDecimal money, String name) {
        user.balance = user.balance.add(money);
        record(user, money, name, "1");
    }

    private void record(Users.User user, BigDecimal money, String name, String type) {
        Entry entry = new Entry();
        entry.deal_type_name = name;
        entry.time = LocalDateTime.now().format(TIME);
        entry.type = type;
        entry.money = money.setScale(2).toPlainString();
        detail.computeIfAbsent(user.id, k -> new ArrayList<>()).add(0, entry);
    }

    private Object recharge(String userId, BigDecimal money, String payType, String name) throws Server.Failure {
        if (!PayApi.WECHAT.equals(payType) && !PayApi.ALIPAY.equals(payType)) {
            throw new Server.Failure("请选择充值方式");
        }
        Recharge recharge = new Recharge();
        recharge.userId = userId;
        recharge.money = money;
        recharge.name = name;
        String id = "R" + (++lastRecharge);
        recharges.put(id, recharge);
        return PayApi.started(id, money, Integer.parseInt(payType));
    }

    /** A positive amount of yuan with at most two decimals. */
    static BigDecimal money(String value) throws Server.Failure {
        try {
            BigDecimal money = new BigDecimal(value);
            if (money.signum() > 0 && money.scale() <= 2) {
                return money.setScale(2);
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Server.Failure("请输入正确的金额");
    }

    private static LocalDate date(String value) {
        try {
            return value.isEmpty() ? null : LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
