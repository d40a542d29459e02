package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The seckill: the day's rounds from the seed ("seckill_rounds", hours start to end, by type;
 * 1 = today's seckill) and the goods of each round at their seckill price (a goods' "seckill").
 * A round runs from its start hour to its end hour, server time; getTimeGoodsSort lists the rounds
 * of a type with their state and goods, getTimeGoodsList a round's goods a page at a time.
 */
class SeckillApi {
    static final String RUNNING = "抢购中";
    static final String ENDED = "已结束";
    static final String COMING = "即将开始";

    static class Round {
        int id;
        int type;
        String name;
        int start;
        int end;
    }

    private final List<Round> rounds = new ArrayList<>();
    private final Goods goods;

    SeckillApi(Server server, JsonArray seed, Goods goods) {
        this.goods = goods;
        Gson gson = new Gson();
        seed.forEach(e -> rounds.add(gson.fromJson(e, Round.class)));

        server.handle("api/goods/time_sort", r -> {
            int type;
            try {
                type = Integer.parseInt(r.field("type"));
            } catch (NumberFormatException e) {
                throw new Server.Failure("类型错误");
            }
            int now = LocalTime.now().toSecondOfDay();
            JsonArray list = new JsonArray();
            for (Round round : rounds) {
                if (round.type != type) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("activity_id", String.valueOf(round.id));
                o.addProperty("name", round.name);
                o.addProperty("state_name", now >= round.end * 3600 ? ENDED : now >= round.start * 3600 ? RUNNING : COMING);
                JsonArray items = new JsonArray();
                for (Goods.Item g : goodsOf(round)) {
                    JsonObject i = new JsonObject();
                    i.addProperty("goods_id", String.valueOf(g.id));
                    i.addProperty("image", Goods.url(r, g.img));
                    i.addProperty("title", g.title);
                    i.addProperty("sale_num", String.valueOf(g.sale_num));
                    i.addProperty("activity_price", g.seckill.price);
                    items.add(i);
                }
                o.add("list", items);
                list.add(o);
            }
            return list;
        });
        // TimeGoodsFragment sends the round's id as user_id and the page as time.
        server.handle("api/goods/time_list", r -> {
            Round round = null;
            for (Round each : rounds) {
                if (String.valueOf(each.id).equals(r.field("user_id"))) {
                    round = each;
                }
            }
            if (round == null) {
                throw new Server.Failure("秒杀场次不存在");
            }
            JsonArray list = new JsonArray();
            for (Goods.Item g : Goods.page(goodsOf(round), r.field("time"))) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_id", g.id);
                o.addProperty("title", g.title);
                o.addProperty("original_price", g.price);
                o.addProperty("real_price", g.seckill.price);
                o.addProperty("activity_price", g.seckill.price);
                o.addProperty("image", Goods.url(r, g.img));
                o.addProperty("sale_num", g.sale_num);
                list.add(o);
            }
            return list;
        });
    }

    private List<Goods.Item> goodsOf(Round round) {
        List<Goods.Item> list = new ArrayList<>();
        for (Goods.Item g : goods.items) {
            if (g.seckill != null && g.seckill.round == round.id) {
                list.add(g);
            }
        }
        return list;
    }

    /** The seconds left of the goods' seckill round if it runs now, else 0. */
    int secondsLeft(Goods.Item g) {
        int now = LocalTime.now().toSecondOfDay();
        for (Round round : rounds) {
            if (g.seckill != null && g.seckill.round == round.id && now >= round.start * 3600 && now < round.end * 3600) {
                return round.end * 3600 - now;
            }
        }
        return 0;
    }
}
