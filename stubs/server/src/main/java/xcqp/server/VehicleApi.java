package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The vehicle model tree of the older VIN screens (CodeVinActivity) from the seed ("vehicles"):
 * brands by initial with the hot ones, sub-brands, series, years, models, and a search of the
 * models by name. The parts of a model, or of the model a VIN names: the catalogue's goods that
 * list the model in their "vehicles", with their categories (the Index's goods_classify); the
 * price for members only. The models a part fits, by series; a part's goods detail (that of
 * api/goods/detail).
 */
class VehicleApi {
    private static final String VIN = "[A-HJ-NPR-Z0-9]{17}";

    static class Brand {
        String name;
        String initial;
        String logo;
        boolean hot;
    }

    static class SubBrand {
        String brand;
        String name;
        String code;
    }

    static class Series {
        String id;
        String sub_brand;
        String name;
        String logo;
    }

    static class Model {
        String id;
        String series;
        String year;
        String name;
        String engine;
        String vin;
    }

    private final List<Brand> brands;
    private final List<SubBrand> subBrands;
    private final List<Series> series;
    private final List<Model> models;
    private final Map<Integer, String> categories = new LinkedHashMap<>();
    private final Goods goods;
    private final Users users;

    VehicleApi(Server server, JsonObject seed, JsonArray goodsClassify, Goods goods) {
        Gson gson = new Gson();
        brands = gson.fromJson(seed.get("brands"), new TypeToken<List<Brand>>() { }.getType());
        subBrands = gson.fromJson(seed.get("sub_brands"), new TypeToken<List<SubBrand>>() { }.getType());
        series = gson.fromJson(seed.get("series"), new TypeToken<List<Series>>() { }.getType());
        models = gson.fromJson(seed.get("models"), new TypeToken<List<Model>>() { }.getType());
        for (JsonElement e : goodsClassify) {
            categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("title").getAsString());
        }
        this.goods = goods;
        this.users = server.users;

