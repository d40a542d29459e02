package xcqp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The help centre (seed "help": each entry's page is on this server) and the pages to share: the
 * goods share (getGoodsUrl) and the invitation of a logged-in user (getInviteUrl), whose page
 * carries the inviter's id. The texts are the seed's ("share").
 */
class HelpApi {

    HelpApi(Server server, JsonArray help, JsonObject share) {
        Users users = server.users;

        server.handle("api/help/list", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < help.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("title", help.get(i).getAsJsonObject().get("title").getAsString());
                o.addProperty("url", r.baseUrl + "help/page?id=" + i);
                list.add(o);
            }
            return list;
        });
        server.handle("help/page", r -> {
            int i;
            try {
                i = Integer.parseInt(r.field("id"));
            } catch (NumberFormatException e) {
                i = -1;
            }
            if (i < 0 || i >= help.size()) {
                throw new Server.Failure("页面不存在");
            }
            JsonObject entry = help.get(i).getAsJsonObject();
            return Pages.html(entry.get("title").getAsString(), entry.get("content").getAsString());
        });
        server.handle("api/share/goods", r -> shareBean(share.getAsJsonObject("goods"), r.baseUrl + "share/goods"));
        server.handle("api/share/invite", r ->
                shareBean(share.getAsJsonObject("invite"), r.baseUrl + "share/invite?inviter=" + users.require(r).id));
        server.handle("share/goods", r -> sharePage(share.getAsJsonObject("goods")));
        server.handle("share/invite", r -> sharePage(share.getAsJsonObject("invite")));
    }

    private static JsonObject shareBean(JsonObject seed, String url) {
        JsonObject o = seed.deepCopy();
        o.addProperty("url", url);
        return o;
    }

    private static Server.Raw sharePage(JsonObject seed) {
        return Pages.html(seed.get("title").getAsString(), seed.get("describe").getAsString());
    }
}
