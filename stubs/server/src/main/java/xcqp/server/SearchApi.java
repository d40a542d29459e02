package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The search: goods whose title holds every word of the keyword, within the chosen categories,
 * by price or sales ("asc"/"desc"), a page at a time; is_time "1" asks for the goods supplied the
 * next day. A logged-in user's words go into their history (newest first, HISTORY_SIZE kept;
 * clear). The hot words are the seed's ("search_hot") and the searched ones, most searched first;
 * the first is the top search. Suggestions are the titles that hold the typed keyword.
 */
class SearchApi {
    static final int HISTORY_SIZE = 10;
    static final int HOT_SIZE = 8;
    static final int SUGGEST_SIZE = 10;

    private final Map<String, List<String>> history = new HashMap<>();
    /** How often each word was searched; the seed's words first, at 0. */
    private final Map<String, Integer> searched = new LinkedHashMap<>();

    SearchApi(Server server, JsonArray hot, Goods goods, GoodsListApi lists) {
        Users users = server.users;
        for (JsonElement e : hot) {
            searched.put(e.getAsString(), 0);
        }

        server.handle("api/search/goods", r -> {
            Users.User user = Goods.viewer(users, r);
            String keyword = r.field("keyword");
            List<Integer> categories = new ArrayList<>();
            for (String id : r.field("classify_ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    categories.add(Goods.id(id));
                }
            }
            List<Goods.Item> found = new ArrayList<>();
            for (Goods.Item g : goods.items) {
                if (matches(g.title, keyword) && (!"1".equals(r.field("is_time")) || g.is_time == 1)
                        && (categories.isEmpty() || categories.stream().anyMatch(c -> lists.inCategory(g, c)))) {
                    found.add(g);
                }
            }
            Comparator<Goods.Item> order = null;
            if (!r.field("price_order").isEmpty()) {
                order = Comparator.comparing((Goods.Item g) -> new BigDecimal(g.price));
                order = "desc".equals(r.field("price_order")) ? order.reversed() : order;
            } else if (!r.field("sale_order").isEmpty()) {
                order = Comparator.comparingInt((Goods.Item g) -> g.sale_num);
                order = "desc".equals(r.field("sale_order")) ? order.reversed() : order;
            }
            if (order != null) {
                found.sort(order);
            }
            List<Goods.Item> page = Goods.page(found, r.field("page"));
            if (!keyword.isEmpty() && "1".equals(r.field("page"))) {
                searched.merge(keyword, 1, Integer::sum);
                if (user != null) {
                    List<String> words = history.computeIfAbsent(user.id, k -> new ArrayList<>());
                    words.remove(keyword);
                    words.add(0, keyword);
                    words.subList(Math.min(words.size(), HISTORY_SIZE), words.size()).clear();
                }
            }
            JsonArray list = new JsonArray();
            page.forEach(g -> list.add(Goods.listItem(r, g)));
            return list;
        });
        server.handle("api/search/history", r -> {
            Users.User user = Goods.viewer(users, r);
            JsonObject data = new JsonObject();
            JsonArray hotWords = new JsonArray();
            hot().forEach(hotWords::add);
            data.add("hot", hotWords);
            JsonArray words = new JsonArray();
            if (user != null) {
                history.getOrDefault(user.id, List.of()).forEach(words::add);
            }
            data.add("history", words);
            return data;
        });
        server.handle("api/search/clear_history", r -> {
            history.remove(users.require(r).id);
            return null;
        });
        server.handle("api/search/top", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("content", hot().get(0));
            data.addProperty("hot", true);
            data.addProperty("isNew", false);
            return data;
        });
        server.handle("api/search/suggest", r -> {
            String keyword = r.field("keyword");
            JsonArray titles = new JsonArray();
            for (Goods.Item g : goods.items) {
                if (!keyword.isEmpty() && titles.size() < SUGGEST_SIZE && matches(g.title, keyword)) {
                    titles.add(g.title);
                }
            }
            return titles;
        });
    }

    /** The hot words, most searched first (the seed's order among equals). */
    private List<String> hot() {
        List<String> words = new ArrayList<>(searched.keySet());
        words.sort(Comparator.comparingInt((String w) -> searched.get(w)).reversed());
        return words.subList(0, Math.min(HOT_SIZE, words.size()));
    }

    /** Whether the title holds every word of the keyword (case aside). */
    private static boolean matches(String title, String keyword) {
        String t = title.toLowerCase(Locale.ROOT);
        for (String word : keyword.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!t.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
