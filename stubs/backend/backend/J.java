// Stand-in for the app's backend server: JSON helpers and the response envelopes the app's beans read
// (flat {code,msg,...}; lists {total,rows,rs{code,msg}}).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private J() {
    }

    /** String value of a key: numbers without ".0", objects/arrays as JSON text, null when absent. */
    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** Object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static JsonElement parse(String text) {
        if (blank(text)) return new JsonObject();
        return JsonParser.parseString(text);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** Copies every key of src into dst except the listed ones. */
    static JsonObject merge(JsonObject dst, JsonObject src, Set<String> skip) {
        for (String k : src.keySet()) {
            if (skip != null && skip.contains(k)) continue;
            dst.add(k, src.get(k).deepCopy());
        }
        return dst;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        }
        return out;
    }

    static <T> List<T> filter(Collection<T> in, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (p.test(t)) out.add(t);
        return out;
    }

    static boolean contains(JsonObject row, String key, String needle) {
        if (blank(needle)) return true;
        String v = s(row, key);
        return v != null && v.contains(needle.trim());
    }

    static boolean eq(JsonObject row, String key, String wanted) {
        if (blank(wanted)) return true;
        return wanted.equals(s(row, key));
    }

    // ---- envelopes ----

    static JsonObject ok(String msg, Object... kv) {
        JsonObject o = o("code", 0, "msg", msg);
        JsonObject extra = o(kv);
        merge(o, extra, null);
        return o;
    }

    static JsonObject rs(int code, String msg) {
        return o("code", code, "msg", msg);
    }

    /** List envelope over rows already selected: pages them with offset/limit unless pagination is false. */
    static JsonObject page(List<JsonObject> all, Req q) {
        int total = all.size();
        List<JsonObject> rows = all;
        if (!"false".equals(q.s("pagination"))) {
            int offset = Math.max(0, q.i("offset", 0));
            int limit = q.i("limit", 10);
            if (limit <= 0) limit = 10;
            // Some screens count rows from 1 (1, 11, 21 ...), the others from 0 (0, 10, 20 ...).
            if (offset % limit == 1) offset--;
            rows = all.subList(Math.min(offset, total), Math.min(total, offset + limit));
        }
        return rows(rows, total);
    }

    static JsonObject rows(List<JsonObject> rows, int total) {
        return o("code", 0, "msg", "OK", "total", total, "rows", arr(rows), "rs", rs(0, "OK"));
    }

    // ---- misc ----

    /** Undoes the app's "encryption": Base64 applied twice (line breaks tolerated). Null stays null. */
    static String unb64twice(String s) {
        if (s == null) return null;
        try {
            java.util.Base64.Decoder d = java.util.Base64.getMimeDecoder();
            String once = new String(d.decode(s.trim()), java.nio.charset.StandardCharsets.UTF_8);
            return new String(d.decode(once.trim()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
