package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map's web service, in the shape of AMap's (its service cannot be had here): input tips for a
 * keyword and the reverse geocode of a point (its district and the places of that district near
 * it), from a small seed of places; and the region names
 * (province, city, district ids) that the applications are checked against.
 */
class MapApi {
    /** How far from a point a place still counts as near it, in metres. */
    static final double NEAR = 20_000;

    private final List<JsonObject> places = new ArrayList<>();
    private final Map<Integer, String> regions = new HashMap<>();

    MapApi(Server server, JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("places")) {
            places.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            regions.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("title").getAsString());
        }

        // Tips come only from substring matches of the keyword on the name, address and district
        // of the few seed places, in seed order, unlike AMap's input tips, which search its whole
        // database of places.
        server.handle("api/map/tips", r -> {
            String keyword = r.field("keywords");
            if (keyword.isEmpty()) {
                throw new Server.Failure("请输入关键字");
            }
            JsonArray tips = new JsonArray();
            for (JsonObject place : places) {
                if (text(place, "name").contains(keyword) || text(place, "address").contains(keyword)
                        || district(place).contains(keyword)) {
                    JsonObject tip = new JsonObject();
                    tip.addProperty("name", text(place, "name"));
                    tip.addProperty("district", district(place));
                    tip.addProperty("location", text(place, "location"));
                    tip.addProperty("address", text(place, "address"));
                    tips.add(tip);
                }
            }
            JsonObject data = new JsonObject();
            data.add("tips", tips);
            return data;
        });
        server.handle("api/map/regeo", r -> {
            double[] point = point(r.field("location"));
            if (point == null) {
                throw new Server.Failure("位置不正确");
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject place : places) {
                if (distance(point, point(text(place, "location"))) <= NEAR) {
                    near.add(place);
                }
            }
            near.sort(Comparator.comparingDouble(p -> distance(point, point(text(p, "location")))));
            // The region is the nearest place's; the places listed are those of that district.
            if (!near.isEmpty()) {
                String adcode = text(near.get(0), "adcode");
                near.removeIf(p -> !text(p, "adcode").equals(adcode));
            }
            JsonObject regeocode = new JsonObject();
            JsonArray pois = new JsonArray();
            for (JsonObject place : near) {
                JsonObject poi = new JsonObject();
                poi.addProperty("name", text(place, "name"));
                poi.addProperty("address", text(place, "address"));
                poi.addProperty("location", text(place, "location"));
                pois.add(poi);
            }
            // Unlike AMap's reverse geocode, which takes the province, city and district from the
            // point itself, this answer takes them from the nearest seed place, and a point with
            // no seed place within NEAR gets a null addressComponent.
            if (near.isEmpty()) {
                regeocode.add("addressComponent", null);
            } else {
                JsonObject nearest = near.get(0);
                JsonObject component = new JsonObject();
                component.addProperty("province", text(nearest, "province"));
                component.addProperty("city", text(nearest, "city"));
                component.addProperty("district", text(nearest, "district"));
                regeocode.add("addressComponent", component);
            }
            regeocode.add("pois", pois);
            JsonObject data = new JsonObject();
            data.add("regeocode", regeocode);
            return data;
        });
    }

    /** "Province City District" of the ids, a city named as its province once; null unless all are known. */
    String regionText(int province, int city, int area) {
        String p = regions.get(province);
        String c = regions.get(city);
        String a = regions.get(area);
        if (p == null || c == null || a == null) {
            return null;
        }
        return p + (c.equals(p) ? "" : c) + a;
    }

    /** AMap's tip district: the province, the city (once) and the district. */
    private static String district(JsonObject place) {
        String p = text(place, "province");
        String c = text(place, "city");
        return p + (c.equals(p) ? "" : c) + text(place, "district");
    }

    private static String text(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    /** "lng,lat" as {lng, lat}; null when it is not a point. */
    private static double[] point(String location) {
        String[] parts = location.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The distance of two points on the earth, in metres. */
    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