        server.handle("api/vin/brands", r -> brands());
        server.handle("api/vin/brand_series", r -> {
            String brand = r.field("brand_name");
            JsonArray list = new JsonArray();
            for (SubBrand s : subBrands) {
                if (s.brand.equals(brand)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("brandName", s.name);
                    o.addProperty("brandCode", s.code);
                    o.addProperty("brandFirstLetter", brand(brand).initial);
                    list.add(o);
                }
            }
            if (list.size() == 0) {
                throw new Server.Failure("暂无该品牌车型");
            }
            return list;
        });
        server.handle("api/vin/brand_cars", r -> {
            JsonArray list = new JsonArray();
            for (Series s : series) {
                if (s.sub_brand.equals(r.field("brand_code"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("familyName", s.name);
                    o.addProperty("familyLogo", s.logo);
                    o.addProperty("seriesId", s.id);
                    list.add(o);
                }
            }
            return list;
        });
        server.handle("api/vin/series_years", r -> {
            Series s = series(r.field("series_id"));
            TreeSet<String> years = new TreeSet<>();
            for (Model m : models) {
                if (m.series.equals(s.id)) {
                    years.add(m.year);
                }
            }
            // Newest year first.
            JsonArray list = new JsonArray();
            for (String year : years.descendingSet()) {
                JsonObject o = new JsonObject();
                o.addProperty("year", year);
                list.add(o);
            }
            return list;
        });
        server.handle("api/vin/car_models", r -> {
            Series s = series(r.field("series_id"));
            JsonArray list = new JsonArray();
            for (Model m : models) {
                if (m.series.equals(s.id) && m.year.equals(r.field("year"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("commonName", m.name);
                    o.addProperty("vehicleId", m.id);
                    o.addProperty("commonBrandLogo", s.logo);
                    o.addProperty("fdjms", m.engine);
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.handle("api/vin/search_car", r -> {
            String keyword = r.field("keyword").toLowerCase();
            JsonArray list = new JsonArray();
            for (Model m : models) {
                if (!keyword.isEmpty() && m.name.toLowerCase().contains(keyword)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("common_name", m.name);
                    o.addProperty("vehicle_id", m.id);
                    list.add(o);
                }
            }
            return list;
        });
        server.handle("api/vin/car_goods", r -> parts(r, model(r.field("vehicle_id"))));
        server.handle("api/vin/vin_goods", r -> {
            String vin = r.field("vin").toUpperCase();
            if (!vin.matches(VIN)) {
                throw new Server.Failure("请输入正确的17位VIN码");
            }
            for (Model m : models) {
                if (m.vin.equals(vin)) {
                    return parts(r, m);
                }
            }
            throw new Server.Failure("未找到该VIN码对应的车型");
        });
        server.handle("api/vin/more_cars", r -> moreCars(r));
        // A part's goods as the goods detail shows it.
        server.handle("api/goods/detail_by_part", r -> {
            for (Goods.Item g : goods.items) {
                if (r.field("part_number").equals(g.part_number)) {
                    return server.forward("api/goods/detail", r, "goods_id", String.valueOf(g.id));
                }
            }
            throw new Server.Failure("商品不存在");
        });
    }

    /** The brands: the hot ones, and all of them grouped by initial, A to Z. */
    private JsonObject brands() {
        JsonArray hot = new JsonArray();
        TreeMap<String, JsonArray> byInitial = new TreeMap<>();
        for (Brand b : brands) {
            if (b.hot) {
                JsonObject o = new JsonObject();
                o.addProperty("commonBrandName", b.name);
                o.addProperty("commonBrandLogo", b.logo);
                hot.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("brandName", b.name);
            o.addProperty("brandLogo", b.logo);
            byInitial.computeIfAbsent(b.initial, k -> new JsonArray()).add(o);
        }
        JsonArray groups = new JsonArray();
        byInitial.forEach((initial, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("filedName", initial);
            group.add("carBrandBeanList", list);
            groups.add(group);
        });
        JsonObject data = new JsonObject();
        data.add("hotCarBrand", hot);
        data.add("carBrandGroupBeanList", groups);
        return data;
    }

    /** The goods that fit the model, with the categories among them. */
    private JsonObject parts(Server.Request r, Model m) throws Server.Failure {
        boolean member = users.require(r).is_member == 1;
        JsonArray list = new JsonArray();
        Map<Integer, String> found = new TreeMap<>();
        for (Goods.Item g : goods.items) {
            if (g.vehicles == null || !g.vehicles.contains(m.id)) {
                continue;
            }
            // The title starts with the maker's brand.
            String[] brandAndName = g.title.split(" ", 2);
            JsonObject o = new JsonObject();
            o.addProperty("coverImg", g.img);
            o.addProperty("partNumber", g.part_number);
            o.addProperty("catentryId", String.valueOf(g.id));
            o.addProperty("catentryName", brandAndName.length > 1 ? brandAndName[1] : g.title);
            o.addProperty("salePrice", member ? g.vip_price : "");
            o.addProperty("is_show_goods", 1);
            o.addProperty("status", 1);
            JsonObject category = new JsonObject();
            category.addProperty("rootCategoryId", String.valueOf(g.cid1));
            o.add("catentryCategory", category);
            JsonObject brand = new JsonObject();
            brand.addProperty("brandName", brandAndName[0]);
            o.add("autoPartsBrand", brand);
            list.add(o);
            found.put(g.cid1, categories.get(g.cid1));
        }
        JsonArray fields = new JsonArray();
        found.forEach((id, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", String.valueOf(id));
            o.addProperty("fieldName", name);
            fields.add(o);
        });
        JsonObject agg = new JsonObject();
        agg.add("fieldBeanList", fields);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("commonName", m.name);
        vehicle.addProperty("vehicleId", m.id);
        JsonObject param = new JsonObject();
        param.add("vehicle", vehicle);
        JsonObject map = new JsonObject();
        map.add("categoryAgg", agg);
        map.add("retParam", param);
        JsonObject data = new JsonObject();
        data.addProperty("commonName", m.name);
        data.add("map", map);
        data.add("list", list);
        return data;
    }

    /** The models a goods fits, by sub-brand and series. */
    private JsonArray moreCars(Server.Request r) throws Server.Failure {
        users.require(r);
        Goods.Item g;
        try {
            g = goods.byId(Integer.parseInt(r.field("catentry_id")));
        } catch (NumberFormatException e) {
            throw new Server.Failure("商品不存在");
        }
        Map<Series, JsonArray> bySeries = new LinkedHashMap<>();
        for (Series s : series) {
            for (Model m : models) {
                if (m.series.equals(s.id) && g.vehicles != null && g.vehicles.contains(m.id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("commonName", m.name);
                    bySeries.computeIfAbsent(s, k -> new JsonArray()).add(o);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Series, JsonArray> e : bySeries.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("brandName", subBrand(e.getKey().sub_brand).name);
            o.addProperty("vehicleGroupCode", e.getKey().name);
            o.add("vehicleItems", e.getValue());
            out.add(o);
        }
        return out;
    }

    private Brand brand(String name) {
        for (Brand b : brands) {
            if (b.name.equals(name)) {
                return b;
            }
        }
        return null;
    }

    private SubBrand subBrand(String code) {
        for (SubBrand s : subBrands) {
            if (s.code.equals(code)) {
                return s;
            }
        }
        return null;
    }

    private Series series(String id) throws Server.Failure {
        for (Series s : series) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        throw new Server.Failure("车系不存在");
    }

    private Model model(String id) throws Server.Failure {
        for (Model m : models) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new Server.Failure("车型不存在");
    }
}
