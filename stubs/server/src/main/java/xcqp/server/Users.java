package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The accounts: users with password hashes, verification codes (written to the log, standing in
 * for the SMS gateway), log-in by password or by code, tokens and their renewal, membership.
 * A token serves requests for TOKEN_LIFE; after that requests answer "token expired", and the
 * token can still be renewed (once: renewing it again, as screens that met the expiry together do,
 * answers the same new login) until REFRESH_LIFE has passed.
 */
public class Users {
    static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;
    static final long REFRESH_LIFE = 30L * 24 * 60 * 60 * 1000L;
    static final long CODE_LIFE = 5 * 60 * 1000L;

    /** An account. */
    static class User {
        String id;
        String mobile;
        /** "pbkdf2$iterations$salt$hash", Base64 salt and hash. */
        String password_hash;
        int is_member;
        String nickname;
        String name;
        /** 1 man, 2 woman, 0 not given. */
        int gender;
        String birthday;
        String avatar;
        /** Hashed like password_hash; null while none is set. */
        String pay_password_hash;
        /** The wallet's balance, in yuan. */
        BigDecimal balance = BigDecimal.ZERO;
    }

    private static class Session {
        final String userId;
        long issued;

        Session(String userId, long issued) {
            this.userId = userId;
            this.issued = issued;
        }
    }

    private static class Code {
        final String code;
        final String type;
        final long issued;

        Code(String code, String type, long issued) {
            this.code = code;
            this.type = type;
            this.issued = issued;
        }
    }

    /** The login the app stores (com.rj.xcqp.data.LoginData). */
    static class LoginData {
        String token;
        String id;
        int is_member;
        int is_sales;
        int sales_id;
        int customer_id;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** When each user last gave the right payment password (a balance or credit payment takes it up). */
    final Map<String, Long> payVerified = new HashMap<>();
    /** Each renewed token and the login its renewal answered. */
    private final Map<String, Object> renewed = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    final List<String> loginLog = new ArrayList<>();

    Users(Server server, JsonArray seed) {
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.id = o.get("id").getAsString();
            user.mobile = o.get("mobile").getAsString();
            user.password_hash = o.get("password_hash").getAsString();
            user.is_member = o.get("is_member").getAsInt();
            user.nickname = o.has("nickname") ? o.get("nickname").getAsString() : null;
            user.pay_password_hash = o.has("pay_password_hash") ? o.get("pay_password_hash").getAsString() : null;
            user.balance = o.has("balance") ? new BigDecimal(o.get("balance").getAsString()) : BigDecimal.ZERO;
            byMobile.put(user.mobile, user);
        }

        server.handle("api/user/send_code", r -> {
            String mobile = requireMobile(r);
            String type = r.field("type");
            if (RegisterApi.REGIST.equals(type) && byMobile.containsKey(mobile)) {
                throw new Server.Failure("该手机号已注册");
            }
            if (RegisterApi.FORGET_PWD.equals(type) && !byMobile.containsKey(mobile)) {
                throw new Server.Failure("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, new Code(code, type, System.currentTimeMillis()));
            Server.LOG.info("SMS to " + mobile + " (" + type + "): verification code " + code);
            JsonObject data = new JsonObject();
            data.addProperty("mobile", mobile);
            data.addProperty("type", type);
            return data;
        });
        server.handle("api/user/login", r -> {
            User user = byMobile.get(r.field("mobile"));
            if (user == null || user.password_hash == null || !matches(r.field("password"), user.password_hash)) {
                throw new Server.Failure("账号或密码错误");
            }
            return issue(user);
        });
        server.handle("api/user/code_login", r -> {
            String mobile = requireMobile(r);
            checkCode(mobile, r.field("code"));
            User user = byMobile.get(mobile);
            if (user == null) {
                throw new Server.Failure("该手机号未注册");
            }
            codes.remove(mobile);
            return issue(user);
        });
        server.handle("api/user/refresh_token", r -> {
            Session session = r.token == null ? null : sessions.get(r.token);
            if (session != null && renewed.containsKey(r.token) && session.userId.equals(r.field("user_id"))) {
                return renewed.get(r.token);
            }
            if (session == null || System.currentTimeMillis() - session.issued > REFRESH_LIFE
                    || !session.userId.equals(r.field("user_id"))) {
                throw new Server.Failure("登录已失效，请重新登录");
            }
            Object login = issue(byId(session.userId));
            renewed.put(r.token, login);
            return login;
        });
        server.handle("api/user/is_member", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_member", require(r).is_member);
            return data;
        });
        server.handle("api/log/login_data", r -> {
            String line = "user " + r.field("user_id") + " device " + r.field("device_id") + ": " + r.field("message");
            loginLog.add(line);
            Server.LOG.info("login log: " + line);
            return null;
        });
    }

