package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The My page (getUserInfo): the user's name and avatar (a guest's page: "登录/注册"), the page's
 * groups from the seed, and the member badges for a member. The wallet's credit: the credit page (H5) hands an application in
 * (api/wallet/credit_apply) and getWalletApply tells its status ("0" under review); the wallet's
 * credit item says "1" while the user has no approved credit.
 */
class MyApi {
    static final String CREDIT_URL = "pay/wallet_credit_index";
    static final String UNDER_REVIEW = "0";
    static final String APPROVED = "1";
    /** The name a guest's page shows. */
    static final String GUEST = "登录/注册";

    /** The credit application's status by user id. */
    private final Map<String, String> credit = new HashMap<>();

    MyApi(Server server, JsonObject seed) {
        Users users = server.users;

        server.handle("api/user/info", r -> {
            // A guest (no login) sees the page to log in from; a login that has run out is renewed.
            Users.User user = r.token == null ? null : users.require(r);
            JsonObject data = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("img", user == null || user.avatar == null ? "" : user.avatar);
            info.addProperty("nickname", user == null ? GUEST : user.nickname != null ? user.nickname : user.mobile);
            data.add("user_info", info);
            // The user's details too (the older screens keep this answer as their user).
            if (user != null) {
                ProfileApi.info(user).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
            data.add("top_group", seed.get("top_group"));
            JsonArray wallet = seed.getAsJsonArray("wallet_group").deepCopy();
            for (JsonElement e : wallet) {
                JsonObject item = e.getAsJsonObject();
                if (CREDIT_URL.equals(item.get("url").getAsString())) {
                    item.addProperty("credit_apply_status", user != null && APPROVED.equals(credit.get(user.id)) ? "0" : "1");
                }
            }
            data.add("wallet_group", wallet);
            data.add("service_group", seed.get("service_group"));
            data.add("user_badges", user != null && user.is_member == 1 ? seed.get("member_badges") : new JsonArray());
            return data;
        });
        server.handle("api/wallet/apply_info", r -> {
            String status = credit.get(users.require(r).id);
            JsonObject data = new JsonObject();
            if (status == null) {
                data.add("info", null);
            } else {
                JsonObject info = new JsonObject();
                info.addProperty("status", status);
                data.add("info", info);
            }
            return data;
        });
        server.handle("api/wallet/credit_apply", r -> {
            Users.User user = users.require(r);
            if (credit.containsKey(user.id)) {
                throw new Server.Failure("额度申请已提交");
            }
            credit.put(user.id, UNDER_REVIEW);
            return null;
        });
    }
}
