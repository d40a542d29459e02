package xcqp.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The older VIP application (ApplyVipActivity, applyVip): the repair shop's names, contact, region,
 * address and the URLs of its photos uploaded before (api/upload/images). It waits for review
 * (status "0"); one under review cannot be handed in again. {@link #result} is the application as
 * the result screen (VipResultActivity) reads it.
 */
public class VipApi {
    static final String UNDER_REVIEW = "0";

    /** An application, in the shape of com.rj.xcqp.bean.VipInfoBean. */
    static class Info {
        String status;
        String factory_name;
        String door_first_name;
        String contacts;
        String mobile;
        String region;
        String detailed_address;
        String business_license_image;
        List<String> door_first_images;
    }

    private final Server server;
    private final Users users;
    private final Map<String, Info> byUser = new HashMap<>();

    VipApi(Server server) {
        this.server = server;
        users = server.users;
        server.handle("api/vip/apply", r -> {
            Users.User user = users.require(r);
            Info last = byUser.get(user.id);
            if (last != null && UNDER_REVIEW.equals(last.status)) {
                throw new Server.Failure("申请审核中，请耐心等待");
            }
            Info info = new Info();
            info.factory_name = required(r, "company_name", "请输入维修厂名称");
            info.door_first_name = required(r, "shop_name", "请输入门头名称");
            info.contacts = required(r, "name", "请输入联系人姓名");
            info.mobile = r.field("mobile");
            if (!info.mobile.matches("1\\d{10}")) {
                throw new Server.Failure("请输入正确的手机号");
            }
            info.region = required(r, "area", "请输入所在地区");
            info.detailed_address = required(r, "address", "请输入详细地址");
            info.business_license_image = required(r, "license_imgs", "请上传营业执照");
            info.door_first_images = new ArrayList<>(Arrays.asList(required(r, "shop_imgs", "请上传门头照片").split(",")));
            info.status = UNDER_REVIEW;
            byUser.put(user.id, info);
            Server.LOG.info("VIP application of user " + user.id + " under review");
            return null;
        });
    }

    /** The user's last application as JSON (VipInfoBean), or null. */
    public String result(String mobile) {
        synchronized (server) {
            Users.User user = users.byMobile(mobile);
            Info info = user == null ? null : byUser.get(user.id);
            return info == null ? null : new Gson().toJson(info);
        }
    }

    private static String required(Server.Request r, String name, String message) throws Server.Failure {
        String value = r.field(name);
        if (value.isEmpty()) {
            throw new Server.Failure(message);
        }
        return value;
    }
}
