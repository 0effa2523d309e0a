// Stand-in for the app's backend server: one request as the app sends it (JSON body, query string or
// multipart upload, token in a header or the JTOKENID query parameter), with the caller's account.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    /** One uploaded file of a multipart body. */
    static final class Part {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String field, String fileName, String contentType, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    /** Path without the leading "/api". */
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final byte[] raw;
    final String contentType;
    final String token;
    Part file;
    private JsonElement json;
    private final Store store;
    private JsonObject user;

    Req(HttpExchange ex, String path, Store store) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod();
        this.path = path;
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String pair : rq.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(dec(k), dec(v));
            }
        }
        raw = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        if (contentType.toLowerCase().startsWith("multipart/")) parseMultipart();
        else if (contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
            }
        }
        token = findToken(ex);
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private String findToken(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null) {
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        }
        for (String h : new String[]{"JTOKENID", "token", "X-Token", "Access-Token"}) {
            if (J.blank(t)) t = ex.getRequestHeaders().getFirst(h);
        }
        if (J.blank(t)) t = query.get("JTOKENID");
        if (J.blank(t)) t = query.get("token");
        return J.blank(t) || "null".equals(t) ? null : t.trim();
    }

    /** The JSON body (object or array); an empty object when there is none. */
    JsonElement json() {
        if (json == null) {
            if (contentType.toLowerCase().startsWith("multipart/") || raw.length == 0) json = new JsonObject();
            else {
                try {
                    json = J.parse(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
        }
        return json;
    }

    JsonObject body() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A value from the JSON body, the multipart form, the query string or the path, in that order. */
    String s(String key) {
        String v = J.s(body(), key);
        if (v == null) v = form.get(key);
        if (v == null) v = query.get(key);
        if (v == null) v = params.get(key);
        return v;
    }

    String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }

    /** A required value; missing or blank fails with the message the app shows. */
    String need(String key, String msg) {
        String v = s(key);
        if (J.blank(v)) throw Fail.of(msg);
        return v.trim();
    }

    int i(String key, int def) {
        String v = s(key);
        if (J.blank(v)) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String param(String name) {
        return params.get(name);
    }

    /** The account of the token; fails with 401 when the token is missing, unknown or expired. */
    JsonObject user() {
        if (user == null) {
            user = store.sessionUser(token);
            if (user == null) throw Fail.unauthorized();
        }
        return user;
    }

    /** The account of the token if one was sent and is valid, else null (for "anon" paths). */
    JsonObject optUser() {
        if (user == null && token != null) user = store.sessionUser(token);
        return user;
    }

    // ---- multipart ----

    private void parseMultipart() {
        String b = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) b = piece.substring(9).replace("\"", "");
        }
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, delim, headEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, fileName = null, ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                if (file == null) file = new Part(name, fileName, ctype, data);
            } else if (name != null) {
                form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
