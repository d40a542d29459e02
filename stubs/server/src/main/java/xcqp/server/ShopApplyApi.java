package xcqp.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop's VIP application (ApplyActivity). applyInfo shows the user's last application (none:
 * info null, the app's -1); apply hands one in for review (0), a new one or the rejected one
 * edited; the back office's review approves it (1; the user becomes a member) or rejects it with a
 * reason (10). A field left out is refused with its message.
 */
public class ShopApplyApi {
    static final int UNDER_REVIEW = 0;
    static final int APPROVED = 1;
    static final int REJECTED = 10;

    /** An application as applyInfo shows it (com.rj.xcqp.data.ApplyBean.Info). */
    static class Info {
        int id;
        int status;
        String reason;
        String factory_title;
        String shop_title;
        String receive_realname;
        String receive_mobile;
        String address;
        String format_address;
        String lat;
        String lng;
        int area;
        int city;
        int province;
        String business_license_img;
        String shop_imgs;
    }

    private static class Answer {
        Info info;
    }

    private final Server server;
    private final Users users;
    private final MapApi map;
    private final Map<String, Info> byUser = new HashMap<>();
    private int lastId;

    ShopApplyApi(Server server, MapApi map) {
        this.server = server;
        this.users = server.users;
        this.map = map;
        server.handle("api/shop/apply_info", r -> {
            Answer answer = new Answer();
            answer.info = byUser.get(users.require(r).id);
            return answer;
        });
        server.handle("api/shop/apply", this::apply);
    }

    private Object apply(Server.Request r) throws Server.Failure {
        Users.User user = users.require(r);
        Info last = byUser.get(user.id);
        if (last != null && last.status == UNDER_REVIEW) {
            throw new Server.Failure("申请审核中，请耐心等待");
        }
        Info info = new Info();
        info.factory_title = required(r, "factory_title", "请输入公司名称");
        info.shop_title = required(r, "shop_title", "请输入门店名称");
        info.receive_realname = required(r, "receive_realname", "请输入联系人");
        info.receive_mobile = r.field("receive_mobile");
        if (!info.receive_mobile.matches("1\\d{10}")) {
            throw new Server.Failure("请输入正确的联系电话");
        }
        info.province = number(r, "province");
        info.city = number(r, "city");
        info.area = number(r, "area");
        info.lat = r.field("lat");
        info.lng = r.field("lng");
        String region = map.regionText(info.province, info.city, info.area);
        if (region == null || info.lat.isEmpty() || info.lng.isEmpty()) {
            throw new Server.Failure("请选择所在地区");
        }
        info.format_address = region;
        info.address = required(r, "address", "请输入详细地址");
        info.business_license_img = required(r, "business_license_img", "请上传营业执照");
        info.shop_imgs = required(r, "shop_imgs", "请上传门店照片");
        if (info.shop_imgs.split(",").length > 3) {
            throw new Server.Failure("门店照片最多3张");
        }
        // The rejected application edited keeps its id; any other is a new one.
        info.id = last != null && last.status == REJECTED && String.valueOf(last.id).equals(r.field("apply_id")) ? last.id : ++lastId;
        info.status = UNDER_REVIEW;
        byUser.put(user.id, info);
        Server.LOG.info("shop application " + info.id + " of user " + user.id + " under review");
        return null;
    }

    /** The back office's review of the user's application under review. */
    public void review(String mobile, boolean approve, String reason) {
        synchronized (server) {
            Users.User user = users.byMobile(mobile);
            Info info = user == null ? null : byUser.get(user.id);
            if (info == null || info.status != UNDER_REVIEW) {
                throw new IllegalStateException("no application under review for " + mobile);
            }
            info.status = approve ? APPROVED : REJECTED;
            info.reason = approve ? null : reason;
            if (approve) {
                user.is_member = 1;
            }
        }
    }

    private static String required(Server.Request r, String name, String message) throws Server.Failure {
        String value = r.field(name);
        if (value.isEmpty()) {
            throw new Server.Failure(message);
        }
        return value;
    }

    private static int number(Server.Request r, String name) {
        try {
            return Integer.parseInt(r.field(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
