/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. It serves the paths the app calls under
 * https://api-host.example/api/app/v1/, the placeholder media on api.example, the theme images on
 * kahkeshan.example and the web-login pages of app.example and assistant.example, all on port 443
 * of 127.0.0.1; the JVM is pointed at it with -Djdk.net.hosts.file and a trust store for the
 * certificate that the build makes with keytool. This file: the HTTPS server, the host dispatch,
 * the one request router, and the start()/stop()/main entry points.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The stand-in backend server. Tests call {@link #start()} and {@link #stop()}. */
public final class BackendServer {
    static final String API = "/api/app/v1/";

    /** A route handler; it returns a JSON-able map, a {@link Raw} body or an {@link Sse} stream. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A non-JSON answer. */
    record Raw(int status, String type, byte[] bytes) {
    }

    /** A body written as it is made (the roundtable's event stream); the call ends when it returns. */
    interface Stream {
        void write(OutputStream out) throws IOException;
    }

    /** A server-sent event stream: each entry is {event name or null, data}. */
    record Sse(List<String[]> events) {
    }

    /** The one request router: method plus path pattern ({@code *} matches one segment). */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void on(String method, String pattern, Handler h) {
            routes.add(new Object[] {method, pattern.split("/"), h});
        }

        Handler find(Call c) {
            boolean pathKnown = false;
            for (Object[] r : routes) {
                String[] p = (String[]) r[1];
                if (p.length != c.seg.length) continue;
                boolean ok = true;
                for (int k = 0; k < p.length && ok; k++) ok = p[k].equals("*") || p[k].equals(c.seg[k]);
                if (!ok) continue;
                pathKnown = true;
                if (r[0].equals(c.method)) return (Handler) r[2];
            }
            if (pathKnown) throw new Call.Fail(405, "method_not_allowed", "این روش برای این نشانی نیست");
            throw new Call.Fail(404, "not_found", "پیدا نشد");
        }
    }

    private static BackendServer running;

    final Store store = new Store();
    final Router router = new Router();
    final RoundtableRoutes roundtable;
    private HttpsServer server;
    private SSLContext ssl;
    private String host;
    private ExecutorService pool;

    private BackendServer() {
        AccountRoutes.register(router, store);
        CreationRoutes.register(router, store);
        ChatRoutes.register(router, store);
        DesktopRoutes.register(router, store);
        VoiceRoutes.register(router, store, this);
        roundtable = new RoundtableRoutes(router, store);
        InstagramRoutes.register(router, store);
        InfluencerRoutes.register(router, store);
    }

    /**
     * Starts the server once (later calls return the running one) on {@code backend.host}
     * (127.0.0.1) port {@code backend.port} (443), with the key in {@code backend.keystore}
     * (target/backend.p12, password {@code backend.storepass}, "changeit").
     */
    public static synchronized BackendServer start() throws Exception {
        if (running != null) return running;
        BackendServer b = new BackendServer();
        b.listen(System.getProperty("backend.host", "127.0.0.1"), Integer.getInteger("backend.port", 443),
                System.getProperty("backend.keystore", "target/backend.p12"),
                System.getProperty("backend.storepass", "changeit"));
        running = b;
        return b;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.server.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    /** The running server's log lines (login codes among them), oldest first; empty when stopped. */
    public static synchronized List<String> log() {
        return running == null ? List.of() : new ArrayList<>(running.store.log);
    }

    /** The last code the running server issued for a phone number or e-mail address, or null. */
    public static String lastCode(String target) {
        List<String> lines = log();
        for (int k = lines.size() - 1; k >= 0; k--) {
            if (lines.get(k).startsWith("code for " + target + ": ")) return lines.get(k).substring(lines.get(k).length() - 6);
        }
        return null;
    }

    /** Runs the server until the process is stopped (the README's start command uses it). */
    public static void main(String[] args) throws Exception {
        start();
        System.err.println("[backend] listening on " + System.getProperty("backend.host", "127.0.0.1") + ":"
                + Integer.getInteger("backend.port", 443));
        Thread.currentThread().join();
    }

    private void listen(String host, int port, String keystore, String pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass.toCharArray());
        ssl = SSLContext.getInstance("TLS", tlsProvider());
        ssl.init(kmf.getKeyManagers(), null, null);
        this.host = host;
        server = HttpsServer.create(new InetSocketAddress(host, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server's TLS context, which the voice call's relay listens with too. */
    SSLContext ssl() {
        return ssl;
    }

    /** The address the server listens on. */
    String host() {
        return host;
    }

    /**
     * Conscrypt's TLS when it is on the class path (it is in the build; Robolectric puts it first
     * among the security providers, and the JDK's own TLS server then fails its handshakes because
     * it takes its key exchange from that first provider), else the JDK's. Looked up by name so
     * that the server also compiles and runs without it.
     */
    private static java.security.Provider tlsProvider() {
        try {
            return (java.security.Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return java.security.Security.getProvider("SunJSSE");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            Object answer;
            try {
                if (path.startsWith("/media/")) {
                    answer = CreationRoutes.media(store, path.substring(7));
                } else if (host.startsWith("kahkeshan.") && path.startsWith("/webapp/img/")) {
                    // Theme images: a plain picture in a colour taken from the file name.
                    answer = new Raw(200, "image/png", Media.png(Media.colorOf(path), 96, 96));
                } else if (host.startsWith("app.") || host.startsWith("assistant.")) {
                    answer = AccountRoutes.webPage(store, host, path, query);
                } else if (path.startsWith(RoundtableRoutes.PREFIX)) {
                    answer = roundtable.serve(call(ex, path.substring(RoundtableRoutes.PREFIX.length()) + (query == null ? "" : "?" + query)));
                } else if (path.startsWith(API)) {
                    answer = api(ex, path.substring(API.length()) + (query == null ? "" : "?" + query));
                } else {
                    answer = new Call.Fail(404, "not_found", "پیدا نشد");
                }
            } catch (Call.Fail f) {
                answer = f;
            } catch (Exception | Error e) {
                store.log("error on " + path + ": " + e);
                answer = new Call.Fail(500, "server_error", "خطای سرور: " + e);
            }
            send(ex, answer);
        }
    }

    private static Call call(HttpExchange ex, String pathAndQuery) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        return new Call(ex.getRequestMethod(), pathAndQuery, headers, Call.readAll(ex.getRequestBody()));
    }

    private Object api(HttpExchange ex, String pathAndQuery) throws Exception {
        Call c = call(ex, pathAndQuery);
        String auth = c.headers.getOrDefault("authorization", "");
        if (auth.startsWith("Bearer ")) {
            Store.Session s = store.sessions.get(auth.substring(7).trim());
            if (s == null) throw new Call.Fail(401, "unauthenticated", "نشستت تمام شده؛ دوباره وارد شو");
            s.lastUsed = Store.now();
            c.session = s;
            c.user = store.users.get(s.userId);
        }
        return router.find(c).handle(c);
    }

    private static void send(HttpExchange ex, Object answer) throws IOException {
        if (answer instanceof Stream stream) {
            ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            stream.write(ex.getResponseBody());
            return;
        }
        if (answer instanceof Sse sse) {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            OutputStream out = ex.getResponseBody();
            for (String[] e : sse.events()) {
                String block = (e[0] == null ? "" : "event: " + e[0] + "\n") + "data: " + e[1] + "\n\n";
                out.write(block.getBytes(StandardCharsets.UTF_8));
                out.flush();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            return;
        }
        Raw raw;
        if (answer instanceof Raw r) {
            raw = r;
        } else if (answer instanceof Call.Fail f) {
            Map<String, Object> body = Json.obj("type", f.type, "detail", f.getMessage());
            body.putAll(f.extra);
            raw = new Raw(f.status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
        } else {
            raw = new Raw(200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        if (raw.bytes().length > 0) ex.getResponseBody().write(raw.bytes());
    }
}
