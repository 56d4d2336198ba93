/*
 * Stand-in for the app's company back end (the insurance HTTP API behind the Retrofit services
 * and the OkHttpUtil / MyOKhttpClient URL strings, paths under /insurance-finance-vs-api,
 * /fuse-api, /fuse-log, /f4 and /insurance-finance-pre-service), which can't be had here.
 * A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers in the JSON
 * shapes the app's entity classes read (BaseResponse / BaseResult / KtBaseResult envelopes),
 * from what the app sends and from data.json beside it; what the app submits is kept in memory
 * for the run and comes back in lists and details.
 * Start: String url = BackendStub.start(); then point the app at it with the system property
 * app.baseUrl (KtHttpUrl.HOST_SETTING): System.setProperty("app.baseUrl", url).
 * The same endpoints also answer over TLS at tlsHost() (127.0.0.1:port), for the name-card OCR
 * SDK, which only calls https://<its host>: a certificate for 127.0.0.1 is made for the run with
 * the JDK's keytool, and the JVM trusts it (javax.net.ssl.trustStore).
 * Endpoints live in one class per area, backend.*Api, each with a static register() that calls
 * on(...) / fuse(...); they are found on the class path, so a new area needs no edit here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub {
    /** The app's common path prefix, before the paths that fuse() answers. */
    public static final String FUSE = "/insurance-finance-vs-api/api/fuse";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final Map<String, Endpoint> ENDPOINTS = new LinkedHashMap<>();
    private static final List<Received> RECEIVED = new ArrayList<>();
    private static final List<String> MISSING = new ArrayList<>();
    private static HttpServer server;
    private static HttpsServer tls;
    private static String tlsHost;
    private static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private static String baseUrl;
    static Store store;

    private BackendStub() {
    }

    /**
     * Starts the server once per class loader (later calls return the same URL) and returns its
     * base URL, e.g. "http://127.0.0.1:41234".
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            if (ENDPOINTS.isEmpty()) {
                registerAreas();
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
            java.util.concurrent.ExecutorService threads = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            for (HttpServer s : new HttpServer[]{server, tls}) {
                s.createContext("/", exchange -> {
                    inFlight.incrementAndGet();
                    try {
                        handle(exchange);
                    } finally {
                        inFlight.decrementAndGet();
                    }
                });
                s.setExecutor(threads);
            }
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            tlsHost = "127.0.0.1:" + tls.getAddress().getPort();
            store = new Store(baseUrl);
            // threads inherit daemon status: started from a daemon thread, the server's dispatcher
            // does not keep the JVM alive after the tests or the start command end
            Thread starter = new Thread(() -> {
                server.start();
                tls.start();
            }, "backend-stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return baseUrl;
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("back-end stand-in did not start", e);
        }
    }

    /** The host ("127.0.0.1:port") where the endpoints answer over TLS; set by start(). */
    public static String tlsHost() {
        return tlsHost;
    }

    /**
     * The TLS side's key: a certificate for 127.0.0.1 that keytool makes once per JVM (the servers
     * of later class loaders find it as the trust store), which the JVM's default trust store is set to.
     */
    private static SSLContext tlsContext() throws Exception {
        File keys;
        synchronized (System.class) {
            keys = new File(System.getProperty("javax.net.ssl.trustStore", ""));
            if (!keys.getName().startsWith("backend-stub") || !keys.exists()) {
                keys = File.createTempFile("backend-stub", ".p12");
                keys.delete();
                keys.deleteOnExit();
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-alias", "stub", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                        "-validity", "2", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "changeit")
                        .inheritIO().start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool could not make the stand-in's certificate");
                }
                // the JDK's trust managers take the certificate of the store's key entry as trusted
                System.setProperty("javax.net.ssl.trustStore", keys.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
        }
        KeyStore key = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            key.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(key, "changeit".toCharArray());
        // the first provider's TLS, as the app's client takes it (Robolectric puts Conscrypt first)
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    /** No request is being answered (the harness lets one test's calls end before the next test). */
    public static boolean idle() {
        return inFlight.get() == 0;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            tls.stop(0);
            server = null;
        }
    }

    /** Forgets what was received and submitted and reloads data.json (sessions end too). */
    public static synchronized void reset() {
        synchronized (RECEIVED) {
            RECEIVED.clear();
        }
        if (baseUrl != null) {
            store = new Store(baseUrl);
        }
    }

    /** Every request received since the start or the last reset, in order. */
    public static List<Received> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    /** The requests whose path ends with pathEnd, e.g. "/user/login". */
    public static List<Received> received(String pathEnd) {
        List<Received> found = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.endsWith(pathEnd)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The SMS / e-mail codes the back end would have sent, oldest first: "to", "purpose", "code". */
    public static List<Map<String, String>> outbox() {
        List<Map<String, String>> messages = new ArrayList<>();
        Store current = store;
        if (current != null) {
            synchronized (current) {
                for (JsonObject m : current.outbox) {
                    Map<String, String> copy = new LinkedHashMap<>();
                    for (String k : new String[]{"to", "purpose", "code"}) {
                        copy.put(k, Store.text(m, k));
                    }
                    messages.add(copy);
                }
            }
        }
        return messages;
    }

    /** Copies of what the app submitted of a kind during the run, e.g. "policies". */
    public static List<JsonObject> kept(String kind) {
        List<JsonObject> rows = new ArrayList<>();
        Store current = store;
        if (current != null) {
            synchronized (current) {
                for (JsonElement e : current.kept(kind)) {
                    rows.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return rows;
    }

    /** The back office locks an agent's account (mobile number with 62) for a reason: the agent's next call is told so. */
    public static void lock(String mobile, String reason) {
        Store current = store;
        synchronized (current) {
            JsonObject agent = AccountApi.agentByPhone(current, mobile);
            agent.addProperty("lockFlag", "1");
            agent.addProperty("lockReason", reason);
        }
    }

    /** Paths that were called but that no area answers, since the last call of missing() (a reset keeps them). */
    public static List<String> missing() {
        synchronized (RECEIVED) {
            List<String> taken = new ArrayList<>(MISSING);
            MISSING.clear();
            return taken;
        }
    }

    /**
     * Registers an endpoint under its full path; "{name}" stands for one path segment. When two
     * areas serve one path (a product's or a policy's), the later one answers first and throws
     * Pass for the calls that are not its own, which the earlier one then answers.
     */
    static void on(String path, Endpoint endpoint) {
        Endpoint before = ENDPOINTS.get(path);
        ENDPOINTS.put(path, before == null ? endpoint : call -> {
            try {
                return endpoint.answer(call);
            } catch (Pass notMine) {
                return before.answer(call);
            }
        });
    }

    /** Thrown by an endpoint for a call that another area's endpoint on the same path answers. */
    static final class Pass extends Exception {
    }

    /** Registers an endpoint under FUSE + sub. */
    static void fuse(String sub, Endpoint endpoint) {
        on(FUSE + sub, endpoint);
    }

    private static void registerAreas() throws Exception {
        URL self = BackendStub.class.getResource("BackendStub.class");
        List<String> names = new ArrayList<>();
        if (self != null && "jar".equals(self.getProtocol())) {
            JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String n = e.nextElement().getName();
                if (n.startsWith("backend/") && n.indexOf('/', 8) < 0) {
                    names.add(n.substring(8));
                }
            }
        } else if (self != null) {
            String[] files = new File(self.toURI()).getParentFile().list();
            if (files != null) {
                Collections.addAll(names, files);
            }
        }
        Collections.sort(names);
        for (String n : names) {
            if (n.endsWith("Api.class") && n.indexOf('$') < 0) {
                Class<?> area = Class.forName("backend." + n.substring(0, n.length() - 6));
                area.getDeclaredMethod("register").invoke(null);
            }
        }
    }

    private static Endpoint find(String path, Call call) {
        Endpoint exact = ENDPOINTS.get(path);
        if (exact != null) {
            return exact;
        }
        String[] parts = path.split("/");
        for (Map.Entry<String, Endpoint> e : ENDPOINTS.entrySet()) {
            String[] pattern = e.getKey().split("/");
            if (pattern.length != parts.length || e.getKey().indexOf('{') < 0) {
                continue;
            }
            Map<String, String> values = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    values.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                call.pathValues.putAll(values);
                return e.getValue();
            }
        }
        // the files kept for the run and the web pages live under these prefixes
        for (Map.Entry<String, Endpoint> e : ENDPOINTS.entrySet()) {
            if (e.getKey().endsWith("/**") && path.startsWith(e.getKey().substring(0, e.getKey().length() - 2))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        Store current = store;
        Call call = new Call(exchange, raw, current, baseUrl);
        synchronized (RECEIVED) {
            RECEIVED.add(call.received);
        }
        Endpoint endpoint = find(call.path, call);
        Object answer;
        if (endpoint == null) {
            synchronized (RECEIVED) {
                MISSING.add(call.method + " " + call.path);
            }
            System.err.println("back-end stand-in: no endpoint " + call.method + " " + call.path);
            answer = Failure.envelope(call, new Failure("The back-end stand-in has no endpoint " + call.path));
        } else {
            try {
                Object result;
                synchronized (current) {
                    result = endpoint.answer(call);
                }
                answer = result instanceof Reply ? result : call.envelope(result);
            } catch (Failure f) {
                answer = Failure.envelope(call, f);
            } catch (Pass unknown) {
                answer = Failure.envelope(call, new Failure(call.say("Not found", "Tidak ditemukan")));
            } catch (Exception e) {
                e.printStackTrace();
                answer = Failure.envelope(call, new Failure("Back-end stand-in error: " + e));
            }
        }
        Reply reply = answer instanceof Reply ? (Reply) answer
                : Reply.json(GSON.toJson((JsonElement) answer));
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** An answer written as it is, not wrapped in the envelope (files, pages, other shapes). */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(String text) {
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonObject object) {
            return json(GSON.toJson(object));
        }
    }

    /** One endpoint: what it returns goes into resultObj; a Reply is written as it is. */
    interface Endpoint {
        Object answer(Call call) throws Exception;
    }
}
