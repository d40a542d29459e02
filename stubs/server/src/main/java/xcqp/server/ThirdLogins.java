package xcqp.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * WeChat login and binding a phone to it. WeChat's exchange of the app's code for the user's open
 * id cannot be had here: the code stands for the WeChat user and is taken as its open id. A bound
 * open id logs in; an unknown one answers "bind a phone" (the open id, no login), and binding it
 * with a phone's SMS code links it to that phone's account, opened when there is none. Settings
 * tell whether the user has a WeChat bound and undo the binding.
 */
class ThirdLogins {
    /** What a WeChat login answers (com.rj.xcqp.data.ThirdLoginData). */
    static class ThirdLoginData {
        String openid;
        Users.LoginData auth;
    }

    /** Open id to user id. */
    private final Map<String, String> bound = new HashMap<>();
    /** Open ids that were told to bind a phone. */
    private final Set<String> unbound = new HashSet<>();

    ThirdLogins(Server server, Users users) {
        server.handle("api/user/wechat_login", r -> {
            // Here any code logs in again every time it is sent. A real WeChat authorization code
            // is single-use and short-lived, and the server trades it with WeChat for the open id.
            String openid = r.field("code");
            if (openid.isEmpty()) {
                throw new Server.Failure("微信授权失败");
            }
            ThirdLoginData data = new ThirdLoginData();
            data.openid = openid;
            String userId = bound.get(openid);
            if (userId == null) {
                unbound.add(openid);
            } else {
                data.auth = users.issue(users.byId(userId));
            }
            return data;
        });
        server.handle("api/user/bind_phone", r -> {
            String openid = r.field("openid");
            if (!unbound.contains(openid)) {
                throw new Server.Failure("请重新用微信登录");
            }
            String mobile = Users.requireMobile(r);
            users.checkCode(mobile, r.field("code"));
            Users.User user = users.account(mobile);
            if (bound.containsValue(user.id)) {
                throw new Server.Failure("该手机号已绑定微信,请更换手机号");
            }
            unbound.remove(openid);
            bound.put(openid, user.id);
            Server.LOG.info("WeChat user " + openid + " bound to " + mobile);
            return users.issue(user);
        });
        server.handle("api/user/is_bind_wx", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_bind", bound.containsValue(users.require(r).id) ? 1 : 0);
            return data;
        });
        server.handle("api/user/unbind_wx", r -> {
            String userId = users.require(r).id;
            if (!bound.values().removeIf(userId::equals)) {
                throw new Server.Failure("尚未绑定微信");
            }
            return null;
        });
    }
}
