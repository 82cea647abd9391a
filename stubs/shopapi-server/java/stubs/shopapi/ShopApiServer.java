/*
 * Stand-in for the shop's API server (which can't be reached here): a small, real HTTP server on
 * 127.0.0.1 that serves the endpoints of src/main/java/unnamed/ShopService.kt which the app calls,
 * under the same path as the real base URL (/apiv3/private/). It loads its state from a data file
 * (stubs/shop-data.json: accounts, shop, orders, products, discounts, collections, notifications,
 * claims, apps ...) and every reply is computed from that state and the request; calls change
 * the state (closing an order closes it, a new product is listed, a deleted discount is gone).
 * Tokens come from auth.php and are checked on every call that carries the "token" header; a
 * missing or unknown token gets errorCode 100, which unnamed/ErrorCodeInterceptor handles.
 * Verification, two-factor and OTP codes are printed to stdout when "sent".
 *
 * Start: ShopApiServer.start(0, Paths.get("stubs/shop-data.json")).baseUrl(), or run main
 * (args: [port] [data file]); it prints SHOP_API_BASE_URL=<url> and keeps serving.
 */
package stubs.shopapi;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;

import static stubs.shopapi.ShopState.*;

/**
 * Serves each request under API_PATH by looking up the rest of the path in the routes map filled
 * through route(), checking the HTTP method, and parsing query, urlencoded or multipart fields
 * into a Req. The optional token check and the handler then run inside the synchronized locked(),
 * so handlers do not run concurrently on the shared ShopState even though four executor threads
 * accept connections. An ApiError becomes a failure body with status 200, any other exception
 * becomes a 500, and send writes either JSON or the bytes of a Raw reply.
 */
public final class ShopApiServer {
    public static final String API_PATH = "/apiv3/private/";

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(Set<String> methods, boolean auth, Handler handler) {}

    record Part(String name, String filename, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** A reply that is not JSON (spreadsheets, pictures, uploaded files). */
    record Raw(byte[] data, String contentType, String filename) {}

    /** A failure reply: {"status":"Failure","errorCode":..,"errorText":..,"errorInfo":{..}} with HTTP 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Integer code;
        final String header;
        final Map<String, Object> extra = new LinkedHashMap<>();
        ApiError(Integer code, String text) { this(code, "İşlem tamamlanamadı", text); }
        ApiError(Integer code, String header, String text) { super(text); this.code = code; this.header = header; }
        ApiError with(String key, Object value) { extra.put(key, value); return this; }
    }

    /** One parsed request: query, form and multipart text fields all land in p. */
    static final class Req {
        final String method, name;
        final Headers headers;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        String token;
        ShopState.Session session;
        Map<String, Object> account;

        Req(String method, String name, Headers headers) { this.method = method; this.name = name; this.headers = headers; }

        String p(String k) { String v = p.get(k); return blank(v) ? null : v; }
        String p(String k, String def) { String v = p(k); return v == null ? def : v; }
        Integer pi(String k) { return iOrNull(p(k)); }
        Double pd(String k) { return dOrNull(p(k)); }
        boolean has(String k) { return p(k) != null; }

        String require(String k, String message) {
            String v = p(k);
            if (v == null) throw new ApiError(2, message);
            return v;
        }

        /** Only the given member roles may do this. */
        void need(String... roles) {
            List<Object> mine = lst(account.get("roles"));
            for (String role : roles) if (mine.contains(role)) return;
            throw new ApiError(403, "Yetkisiz işlem", "Bu işlem için yetkiniz bulunmuyor.");
        }
    }

    private final HttpServer http;
    final ShopState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final boolean log = System.getenv("SHOP_API_LOG") != null;

    private ShopApiServer(int port, Path dataFile) throws IOException {
        state = new ShopState(dataFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new AccountApi(this);
        new OrdersApi(this);
        new CatalogApi(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static ShopApiServer start(int port, Path dataFile) throws IOException { return new ShopApiServer(port, dataFile); }

    /** For example http://127.0.0.1:PORT/apiv3/private/ */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "shop-data.json");
        ShopApiServer server = start(port, data);
        System.out.println("SHOP_API_BASE_URL=" + server.baseUrl());
        System.out.flush();
    }

    /** Registers a ShopService path; methods as the interface declares them ("GET", "POST" or both). */
    void route(String methods, String path, boolean auth, Handler h) {
        routes.put(path, new Route(new HashSet<>(Arrays.asList(methods.split(","))), auth, h));
    }

    // ---- HTTP plumbing ----
    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status = 200;
        Object reply;
        try {
            if (path.startsWith("/pictures/") || path.startsWith("/files/")) {
                reply = locked(() -> CatalogApi.serveFile(state, path));
            } else if (!path.startsWith(API_PATH)) {
                status = 404;
                reply = obj("status", "Failure", "errorText", "Not found");
            } else {
                String name = path.substring(API_PATH.length());
                Route route = routes.get(name);
                if (route == null) {
                    status = 404;
                    reply = obj("status", "Failure", "errorText", "Unknown endpoint: " + name);
                } else if (!route.methods().contains(method)) {
                    status = 405;
                    reply = obj("status", "Failure", "errorText", "Method " + method + " not allowed for " + name);
                } else {
                    Req r = parse(ex, method, name);
                    reply = locked(() -> {
                        if (route.auth()) authorize(r);
                        return route.handler().handle(r);
                    });
                }
            }
        } catch (ApiError e) {
            reply = failure(e);
        } catch (Exception e) {
            status = 500;
            reply = obj("status", "Failure", "errorText", "Server error: " + e);
            e.printStackTrace();
        }
        if (log) System.out.println("[shop-api] " + method + " " + path + " -> " + status);
        send(ex, status, reply);
    }

    /** One call at a time: the state is plain maps and lists. */
    private synchronized Object locked(java.util.concurrent.Callable<Object> call) throws Exception { return call.call(); }

    private void authorize(Req r) {
        r.token = r.headers.getFirst("token");
        r.session = r.token == null ? null : state.sessions.get(r.token);
        if (r.session == null) {
            throw new ApiError(100, "Oturum sona erdi", "Oturumunuzun süresi doldu. Lütfen tekrar giriş yapın.");
        }
        r.account = r.session.account;
    }

    static Map<String, Object> failure(ApiError e) {
        Map<String, Object> out = obj("status", "Failure", "errorCode", e.code, "errorText", e.getMessage(),
                "errorInfo", obj("header", e.header, "text", e.getMessage(), "buttonText", "Tamam", "showDetail", 0, "type", "error"));
        out.putAll(e.extra);
        return out;
    }

    private static void send(HttpExchange ex, int status, Object reply) throws IOException {
        byte[] body;
        String type;
        if (reply instanceof Raw raw) {
            body = raw.data();
            type = raw.contentType();
            if (raw.filename() != null) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.filename() + "\"");
        } else {
            body = JSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Req parse(HttpExchange ex, String method, String name) throws IOException {
        Req r = new Req(method, name, ex.getRequestHeaders());
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.startsWith("multipart/form-data")) {
            String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (Part part : multipart(body, boundary)) {
                r.parts.put(part.name(), part);
                if (part.filename() == null) r.p.put(part.name(), part.text());
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    /** application/x-www-form-urlencoded (also used for query strings). */
    static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: parts between "--boundary" lines, each with its own headers. */
    static List<Part> multipart(byte[] body, String boundary) {
        List<Part> out = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;  // the CRLF before the next delimiter
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) out.add(new Part(name, filename, type, data));
            pos = next;
        }
        return out;
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }
}
