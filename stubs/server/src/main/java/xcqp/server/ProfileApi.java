package xcqp.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The user's own profile and passwords (the older profile, password and settings screens): the
 * user's details (bean.UserInfoBean; api/user/info carries them too) and their change (an empty
 * field stays as it is; a new mobile comes with the SMS code sent to it), the login password changed
 * with the old one, and the payment password: six digits, hashed like the login password, set once
 * the identity was checked, by an SMS code to the user's mobile or by the old payment password.
 * The about page is served with the agreement pages.
 */
class ProfileApi {
    /** Code types, as VerifyMyIdentityActivity's "checkuser" and app.Constants.SEND_CODE_TYPE_CHANGE_PHONE. */
    static final String CHECK_USER = "checkuser";
    static final String CHANGE_PHONE = "change_phone";
    /** The about page's agreement id (seed register.agreements). */
    static final String ABOUT = "about";

    /** Users whose identity was checked: each may set the payment password once. */
    private final Set<String> verified = new HashSet<>();

    ProfileApi(Server server) {
        Users users = server.users;

        server.handle("api/user/change_info", r -> {
            Users.User user = users.require(r);
            String gender = r.field("gender");
            String birthday = r.field("birthday");
            String mobile = r.field("mobile");
            if (r.field("avatar").isEmpty() && r.field("name").isEmpty() && r.field("nickname").isEmpty()
                    && gender.isEmpty() && birthday.isEmpty() && mobile.isEmpty()) {
                throw new Server.Failure("请输入要修改的内容");
            }
            if (!gender.isEmpty() && !gender.matches("[12]")) {
                throw new Server.Failure("请选择性别");
            }
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                        throw new Server.Failure("请选择正确的生日");
                    }
                } catch (DateTimeParseException e) {
                    throw new Server.Failure("请选择正确的生日");
                }
            }
            if (!mobile.isEmpty()) {
                Users.requireMobile(r);
                if (users.byMobile(mobile) != null) {
                    throw new Server.Failure("该手机号已注册");
                }
                users.takeCode(mobile, CHANGE_PHONE, r.field("code"));
                users.changeMobile(user, mobile);
            }
            user.avatar = r.field("avatar").isEmpty() ? user.avatar : r.field("avatar");
            user.name = r.field("name").isEmpty() ? user.name : r.field("name");
            user.nickname = r.field("nickname").isEmpty() ? user.nickname : r.field("nickname");
            user.gender = gender.isEmpty() ? user.gender : Integer.parseInt(gender);
            user.birthday = birthday.isEmpty() ? user.birthday : birthday;
            return info(user);
        });
        server.handle("api/user/change_password", r -> {
            Users.User user = users.require(r);
            if (user.password_hash == null || !Users.matches(r.field("old_password"), user.password_hash)) {
                throw new Server.Failure("原密码错误");
            }
            users.setPassword(user, RegisterApi.requirePassword(r));
            return null;
        });

        server.handle("api/user/verify_identity", r -> {
            Users.User user = users.require(r);
            if (!user.mobile.equals(r.field("mobile"))) {
                throw new Server.Failure("请使用本账号的手机号");
            }
            users.takeCode(user.mobile, CHECK_USER, r.field("code"));
            verified.add(user.id);
            return null;
        });
        server.handle("api/user/verify_pay_password", r -> {
            Users.User user = users.require(r);
            if (user.pay_password_hash == null) {
                throw new Server.Failure("尚未设置支付密码");
            }
            if (!Users.matches(r.field("pay_password"), user.pay_password_hash)) {
                throw new Server.Failure("支付密码错误");
            }
            verified.add(user.id);
            users.payVerified.put(user.id, System.currentTimeMillis());
            return null;
        });
        server.handle("api/user/set_pay_password", r -> {
            Users.User user = users.require(r);
            if (!verified.contains(user.id)) {
                throw new Server.Failure("请先验证身份");
            }
            String password = r.field("pay_password");
            if (!password.matches("\\d{6}")) {
                throw new Server.Failure("请输入6位数字支付密码");
            }
            user.pay_password_hash = users.hash(password);
            verified.remove(user.id);
            return null;
        });
        // Failure status 0 is "none set" (SettingPresenter).
        server.handle("api/user/is_set_password", r -> {
            if (users.require(r).pay_password_hash == null) {
                throw new Server.Failure("尚未设置支付密码");
            }
            return "1";
        });

        server.handle("api/agreement/about", r -> RegisterApi.link(r, ABOUT));
    }

    /** The user's details as the app keeps them (bean.UserInfoBean). */
    static JsonObject info(Users.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.id);
        data.addProperty("mobile", user.mobile);
        data.addProperty("is_member", user.is_member);
        data.addProperty("avatar", Objects.toString(user.avatar, ""));
        data.addProperty("name", Objects.toString(user.name, ""));
        data.addProperty("nickname", Objects.toString(user.nickname, ""));
        data.addProperty("gender", user.gender);
        data.addProperty("birthday", Objects.toString(user.birthday, ""));
        return data;
    }
}