    /** The user of the request's token; a missing, unknown or expired token answers TOKEN_EXPIRED. */
    public User require(Server.Request request) throws Server.Failure {
        Session session = request.token == null ? null : sessions.get(request.token);
        if (session == null || renewed.containsKey(request.token)
                || System.currentTimeMillis() - session.issued > TOKEN_LIFE) {
            throw new Server.Failure(Server.TOKEN_EXPIRED, "登录已过期");
        }
        return byId(session.userId);
    }

    /** The login of the request's live token (token expired otherwise), as the app stores it. */
    LoginData current(Server.Request request) throws Server.Failure {
        User user = require(request);
        LoginData data = new LoginData();
        data.token = request.token;
        data.id = user.id;
        data.is_member = user.is_member;
        return data;
    }

    /** For tests: the time of every live token is up; each can still be renewed once. */
    public void expireTokens() {
        for (Session session : sessions.values()) {
            session.issued = Math.min(session.issued, System.currentTimeMillis() - TOKEN_LIFE - 1);
        }
    }

    /** Fails unless code is the one last sent to mobile, within CODE_LIFE. */
    void checkCode(String mobile, String code) throws Server.Failure {
        Code sent = codes.get(mobile);
        if (sent == null || System.currentTimeMillis() - sent.issued > CODE_LIFE || !sent.code.equals(code)) {
            throw new Server.Failure("验证码错误或已过期");
        }
    }

    /** The account of a mobile whose code was checked (the code is used up); opened when there is none, without a password. */
    User account(String mobile) {
        codes.remove(mobile);
        User user = byMobile.get(mobile);
        if (user == null) {
            user = add(mobile, null, null);
        }
        return user;
    }

    /**
     * Uses up the code last sent to the mobile for this type; a wrong, expired or other-type code
     * is refused.
     */
    void takeCode(String mobile, String type, String value) throws Server.Failure {
        Code code = codes.get(mobile);
        if (code == null || System.currentTimeMillis() - code.issued > CODE_LIFE
                || !code.type.equals(type) || !code.code.equals(value)) {
            throw new Server.Failure("验证码错误或已过期");
        }
        codes.remove(mobile);
    }

    User byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    /** A new account (not a member) with this password (none: it logs in by code or WeChat only). */
    User add(String mobile, String password, String nickname) {
        User user = new User();
        int id = 0;
        for (User other : byMobile.values()) {
            id = Math.max(id, Integer.parseInt(other.id));
        }
        user.id = String.valueOf(id + 1);
        user.mobile = mobile;
        user.nickname = nickname;
        if (password != null) {
            setPassword(user, password);
        }
        byMobile.put(mobile, user);
        return user;
    }

    void setPassword(User user, String password) {
        user.password_hash = hash(password);
    }

    /** "pbkdf2$iterations$salt$hash" of a password, with a new salt. */
    String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        int iterations = 10000;
        return "pbkdf2$" + iterations + "$" + Base64.getEncoder().encodeToString(salt)
                + "$" + Base64.getEncoder().encodeToString(pbkdf2(password, salt, iterations));
    }

    /** The user's account moves to another mobile (its login stays). */
    void changeMobile(User user, String mobile) {
        byMobile.remove(user.mobile);
        user.mobile = mobile;
        byMobile.put(mobile, user);
    }

    User byId(String id) {
        for (User user : byMobile.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    LoginData issue(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        LoginData data = new LoginData();
        data.token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        data.id = user.id;
        data.is_member = user.is_member;
        sessions.put(data.token, new Session(user.id, System.currentTimeMillis()));
        return data;
    }

    static String requireMobile(Server.Request r) throws Server.Failure {
        String mobile = r.field("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Server.Failure("请输入正确的手机号");
        }
        return mobile;
    }

    static boolean matches(String password, String stored) {
        String[] parts = stored.split("\\$");
        byte[] salt = Base64.getDecoder().decode(parts[2]);
        byte[] expected = Base64.getDecoder().decode(parts[3]);
        return MessageDigest.isEqual(expected, pbkdf2(password, salt, Integer.parseInt(parts[1])));
    }

    static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
