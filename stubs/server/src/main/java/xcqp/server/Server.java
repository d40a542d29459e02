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
import java.util.logging.Logger;

/**
 * Stand-in for the app's backend (the real one cannot be had here). It answers the paths of the
 * app's service interface (com.rj.xcqp.network.MService): form POSTs, the login's token in the
 * header "token", every answer the envelope {status, message, data} with status 1 success,
 * 0 failure, 401 token expired. State lives in memory, seeded from seed.json.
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

    /** A web page: its HTML, or null when there is no such page (404). */
    public interface Page {
        String html(Request request);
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
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    final Users users;
    private HttpServer http;

    public Server() {
        JsonObject seed;
        try (InputStream in = Server.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        users = new Users(this, seed.getAsJsonArray("users"));
        new ConfigApi(this, seed.getAsJsonObject("config"));
        new ThirdLogins(this, users);
        new VinApi(this);
        new RegisterApi(this, seed.getAsJsonObject("register"));
    }

    /** Registers the handler of a path such as "api/user/is_member". */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Registers a web page served as HTML at a path such as "index/Xc/agreement". */
    public void page(String path, Page page) {
        pages.put(path, page);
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

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), fields);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request request = new Request(fields, exchange.getRequestHeaders().getFirst(TOKEN_HEADER), "http://" + host + "/");

        Page page = pages.get(path);
        if (page != null) {
            String html;
            synchronized (this) {
                html = page.html(request);
            }
            send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "not found" : html);
            return;
        }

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
            envelope.addProperty("status", SUCCESS);
            envelope.addProperty("message", "ok");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Failure f) {
            envelope.addProperty("status", f.status);
            envelope.addProperty("message", f.getMessage());
            envelope.add("data", null);
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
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
