package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The goods catalogue from the seed ("goods"), and the one placeholder image (img/part.png) that
 * stands for every picture; a picture's path in the seed becomes a URL on this server. A goods has
 * cid1, its entry of the Index tab's category strip (seed index.goods_classify), and cid2, its
 * sub-category in the category tree (seed classify; 0 = none), whose parent is its top category.
 */
public class Goods {
    static final String IMAGE = "img/part.png";
    static final int PAGE_SIZE = 10;

    /** A goods of the catalogue, as the seed has it. */
    static class Item {
        int id;
        String title;
        /** The maker's part number of a goods that fits listed vehicles (VehicleApi). */
        String part_number;
        /** The vehicle models (VehicleApi's ids) the goods fits. */
        List<String> vehicles;
        int cid1;
        String price;
        String market_price;
        String vip_price;
        int stock;
        int sale_num;
        String img;
        int cid2;
        /** 1: supplied the next day, none in stock for delivery in time. */
        int is_time;
        /** The specifications, each with its own price. */
        List<Spec> specs;
        List<Appraisal> appraisals = new ArrayList<>();
        /** Its place in a seckill round, or null. */
        Seckill seckill;
        /** Its pre-sale, or null. */
        Presell presell;
    }

    static class Spec {
        int id;
        String name;
        String price;
    }

    static class Appraisal {
        String nickname;
        int grade;
        String content;
        String time;
    }

    static class Seckill {
        int round;
        String price;
    }

    /** A pre-sale: the earnest now, the price by the number of people who ordered (rule), the balance later. */
    static class Presell {
        int id;
        int activity_id;
        String earnest;
        String end_time;
        String final_time;
        int pep_num;
        List<Map<String, String>> rule;
    }

    final List<Item> items = new ArrayList<>();

    Goods(Server server, JsonArray seed) {
        Gson gson = new Gson();
        seed.forEach(e -> items.add(gson.fromJson(e, Item.class)));
        byte[] image;
        try (InputStream in = Goods.class.getResourceAsStream(IMAGE)) {
            image = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.handle(IMAGE, r -> new Server.Raw("image/png", image));
    }

    Item byId(int id) throws Server.Failure {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new Server.Failure("商品不存在");
    }

    /** A goods id as a request gives it. */
    static int id(String value) throws Server.Failure {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Server.Failure("商品不存在");
        }
    }

    /** The logged-in user of a request, null for a guest; an expired login answers token expired. */
    static Users.User viewer(Users users, Server.Request r) throws Server.Failure {
        return r.token == null || r.token.isEmpty() ? null : users.require(r);
    }

    /** The page-th page (from 1) of PAGE_SIZE items. */
    static <T> List<T> page(List<T> all, String page) throws Server.Failure {
        int n;
        try {
            n = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new Server.Failure("页码错误");
        }
        int from = Math.max(0, (n - 1) * PAGE_SIZE);
        return all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()));
    }

    /** A goods of a list (search results, hot, new, recommended, a category's feed). */
    static JsonObject listItem(Server.Request r, Item g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(g.id));
        o.addProperty("goods_id", String.valueOf(g.id));
        o.addProperty("image", url(r, g.img));
        o.addProperty("title", g.title);
        o.addProperty("real_price", g.price);
        o.addProperty("activity_price", g.price);
        o.addProperty("original_price", g.market_price);
        o.addProperty("sale_num", String.valueOf(g.sale_num));
        return o;
    }

    /** A seed picture path as a URL on the server the client called. */
    static String url(Server.Request r, String path) {
        return path == null || path.startsWith("http") ? path : r.baseUrl + path;
    }
}
