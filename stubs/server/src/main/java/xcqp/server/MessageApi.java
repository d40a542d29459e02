package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The system messages (seed "messages", newest first): each user's list a page at a time with what
 * they have read, a message opened (read from then on; its content is a page on this server) and
 * deleted (for that user). Every call but the page needs a login.
 */
class MessageApi {

    static class Message {
        int id;
        String title;
        String content;
        String time;
    }

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Set<Integer>> read = new HashMap<>();
    private final Map<String, Set<Integer>> deleted = new HashMap<>();

    MessageApi(Server server, JsonArray seed) {
        Users users = server.users;
        Gson gson = new Gson();
        seed.forEach(e -> messages.add(gson.fromJson(e, Message.class)));
        messages.sort((a, b) -> b.time.compareTo(a.time));

        server.handle("api/message/list", r -> {
            Users.User user = users.require(r);
            List<Message> mine = new ArrayList<>();
            for (Message m : messages) {
                if (!deleted.getOrDefault(user.id, Set.of()).contains(m.id)) {
                    mine.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (Message m : Goods.page(mine, r.field("page"))) {
                JsonObject o = new JsonObject();
                o.addProperty("system_message_id", String.valueOf(m.id));
                o.addProperty("title", m.title);
                o.addProperty("content", m.content);
                o.addProperty("time", m.time);
                o.addProperty("imagesUrl", "");
                o.addProperty("read", read.getOrDefault(user.id, Set.of()).contains(m.id) ? 1 : 0);
                list.add(o);
            }
            return list;
        });
        server.handle("api/message/detail", r -> {
            Users.User user = users.require(r);
            Message m = mine(user, r.field("message_id"));
            read.computeIfAbsent(user.id, k -> new HashSet<>()).add(m.id);
            JsonObject o = new JsonObject();
            o.addProperty("title", m.title);
            o.addProperty("time", m.time);
            o.addProperty("url", r.baseUrl + "message/page?id=" + m.id);
            return o;
        });
        server.handle("api/message/delete", r -> {
            Users.User user = users.require(r);
            deleted.computeIfAbsent(user.id, k -> new HashSet<>()).add(mine(user, r.field("message_id")).id);
            return null;
        });
        server.handle("message/page", r -> {
            Message m = byId(r.field("id"));
            return Pages.html(m.title, m.time, m.content);
        });
    }

    /** A message the user has not deleted. */
    private Message mine(Users.User user, String id) throws Server.Failure {
        Message m = byId(id);
        if (deleted.getOrDefault(user.id, Set.of()).contains(m.id)) {
            throw new Server.Failure("消息不存在");
        }
        return m;
    }

    private Message byId(String id) throws Server.Failure {
        for (Message m : messages) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        throw new Server.Failure("消息不存在");
    }
}
