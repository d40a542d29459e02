package xcqp.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * Stand-in for the app's backend (the real one cannot be had here). It answers the paths of the
 * app's service interface (com.rj.xcqp.network.MService): form POSTs, the login's token in the
 * header "token", every answer the envelope {status, message, data} with status 1 success,
 * 0 failure, 401 token expired (a file, Raw, goes out as it is). State lives in memory, seeded from seed.json.
 * Each area registers its paths with {@link #handle}; a path without a handler answers status 0
 * "not implemented".
 */
public class Server {
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    public static final int TOKEN_EXPIRED = 401;
    public static final String TOKEN_HEADER = "token";

    static final Logger LOG = Logger.getLogger("xcqp.server");

    /** One path's work: returns the data of a success, or throws a Failure. */
    public interface Handler {
        Object handle(Request request) throws Failure;
    }

    /** A refused request: its status and message go into the envelope. */
    public static class Failure extends Exception {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }

        public Failure(String message) {
            this(FAILURE, message);
        }
    }

    /** A file's answer: its bytes as they are, not in the envelope. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The form fields, the token and the address the client called. */
    public static class Request {
        private final Map<String, String> fields;
        final String token;
        final String baseUrl;

        Request(Map<String, String> fields, String token, String baseUrl) {
            this.fields = fields;
            this.token = token;
            this.baseUrl = baseUrl;
        }

        /** A field's value, "" when absent. */
        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    /** The requests being answered. */
    private final AtomicInteger busy = new AtomicInteger();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Users users;
    public final UpdateApi update;
    public final ShopApplyApi shopApply;
    public final UploadApi uploads;
    public final VipApi vip;
    public final OrderApi orders;
    public final WalletApi wallet;
    public final RefundApi refunds;
    private HttpServer http;

    public Server() {
        JsonObject seed;
        try (InputStream in = Server.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        users = new Users(this, seed.getAsJsonArray("users"));
        update = new UpdateApi(this, seed.getAsJsonObject("update"));
        new ConfigApi(this, seed.getAsJsonObject("config"), update);
        new ThirdLogins(this, users);
        new VinApi(this);
        new RegisterApi(this, seed.getAsJsonObject("register"));
        new ClassifyApi(this, seed.getAsJsonArray("classify"));
        new MyApi(this, seed.getAsJsonObject("my"));
        MapApi map = new MapApi(this, seed.getAsJsonObject("map"));
        shopApply = new ShopApplyApi(this, map);
        uploads = new UploadApi(this);
        Goods goods = new Goods(this, seed.getAsJsonArray("goods"));
        new IndexApi(this, seed.getAsJsonObject("index"), goods, users);
        new VehicleApi(this, seed.getAsJsonObject("vehicles"), seed.getAsJsonObject("index").getAsJsonArray("goods_classify"), goods);
        vip = new VipApi(this);
        new ProfileApi(this);
        CartApi cart = new CartApi(this, goods);
        AddressApi addresses = new AddressApi(this);
        CouponApi coupons = new CouponApi(this, seed.getAsJsonArray("coupons"));
        wallet = new WalletApi(this, seed.getAsJsonObject("wallet"));
        orders = new OrderApi(this, goods, cart, addresses, coupons);
        new PayApi(this, cart, addresses, orders, wallet);
        refunds = new RefundApi(this, seed.getAsJsonObject("refund"), orders, addresses, wallet);
        SeckillApi seckill = new SeckillApi(this, seed.getAsJsonArray("seckill_rounds"), goods);
        FavouriteApi favourites = new FavouriteApi(this, goods);
        new GoodsApi(this, goods, seckill, favourites, addresses);
        GoodsListApi lists = new GoodsListApi(this, seed.getAsJsonArray("classify"), seed.getAsJsonObject("index"), goods);
        new SearchApi(this, seed.getAsJsonArray("search_hot"), goods, lists);
        new MessageApi(this, seed.getAsJsonArray("messages"));
        new HelpApi(this, seed.getAsJsonArray("help"), seed.getAsJsonObject("share"));
    }

    /** Registers the handler of a path such as "api/user/is_member". */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Answers a request as another path does, with one field set: a path that stands for another. */
    Object forward(String path, Request request, String name, String value) throws Failure {
        Handler handler = handlers.get(path);
        if (handler == null) {
            throw new Failure("not implemented: " + path);
        }
        Map<String, String> fields = new HashMap<>(request.fields);
        fields.put(name, value);
        return handler.handle(new Request(fields, request.token, request.baseUrl));
    }

    /** Starts listening; 0 takes a free port. Returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        LOG.info("listening on port " + http.getAddress().getPort());
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether no request is being answered. */
    public boolean idle() {
        return busy.get() == 0;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), fields);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request request = new Request(fields, exchange.getRequestHeaders().getFirst(TOKEN_HEADER), "http://" + host + "/");

        JsonObject envelope = new JsonObject();
        Handler handler = handlers.get(path);
        try {
            if (handler == null) {
                throw new Failure("not implemented: " + path);
            }
            Object data;
            synchronized (this) {
                data = handler.handle(request);
            }
            if (data instanceof Raw) {
                send(exchange, ((Raw) data).contentType, ((Raw) data).bytes);
                return;
            }
            envelope.addProperty("status", SUCCESS);
            envelope.addProperty("message", "ok");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Failure f) {
            envelope.addProperty("status", f.status);
            envelope.addProperty("message", f.getMessage());
            envelope.add("data", null);
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the server on the port given as first argument (default 8931) until stopped. */
    public static void main(String[] args) throws IOException {
        new Server().start(args.length > 0 ? Integer.parseInt(args[0]) : 8931);
    }
}
