// Stand-in for the app's backend server: reference and content data — enum lists, dictionaries,
// base-data tables (lists and trees), notices/policies/guides, the message centre, statistics computed
// from the stored records, and the public register queries (captcha-guarded).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContentApi {
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "pagination", "limit", "offset", "tcode", "uuid", "startDate", "endDate"));
    private static final String[] PUBLIC_MODES = {"manufacturer", "uavModel", "uavRegist", "countryRegis", "type",
            "production", "supplement", "exam", "appoint", "training", "operation"};
    private final Store st;

    ContentApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/home/anon/enumData/list", q -> {
            String type = q.need("biztype", "缺少枚举类型");
            String key = q.s("searchKey");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.enumList(type)) if (J.contains(e.getAsJsonObject(), "title", key)) out.add(e.getAsJsonObject());
            return J.arr(out);
        });
        r.on("/home/anon/dictList", q -> {
            JsonElement body = q.json();
            if (!body.isJsonArray()) throw Fail.of("请求参数应为字典编码数组");
            JsonObject out = J.ok("操作成功");
            for (JsonElement e : body.getAsJsonArray()) out.add(e.getAsString(), st.enumList(e.getAsString()));
            return out;
        });
        r.on("/home/anon/baseData/data/list", this::baseList);
        r.on("/baseData/data/list", q -> {
            q.user();
            return baseList(q);
        });
        r.on("/home/anon/baseData/data/tree", this::baseTree);
        r.on("/contentManage/anon/list", this::contentList);
        r.on("/contentManage/anon/selectOne/{id}", q -> {
            JsonObject c = content(q.param("id"));
            List<JsonObject> files = new ArrayList<>();
            for (Store.Att a : st.files(J.s(c, "fileBelong"))) files.add(a.row());
            return J.ok("操作成功", "data", c, "files", J.arr(files));
        });
        r.on("/message/list", q -> {
            String me = J.s(q.user(), "id"), read = q.s("readStatus"), key = q.s("searchKey");
            return J.page(J.filter(st.table("message"), m -> me.equals(J.s(m, "userId"))
                    && J.eq(m, "readStatus", read) && J.contains(m, "title", key)), q);
        });
        r.on("/nvwa-nros/v1/message/clean-all", q -> {
            String me = J.s(q.user(), "id");
            int n = 0;
            for (JsonObject m : st.table("message")) {
                if (me.equals(J.s(m, "userId")) && "0".equals(J.s(m, "readStatus"))) {
                    m.addProperty("readStatus", 1);
                    n++;
                }
            }
            return J.o("success", true, "isSuccess", true, "code", 0, "msg", "已清空 " + n + " 条消息");
        });
        r.on("/nvwa-nros/v1/message/clean", q -> {
            String me = J.s(q.user(), "id"), id = q.need("msgid", "缺少消息编号");
            for (JsonObject m : st.table("message")) {
                if (id.equals(J.s(m, "msgid")) && me.equals(J.s(m, "userId"))) {
                    m.addProperty("readStatus", 1);
                    return J.o("success", true, "isSuccess", true, "code", 0, "msg", "操作成功");
                }
            }
            return J.o("success", false, "isSuccess", false, "code", 500, "msg", "消息不存在");
        });
        r.on("/common/quickReport", q -> {
            q.user();
            return J.ok("操作成功", "data", J.GSON.toJson(report(q.need("guid", "缺少报表编号"))));
        });
        for (String mode : PUBLIC_MODES) r.on("/home/anon/" + mode + "/list", q -> publicList(q, mode));
    }

    // ---- base data ----

    private JsonObject table(String name) {
        if (J.blank(name) || !st.baseData.has(name)) throw Fail.of("基础数据不存在：" + name);
        return st.baseData.getAsJsonObject(name);
    }

    /** Row of a list table with the alias keys the app's beans read (objectcode, code, localizedName…). */
    private static JsonObject listRow(JsonObject src) {
        JsonObject r = src.deepCopy();
        r.remove("children");
        String code = J.s(r, "objectcode", J.s(r, "code", J.s(r, "id")));
        String name = J.s(r, "name", J.s(r, "text", J.s(r, "title")));
        for (String[] k : new String[][]{{"objectcode", code}, {"code", code}, {"name", name}, {"localizedName", name},
                {"title", name}, {"showTitle", name}, {"parents", code}}) {
            if (!r.has(k[0]) && k[1] != null) r.addProperty(k[0], k[1]);
        }
        return r;
    }

    private static void flatten(JsonArray nodes, List<JsonObject> out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            out.add(listRow(n));
            if (n.has("children")) flatten(n.getAsJsonArray("children"), out);
        }
    }

    private Object baseList(Req q) {
        JsonObject t = table(q.s("tableName"));
        List<JsonObject> rows = new ArrayList<>();
        if (t.has("rows")) for (JsonElement e : t.getAsJsonArray("rows")) rows.add(listRow(e.getAsJsonObject()));
        else flatten(t.getAsJsonArray("tree"), rows);
        String key = q.s("searchKey");
        if (J.blank(key)) key = q.s("name");
        String k = key;
        return J.page(J.filter(rows, row -> J.contains(row, "name", k)), q);
    }

    private static JsonObject treeNode(JsonObject src) {
        JsonObject n = src.deepCopy();
        JsonArray kids = new JsonArray();
        if (src.has("children")) for (JsonElement e : src.getAsJsonArray("children")) kids.add(treeNode(e.getAsJsonObject()));
        n.add("children", kids);
        if (!n.has("text")) n.addProperty("text", J.s(n, "name"));
        if (!n.has("objectcode")) n.addProperty("objectcode", J.s(n, "id"));
        n.addProperty("isHasChildren", kids.size() > 0);
        n.addProperty("status", false);
        if (!n.has("attributes")) n.add("attributes", J.o("stopflag", 0));
        return n;
    }

    private Object baseTree(Req q) {
        JsonObject t = table(q.s("tableName"));
        if (!t.has("tree")) throw Fail.of("该基础数据不是树形结构");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("tree")) rows.add(treeNode(e.getAsJsonObject()));
        return J.rows(rows, rows.size());
    }

    private String regionName(String code) {
        if (J.blank(code)) return "";
        List<JsonObject> all = new ArrayList<>();
        flatten(st.baseData.getAsJsonObject("MD_BASE_REGION").getAsJsonArray("tree"), all);
        StringBuilder sb = new StringBuilder();
        for (int len : new int[]{2, 4, 6}) {
            if (code.length() < len) break;
            for (JsonObject n : all) if (code.substring(0, len).equals(J.s(n, "id"))) sb.append(J.s(n, "text"));
        }
        return sb.toString();
    }

    // ---- content ----

    private JsonObject content(String id) {
        for (JsonElement e : st.content.getAsJsonArray("contents")) {
            if (J.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw Fail.of("内容不存在");
    }

    private Object contentList(Req q) {
        String type = q.s("contentType"), sub = q.s("contentTypeSub"), title = q.s("contentTitle"), state = q.s("dataState");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            if (J.eq(c, "contentType", type) && J.eq(c, "dataState", state) && J.contains(c, "contentTitle", title)
                    && (J.blank(sub) || "0".equals(sub) || sub.equals(J.s(c, "contentTypeSub")))) rows.add(c);
        }
        boolean asc = "asc".equalsIgnoreCase(q.s("sortType"));
        String sortKey = q.s("sortKey", "pubDate");
        rows.sort((a, b) -> (asc ? 1 : -1) * J.s(a, sortKey, "").compareTo(J.s(b, sortKey, "")));
        return J.page(rows, q);
    }

    // ---- statistics (computed from the stored records) ----

    private List<List<String>> report(String guid) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        String head;
        switch (guid) {
            case "QR_USER_TYPE":
                head = "用户类型";
                for (JsonObject a : st.accounts) counts.merge(Store.isPerson(a) ? "个人用户" : "单位用户", 1, Integer::sum);
                break;
            case "QR_USER_REGION":
                head = "所在省份";
                for (JsonObject a : st.accounts) {
                    String area = J.s(a, "addrArea", "");
                    counts.merge(area.length() >= 2 ? regionName(area.substring(0, 2)) : "未知", 1, Integer::sum);
                }
                break;
            case "QR_USER_MONTH":
                head = "注册月份";
                for (JsonObject a : st.accounts) counts.merge(J.s(a, "createTime", "未知").substring(0, 7), 1, Integer::sum);
                break;
            case "QR_REG_CATEGORY":
                head = "产品类别";
                for (JsonObject d : st.table("drone")) counts.merge(st.enumTitle("EM_UOM_UAV_CHANPLB", J.s(d, "chanplb", "")), 1, Integer::sum);
                break;
            case "QR_REG_STATUS":
                head = "登记状态";
                for (JsonObject d : st.table("drone")) counts.merge(st.enumTitle("EM_UOM_UAV_ZHUANGT", J.s(d, "zhuangt", "")), 1, Integer::sum);
                break;
            case "QR_REG_OWNER":
                head = "所有人类型";
                for (JsonObject d : st.table("drone")) counts.merge(st.enumTitle("EM_UOM_SUOYQRLX", J.s(d, "suoyqrlx", "")), 1, Integer::sum);
                break;
            default:
                throw Fail.of("报表不存在");
        }
        List<List<String>> table = new ArrayList<>();
        table.add(Arrays.asList(head, "数量"));
        int total = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            table.add(Arrays.asList(e.getKey(), String.valueOf(e.getValue())));
            total += e.getValue();
        }
        table.add(Arrays.asList("合计", String.valueOf(total)));
        return table;
    }

    // ---- public register queries ----

    private Object publicList(Req q, String mode) {
        st.checkCaptcha(q.s("uuid"), q.s("tcode"), true);
        List<JsonObject> rows = new ArrayList<>();
        switch (mode) {
            case "manufacturer":
                for (JsonObject m : DroneApi.manufacturers(st)) {
                    JsonObject r = J.o("id", J.s(m, "id"), "unitName", J.s(m, "unitName"), "unitUsccode", J.s(m, "unitUsccode"));
                    // The screen builds 地址 from the region code; a blank code would break its prefix match, so none goes.
                    if (!J.blank(J.s(m, "registeredAddress"))) r.addProperty("registeredAddress", J.s(m, "registeredAddress"));
                    rows.add(r);
                }
                break;
            case "uavModel":
                for (JsonObject m : DroneApi.rows(st.catalog, "models")) {
                    JsonObject r = m.deepCopy();
                    if (!r.has("datasource")) r.addProperty("datasource", "厂商自主申报");
                    rows.add(r);
                }
                break;
            case "uavRegist": {
                String sn = q.s("chanpxlh"), uas = q.s("uasCode");
                if (J.blank(sn) && J.blank(uas)) throw Fail.of("请输入产品序列号或登记号");
                for (JsonObject d : st.table("drone")) {
                    if ((J.blank(sn) || sn.trim().equals(J.s(d, "chanpxlh"))) && (J.blank(uas) || uas.trim().equals(J.s(d, "uasCode")))) {
                        rows.add(J.o("uasCode", J.s(d, "uasCode"), "chanpxlh", J.s(d, "chanpxlh"), "zhuangt", J.s(d, "zhuangt"),
                                "createTime", J.s(d, "createTime"), "suoyqrlx", J.s(d, "suoyqrlx"), "chanpmc", J.s(d, "chanpmc")));
                    }
                }
                return J.page(rows, q);
            }
            default:
                if (st.publicData.has(mode)) st.publicData.getAsJsonArray(mode).forEach(e -> rows.add(e.getAsJsonObject()));
        }
        JsonObject body = q.body();
        List<JsonObject> out = J.filter(rows, row -> {
            for (String k : body.keySet()) {
                if (NOT_FILTERS.contains(k) || !row.has(k)) continue;
                if (!J.contains(row, k, J.s(body, k))) return false;
            }
            return true;
        });
        return J.page(out, q);
    }
}
