package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Registration and password reset, both by a code sent to the phone (api/user/send_code with the
 * type of com.rj.xcqp.app.Constants), and the agreement pages: the user protocol and the privacy
 * policy, served as HTML from the seed and named by their address.
 */
class RegisterApi {
    /** Code types, as app.Constants.SEND_CODE_TYPE_REGIST / SEND_CODE_TYPE_FORGET_PWD. */
    static final String REGIST = "regist";
    static final String FORGET_PWD = "forget_pwd";

    static final String PAGE = "index/Xc/agreement";
    static final String PROTOCOL = "8";
    static final String PRIVACY = "9";

    RegisterApi(Server server, JsonObject seed) {
        Users users = server.users;
        JsonObject agreements = seed.getAsJsonObject("agreements");

        server.handle("api/user/register", r -> {
            String mobile = Users.requireMobile(r);
            String password = requirePassword(r);
            if (r.field("nickname").isEmpty()) {
                throw new Server.Failure("请输入昵称");
            }
            if (users.byMobile(mobile) != null) {
                throw new Server.Failure("该手机号已注册");
            }
            users.takeCode(mobile, REGIST, r.field("code"));
            Users.User user = users.add(mobile, password, r.field("nickname"));
            Server.LOG.info("registered user " + user.id + " " + mobile);
            return userInfo(user, users.issue(user));
        });
        server.handle("api/user/forget_password", r -> {
            String mobile = Users.requireMobile(r);
            String password = requirePassword(r);
            Users.User user = users.byMobile(mobile);
            if (user == null) {
                throw new Server.Failure("该手机号未注册");
            }
            users.takeCode(mobile, FORGET_PWD, r.field("code"));
            users.setPassword(user, password);
            return null;
        });

        server.handle("api/agreement/protocol", r -> link(r, PROTOCOL));
        server.handle("api/agreement/privacy", r -> link(r, PRIVACY));
        server.handle(PAGE, r -> {
            if (!agreements.has(r.field("agreement_id"))) {
                throw new Server.Failure("no such page");
            }
            JsonObject page = agreements.getAsJsonObject(r.field("agreement_id"));
            String title = page.get("title").getAsString();
            return new Server.Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1><p>" + page.get("text").getAsString()
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
    }

    static String requirePassword(Server.Request r) throws Server.Failure {
        String password = r.field("password");
        if (password.length() < 6 || password.length() > 16) {
            throw new Server.Failure("请输入6-16位密码");
        }
        return password;
    }

    /** The page's address on this server (WebViewBean). */
    static JsonObject link(Server.Request r, String id) {
        JsonObject data = new JsonObject();
        data.addProperty("url", r.baseUrl + PAGE + "?agreement_id=" + id);
        return data;
    }

    /** What the app keeps of a new user (bean.UserInfoBean), with its login. */
    private static JsonObject userInfo(Users.User user, Users.LoginData login) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.id);
        data.addProperty("mobile", user.mobile);
        data.addProperty("is_member", user.is_member);
        data.addProperty("avatar", "");
        data.addProperty("name", "");
        data.addProperty("nickname", user.nickname);
        data.addProperty("gender", 0);
        data.addProperty("birthday", "");
        data.add("auth", new Gson().toJsonTree(login));
        return data;
    }
}
