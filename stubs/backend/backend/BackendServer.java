// Stand-in for the app's backend server (the real one can't be had here): the JDK's HttpServer on
// 127.0.0.1, answering the paths the app calls under /api from in-memory state, plus small
// HTML pages for the web pages the app opens in WebViews. Start: new BackendServer().start(); the base
// URL is baseUrl(). SMS/email codes it "sends" are printed to stdout and readable through lastCode().
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** A non-JSON answer: file bytes, plain text or an HTML page. */
    static final class Out {
        final String type;
        final byte[] data;
        final String fileName;

        Out(String type, byte[] data, String fileName) {
            this.type = type;
            this.data = data;
            this.fileName = fileName;
        }

        static Out text(String text) {
            return new Out("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
        }

        static Out html(String html) {
            return new Out("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final Store store;
    private final Router router = new Router();
    private final FileApi files;
    private final boolean log = Boolean.getBoolean("backend.log");
    private HttpServer server;
    private ExecutorService executor;

    /** Seed data from the directory named by -Dbackend.data (default stubs/backend/data). */
    public BackendServer() {
        this(System.getProperty("backend.data", "stubs/backend/data"));
    }

    public BackendServer(String dataDir) {
        store = new Store(dataDir);
        new AccountApi(store).register(router);
        new CodeApi(store).register(router);
        new DroneApi(store).register(router);
        new UnitApi(store).register(router);
        new LicenceApi(store).register(router);
        new ContentApi(store).register(router);
        files = new FileApi(store);
        files.register(router);
    }

    /** Starts on a free port of 127.0.0.1. */
    public BackendServer start() {
        return start(0);
    }

    public BackendServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", this::handle);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        synchronized (store) {
            store.baseUrl = baseUrl();
        }
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    // ---- Java-only hooks for tests (never served over HTTP) ----

    /** The last SMS or email code sent to a phone number or email address, or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (store) {
            return store.lastCode(phoneOrEmail);
        }
    }

    /** The text of the captcha picture issued under a uuid (null once used or unknown). */
    public String captchaCode(String uuid) {
        synchronized (store) {
            return store.captchaCode(uuid);
        }
    }

    /**
     * The outside identity app reports a passed face check, for one bizId (applet id) or for every
     * open check of a certificate number. Returns how many checks were marked.
     */
    public int passFaceCheck(String bizIdOrCertNum) {
        synchronized (store) {
            return store.passFace(bizIdOrCertNum);
        }
    }

    /** Makes every issued token invalid (as after expiry). */
    public void expireAllTokens() {
        synchronized (store) {
            store.expireSessions();
        }
    }

    /** The version name the server reports; newer than the app's forces the update dialog. */
    public void setAppVersion(String versionName) {
        synchronized (store) {
            store.appVersion = versionName;
        }
    }

    /** An administrator's review of a pending record (kinds: appeal, adminbg, sysauth, userApply, companyApply, account). */
    public void review(String kind, String id, boolean pass, String reason) {
        synchronized (store) {
            Review.apply(store, kind, id, pass, reason);
        }
    }

    /**
     * The licence office issues a pilot licence to an account (a copy of the first seeded licence, with the
     * account's name); no HTTP path creates licences. Returns the licence id.
     */
    public String issueLicence(String loginName) {
        synchronized (store) {
            com.google.gson.JsonObject acc = store.accountByLogin(loginName);
            if (acc == null) throw new IllegalArgumentException("no account " + loginName);
            com.google.gson.JsonObject lic = store.licence.getAsJsonArray("licences").get(0).getAsJsonObject().deepCopy();
            String id = "lic-" + J.id();
            lic.addProperty("owner", loginName);
            for (String part : new String[]{"row", "detail"}) {
                com.google.gson.JsonObject o = lic.getAsJsonObject(part);
                o.addProperty(part.equals("row") ? "id" : "ID", id);
                o.addProperty("XINGM", J.s(acc, "nickname"));
            }
            store.licence.getAsJsonArray("licences").add(lic);
            return id;
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        String path = ex.getRequestURI().getPath();
        try {
            synchronized (store) {
                if (path.equals("/api") || path.startsWith("/api/")) {
                    String apiPath = path.length() <= 4 ? "/" : path.substring(4);
                    Req q = new Req(ex, apiPath, store);
                    Router.Handler h = router.find(apiPath, q.params);
                    if (h == null) {
                        status = 404;
                        result = J.o("code", 404, "msg", "接口不存在: " + apiPath, "rs", J.rs(404, "接口不存在"));
                    } else {
                        result = h.handle(q);
                    }
                } else {
                    result = files.page(new Req(ex, path, store));
                }
            }
        } catch (Fail f) {
            status = f.http;
            result = J.o("code", f.code, "msg", f.getMessage(), "success", false, "rs", J.rs(f.code, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = J.o("code", 500, "msg", "服务器内部错误", "success", false, "rs", J.rs(500, "服务器内部错误"));
        }
        byte[] body;
        String type;
        if (result instanceof Out) {
            Out o = (Out) result;
            body = o.data;
            type = o.type;
            if (o.fileName != null) {
                boolean inline = o.type.startsWith("image/") || o.type.startsWith("application/pdf");
                ex.getResponseHeaders().add("Content-Disposition", (inline ? "inline" : "attachment") + "; filename*=UTF-8''"
                        + java.net.URLEncoder.encode(o.fileName, StandardCharsets.UTF_8).replace("+", "%20"));
            }
        } else if (result instanceof String) {
            body = ((String) result).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            body = J.GSON.toJson(result instanceof JsonElement ? result : J.tree(result)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (log) System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Starts on the port given as first argument (default 8765) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer s = new BackendServer().start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (data: "
                + System.getProperty("backend.data", "stubs/backend/data") + ")");
        Thread.currentThread().join();
    }
}
