package xcqp.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The user's delivery addresses (com.rj.xcqp.bean.AddressBean): list, add, edit (also how a
 * screen makes one the default), delete. One address is the default (start_using 1): the first
 * one added, or the last one saved with is_default "1"; deleting the default makes the newest
 * remaining one the default. The region ("address") is split into address_array by spaces, or by
 * the endings of its names (省, 市, 区...) when written without them.
 */
public class AddressApi {

    /** An address as getAddress answers it. */
    static class Address {
        String goods_collection_address_id;
        String consignee;
        String mobile;
        String address;
        String detailed_address;
        int start_using;
        Region address_array;
    }

    /** The region of an address by name. */
    static class Region {
        String province;
        String city;
        String area;
    }

    /** A region written without spaces, as the region picker joins it: province, city, area. */
    private static final Pattern REGION = Pattern.compile("(.+?(?:省|自治区|特别行政区|市))(.+?(?:自治州|地区|盟|市))?(.*)");

    private final Map<String, List<Address>> byUser = new HashMap<>();
    private int lastId;

    AddressApi(Server server) {
        Users users = server.users;
        server.handle("api/address/list", r -> of(users.require(r).id));
        server.handle("api/address/add", r -> {
            List<Address> list = of(users.require(r).id);
            Address address = new Address();
            address.goods_collection_address_id = String.valueOf(++lastId);
            fill(address, r);
            list.add(0, address);
            makeDefault(list, address, list.size() == 1 || "1".equals(r.field("is_default")));
            return null;
        });
        server.handle("api/address/edit", r -> {
            List<Address> list = of(users.require(r).id);
            Address address = find(list, r.field("address_id"));
            fill(address, r);
            makeDefault(list, address, "1".equals(r.field("is_default")));
            return null;
        });
        server.handle("api/address/delete", r -> {
            List<Address> list = of(users.require(r).id);
            Address address = find(list, r.field("address_id"));
            list.remove(address);
            if (address.start_using == 1 && !list.isEmpty()) {
                list.get(0).start_using = 1;
            }
            return null;
        });
    }

    /** The user's addresses, newest first. */
    List<Address> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's address of this id, or null. */
    Address byId(String userId, String id) {
        for (Address address : of(userId)) {
            if (address.goods_collection_address_id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** The user's default address, or null when there is none. */
    Address defaultOf(String userId) {
        for (Address address : of(userId)) {
            if (address.start_using == 1) {
                return address;
            }
        }
        return null;
    }

    private static Address find(List<Address> list, String id) throws Server.Failure {
        for (Address address : list) {
            if (address.goods_collection_address_id.equals(id)) {
                return address;
            }
        }
        throw new Server.Failure("地址不存在");
    }

    private static void fill(Address address, Server.Request r) throws Server.Failure {
        if (r.field("consignee").isEmpty()) {
            throw new Server.Failure("请输入收货人姓名");
        }
        if (!r.field("mobile").matches("1\\d{10}")) {
            throw new Server.Failure("请输入正确的手机号");
        }
        if (r.field("address").isEmpty()) {
            throw new Server.Failure("请选择省市区");
        }
        if (r.field("detailed_address").isEmpty()) {
            throw new Server.Failure("请输入详细地址");
        }
        address.consignee = r.field("consignee");
        address.mobile = r.field("mobile");
        address.address = r.field("address");
        address.detailed_address = r.field("detailed_address");
        String[] parts = address.address.split("\\s+", 3);
        Matcher joined = REGION.matcher(address.address);
        if (parts.length == 1 && joined.matches()) {
            parts = new String[]{joined.group(1), joined.group(2) == null ? "" : joined.group(2), joined.group(3)};
        }
        address.address_array = new Region();
        address.address_array.province = parts[0];
        address.address_array.city = parts.length > 1 ? parts[1] : "";
        address.address_array.area = parts.length > 2 ? parts[2] : "";
    }

    private static void makeDefault(List<Address> list, Address address, boolean isDefault) {
        if (isDefault) {
            for (Address other : list) {
                other.start_using = 0;
            }
            address.start_using = 1;
        } else if (address.start_using == 1 && list.size() > 1) {
            // another one takes over as the default
            address.start_using = 0;
            list.get(list.get(0) == address ? 1 : 0).start_using = 1;
        }
    }
}
