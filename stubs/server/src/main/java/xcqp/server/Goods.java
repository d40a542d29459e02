package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods catalogue from the seed ("goods"), and the one placeholder image (img/part.png) that
 * stands for every picture; a picture's path in the seed becomes a URL on this server.
 */
public class Goods {
    static final String IMAGE = "img/part.png";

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

    /** A seed picture path as a URL on the server the client called. */
    static String url(Server.Request r, String path) {
        return path == null || path.startsWith("http") ? path : r.baseUrl + path;
    }
}
