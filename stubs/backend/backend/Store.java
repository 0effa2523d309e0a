// Stand-in for the app's backend server: all state, in memory. Accounts, tokens, captchas, SMS/email
// codes, face-check sessions, uploaded files and the records the app creates; seeded at start from the
// small JSON files under stubs/backend/data (system property backend.data).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final long CAPTCHA_TTL_MS = 10 * 60 * 1000L;
    static final long TOKEN_TTL_MS = 8 * 60 * 60 * 1000L;

    /** An uploaded or generated file. */
    static final class Att {
        String id, belongId, fileName, fileType, fileCatalog, contentType, owner;
        byte[] data;

        JsonObject row() {
            return J.o("id", id, "belongId", belongId, "fileName", fileName, "fileType", fileType,
                    "fileCatalog", fileCatalog);
        }
    }

    private static final class Code {
        final String code, scene;
        final long expires;

        Code(String code, String scene, long expires) {
            this.code = code;
            this.scene = scene;
            this.expires = expires;
        }
    }

    private static final class Session {
        final String accountId;
        long expires;

        Session(String accountId, long expires) {
            this.accountId = accountId;
            this.expires = expires;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Path dataDir;
    String baseUrl = "";

    final List<JsonObject> accounts = new ArrayList<>();
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final List<Att> files = new ArrayList<>();
    final java.util.Set<String> quotecodes = new java.util.HashSet<>();
    final java.util.Set<String> usedProductNumbers = new java.util.HashSet<>();
    final Map<String, JsonObject> faceSessions = new LinkedHashMap<>();
    final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>(); // uuid -> {code, expiresAt}

    // reference data
    final JsonObject enums, baseData, apps, content, catalog, licence, publicData, documents;
    String appVersion;

    Store(String dataPath) {
        dataDir = Paths.get(dataPath);
        JsonObject acc = load("accounts.json");
        for (JsonElement e : acc.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject());
        enums = load("enums.json");
        baseData = load("basedata.json");
        apps = load("apps.json");
        content = load("content.json");
        catalog = load("catalog.json");
        licence = load("licences.json");
        publicData = load("public.json");
        documents = load("documents.json");
        appVersion = J.s(documents.getAsJsonObject("version"), "name", "1.5.0");
        JsonObject records = load("records.json");
        for (String kind : records.keySet()) {
            if ("files".equals(kind) || kind.startsWith("_")) continue;
            for (JsonElement e : records.getAsJsonArray(kind)) table(kind).add(e.getAsJsonObject());
        }
        for (JsonObject d : table("drone")) {
            if (!J.blank(J.s(d, "chanpxlh"))) usedProductNumbers.add(J.s(d, "chanpxlh"));
        }
        // seeded files: generated from their text (pdf/jpg/png/docx by extension)
        List<JsonElement> seeded = new ArrayList<>();
        if (records.has("files")) records.getAsJsonArray("files").forEach(seeded::add);
        if (content.has("files")) content.getAsJsonArray("files").forEach(seeded::add);
        for (JsonElement e : seeded) {
            JsonObject f = e.getAsJsonObject();
            String name = J.s(f, "fileName");
            addFile(J.s(f, "id"), J.s(f, "belongId"), J.s(f, "fileCatalog", "file0"), name,
                    Media.forName(name, J.s(f, "text", name)), J.s(f, "owner"));
            quotecodes.add(J.s(f, "belongId"));
        }
    }

    private JsonObject load(String name) {
        try {
            Path p = dataDir.resolve(name);
            String text;
            if (Files.exists(p)) {
                text = Files.readString(p, StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/data/" + name)) {
                    if (in == null) throw new IOException("seed file not found: " + p.toAbsolutePath());
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return J.parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    // ---- accounts and sessions ----

    JsonObject account(String id) {
        for (JsonObject a : accounts) if (id != null && id.equals(J.s(a, "id"))) return a;
        return null;
    }

    JsonObject accountByLogin(String loginName) {
        for (JsonObject a : accounts) if (loginName != null && loginName.equals(J.s(a, "loginName"))) return a;
        return null;
    }

    List<JsonObject> accountsByPhone(String phone) {
        return J.filter(accounts, a -> phone != null && phone.equals(J.s(a, "telephone")));
    }

    static boolean isPerson(JsonObject a) {
        return "0".equals(J.s(a, "userType"));
    }

    /** The company record of a unit account, or of the unit a staff account belongs to; null for persons. */
    JsonObject company(JsonObject a) {
        if (a.has("company")) return a.getAsJsonObject("company");
        JsonObject unit = account(J.s(a, "loginUnit"));
        return unit != null && unit.has("company") ? unit.getAsJsonObject("company") : null;
    }

    /** The account that holds the company of a (unit or staff) account. */
    JsonObject unitAccount(JsonObject a) {
        if (a.has("company")) return a;
        return account(J.s(a, "loginUnit"));
    }

    String newToken(JsonObject a) {
        String t = J.id() + J.id().substring(0, 8);
        sessions.put(t, new Session(J.s(a, "id"), System.currentTimeMillis() + TOKEN_TTL_MS));
        return t;
    }

    JsonObject sessionUser(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return account(s.accountId);
    }

    void expireSessions() {
        sessions.clear();
    }

    void dropSessions(String accountId) {
        sessions.values().removeIf(s -> s.accountId.equals(accountId));
    }

    // ---- captcha ----

    String[] newCaptcha() {
        String alphabet = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        String uuid = J.id();
        captchas.put(uuid, new String[]{code.toString(), String.valueOf(System.currentTimeMillis() + CAPTCHA_TTL_MS)});
        return new String[]{uuid, code.toString()};
    }

    String captchaCode(String uuid) {
        String[] c = captchas.get(uuid);
        return c == null ? null : c[0];
    }

    /** Checks a typed captcha against its uuid; the action it guards consumes it (consume = true). */
    void checkCaptcha(String uuid, String typed, boolean consume) {
        if (J.blank(typed)) throw Fail.of("请输入图形验证码");
        String[] c = uuid == null ? null : captchas.get(uuid);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            if (uuid != null) captchas.remove(uuid);
            throw Fail.of("图形验证码已失效，请刷新后重试");
        }
        if (!c[0].equalsIgnoreCase(typed.trim())) throw Fail.of("图形验证码错误");
        if (consume) captchas.remove(uuid);
    }

    // ---- SMS / email codes ----

    /** Makes a 6-digit code for a phone or email, keeps it 5 minutes and "sends" it (prints it). */
    String sendCode(String channel, String target, String scene, String note) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, new Code(code, scene, System.currentTimeMillis() + CODE_TTL_MS));
        lastCodes.put(target, code);
        System.out.println("[" + channel + "] " + target + " -> " + code + (note == null ? "" : " (" + note + ")"));
        System.out.flush();
        return code;
    }

    String lastCode(String target) {
        return lastCodes.get(target);
    }

    void checkCode(String target, String typed, boolean consume) {
        if (J.blank(typed)) throw Fail.of("请输入验证码");
        Code c = target == null ? null : codes.get(target);
        if (c == null || c.expires < System.currentTimeMillis()) {
            if (c != null) codes.remove(target);
            throw Fail.of("验证码已失效，请重新获取");
        }
        if (!c.code.equals(typed.trim())) throw Fail.of("验证码错误");
        if (consume) codes.remove(target);
    }

    // ---- records ----

    List<JsonObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    JsonObject insert(String kind, JsonObject row) {
        if (J.blank(J.s(row, "id"))) row.addProperty("id", J.id());
        if (!row.has("createTime")) row.addProperty("createTime", J.now());
        table(kind).add(0, row);
        return row;
    }

    JsonObject find(String kind, String id) {
        for (JsonObject r : table(kind)) if (id != null && id.equals(J.s(r, "id"))) return r;
        return null;
    }

    /** A record the caller owns (ownerId); fails with the app's message otherwise. */
    JsonObject owned(String kind, String id, JsonObject user) {
        if (J.blank(id)) throw Fail.of("缺少记录编号");
        JsonObject r = find(kind, id);
        if (r == null) throw Fail.of("记录不存在或已删除");
        if (!J.s(user, "id").equals(J.s(r, "ownerId"))) throw Fail.forbidden("无权操作该记录");
        return r;
    }

    void flow(String belongId, String action, String desc, JsonObject by) {
        insert("flow", J.o("belongId", belongId, "caozdz", action, "caozms", desc,
                "caozr", by == null ? "系统" : J.s(by, "nickname"), "createTime", J.now()));
    }

    /** Puts a message into a user's message centre. */
    void notify(String userId, String title, String text) {
        if (userId == null) return;
        insert("message", J.o("msgid", J.id(), "userId", userId, "title", title, "content", text,
                "createtime", J.now(), "readStatus", 0));
    }

    // ---- files ----

    Att addFile(String id, String belongId, String catalog, String fileName, byte[] data, String owner) {
        Att a = new Att();
        a.id = J.blank(id) ? J.id() : id;
        a.belongId = belongId;
        a.fileCatalog = catalog;
        a.fileName = fileName;
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        a.fileType = dot < 0 ? "" : fileName.substring(dot).toLowerCase();
        a.contentType = Media.contentType(fileName);
        a.data = data;
        a.owner = owner;
        files.add(a);
        return a;
    }

    List<Att> files(String belongId) {
        return J.filter(files, a -> belongId != null && belongId.equals(a.belongId));
    }

    Att file(String belongId, String id) {
        for (Att a : files) if (a.id.equals(id) && (belongId == null || belongId.equals(a.belongId))) return a;
        return null;
    }

    // ---- reference data ----

    JsonArray enumList(String biztype) {
        return enums.has(biztype) ? enums.getAsJsonArray(biztype) : new JsonArray();
    }

    String enumTitle(String biztype, String val) {
        for (JsonElement e : enumList(biztype)) {
            if (J.s(e.getAsJsonObject(), "val").equals(val)) return J.s(e.getAsJsonObject(), "title");
        }
        return val;
    }

    /** Face check passed for a bizId (applet id) or for every open session of a certificate number. */
    int passFace(String bizIdOrCertNum) {
        int n = 0;
        for (Map.Entry<String, JsonObject> e : faceSessions.entrySet()) {
            if (e.getKey().equals(bizIdOrCertNum) || bizIdOrCertNum.equals(J.s(e.getValue(), "certNo"))) {
                e.getValue().addProperty("verified", true);
                n++;
            }
        }
        return n;
    }

    boolean faceVerified(String certNo) {
        for (JsonObject f : faceSessions.values()) {
            if (certNo != null && certNo.equals(J.s(f, "certNo")) && f.get("verified").getAsBoolean()) return true;
        }
        return false;
    }
}
