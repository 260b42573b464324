/* Stand-in for the app's own backend, which can't be had: an in-memory HTTP server (JDK
 * com.sun.net.httpserver + fastjson) answering the app's Retrofit services in the UApiResult form. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes "METHOD path/{var}/..." to one handler each. A handler returns the data of a successful
 * answer, or a {@link Reply}, or throws {@link Fail}. Areas register their routes in
 * {@link #routes()}; the data file {@code data.json} beside this class fills the store's tables.
 */
public class StandInServer {

    /** One endpoint. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                if (!p.startsWith("{")) n++;
            }
            this.literals = n;
        }
    }

    final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        store = new Store(loadData());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        routes();
    }

    private void routes() {
        Users.register(this);
        Records.register(this);
        Sms.register(this);
        Files.register(this);
        Letters.register(this);
        Help.register(this);
        ChatGroups.register(this);
        Moments.register(this);
        Articles.register(this);
        Shares.register(this);
        Classrooms.register(this);
        ClassroomLife.register(this);
        SignInShares.register(this);
        Pushes.register(this);
        Trainings.register(this);
        Badges.register(this);
        Ranks.register(this);
    }

    /** Starts on 127.0.0.1 with a free port. */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** The app's base URL, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A manual run: {@code StandInServer [port]}. */
    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + s.url());
    }

    /** Adds an endpoint; the pattern is the Retrofit path, a leading "/" is ignored. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static JSONObject loadData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            if (in == null) return new JSONObject();
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex, store);
            Route best = null;
            for (Route route : routes) {
                if (route.method.equals(r.method) && matches(route, r.parts, null)
                        && (best == null || route.literals > best.literals)) {
                    best = route;
                }
            }
            if (best == null) {
                reply = Reply.fail(404, "not found: " + r.method + " /" + r.path);
            } else {
                matches(best, r.parts, r.vars);
                synchronized (store) {
                    Object out = best.handler.handle(r);
                    reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
                }
                reply.headers.putAll(r.outHeaders);
            }
        } catch (Fail f) {
            reply = Reply.fail(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "server error: " + e);
        }
        send(ex, reply);
    }

    private static boolean matches(Route route, String[] parts, Map<String, String> vars) {
        if (route.parts.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            String p = route.parts[i];
            if (p.startsWith("{")) {
                if (vars != null) vars.put(p.substring(1, p.length() - 1), parts[i]);
            } else if (!p.equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes;
        if (reply.raw != null) {
            bytes = reply.raw;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("success", reply.success);
            body.put("message", reply.message);
            body.put("data", reply.data);
            body.put("extra", reply.extra);
            bytes = JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
