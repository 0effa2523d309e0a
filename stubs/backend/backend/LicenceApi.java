// Stand-in for the app's backend server: pilot licences, theory certificates, representative cards,
// licence QR pictures, the CA e-signature (a server-side HMAC standing in for the CA), online theory
// exams with grading, exam results, and examiners' practical-exam worksheets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class LicenceApi {
    private static final Map<String, String> PASS_TITLES = Map.of("0", "缺考", "1", "考试未通过", "2", "考试通过");
    private final Store st;
    private final byte[] caKey = new byte[32];

    LicenceApi(Store st) {
        this.st = st;
        st.random.nextBytes(caKey);
        for (String[] k : new String[][]{{"licences", "licence"}, {"theoryCerts", "theoryCert"}, {"cards", "card"},
                {"results", "result"}, {"worksheets", "worksheet"}}) {
            for (JsonElement e : st.licence.getAsJsonArray(k[0])) st.table(k[1]).add(e.getAsJsonObject());
        }
    }

    void register(Router r) {
        r.on("/billList/excute", this::billList);
        r.on("/billList/data/master/query", q -> {
            JsonObject u = q.user();
            if (!hasRole(u, "JSYZZ_JF")) throw Fail.forbidden("无权查询执照信息");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : st.table("licence")) rows.add(l.getAsJsonObject("row"));
            return withSummaryRow(J.page(rows, q));
        });
        r.on("/bill/view/get", this::billView);
        r.on("/bill/view/edit", this::worksheetView);
        r.on("/uomDriver/certificationInfo/certificationInfoQRCode", q -> qr(q, "CN"));
        r.on("/jsyzz/zhizhaocheck/createLicenseQRcode", q -> qr(q, "EN"));
        r.on("/jsyzz/zhizhaocheck/getLicenseLevel", q -> {
            JsonObject u = q.user();
            String levelId = q.need("ID", "缺少执照等级编号");
            for (JsonObject l : st.table("licence")) {
                JsonObject details = l.getAsJsonObject("levelDetails");
                if (details != null && details.has(levelId)) {
                    if (!mayView(u, l)) throw Fail.forbidden("无权查看该执照");
                    return J.ok("操作成功", "data", details.get(levelId));
                }
            }
            throw Fail.of("未找到执照等级信息");
        });
        r.on("/jsyzz/zhizhaocheck/getLicenseLevelByReyuanid", q -> {
            JsonObject u = q.user();
            String person = q.need("ryjbxxdjid", "缺少人员编号");
            for (JsonObject l : st.table("licence")) {
                if (person.equals(J.s(l.getAsJsonObject("detail"), "RYJBXXDJID"))) {
                    if (!mayView(u, l)) throw Fail.forbidden("无权查看该执照");
                    JsonObject en = l.getAsJsonObject("en").deepCopy();
                    en.addProperty("code", 0);
                    en.addProperty("msg", "操作成功");
                    return en;
                }
            }
            throw Fail.of("未找到执照信息");
        });
        r.on("/uomSignInfo/sign", q -> {
            JsonObject u = q.user();
            String data = q.need("certData", "缺少签名原文");
            String certName = q.s("certName", "");
            String personal = "";
            Store.Att sign = st.file(null, J.s(u, "signFileId"));
            if (sign != null) personal = Base64.getEncoder().encodeToString(sign.data);
            return J.ok("签名成功", "data", J.o("signValue", hmac(data),
                    "official", Base64.getEncoder().encodeToString(Media.seal(certName.isEmpty() ? "CAAC" : "UOM")),
                    "personal", personal));
        });
        r.on("/uomSignInfo/verify", q -> {
            q.user();
            String data = q.need("certData", "缺少签名原文");
            String value = q.need("signValue", "缺少签名值");
            if (!hmac(data).equals(value)) throw Fail.of("执照签名校验失败");
            return J.ok("执照校验成功");
        });
        r.on("/uom/ext/bill/printCert", q -> {
            JsonObject u = q.user();
            JsonObject l = byBillCode(q.need("billCode", "缺少单据编号"));
            if (l == null || !mayView(u, l)) throw Fail.of("执照不存在");
            JsonObject d = l.getAsJsonObject("detail");
            String text = "Remote pilot licence\nLicence no: " + J.s(d, "ZHIZBH") + "\nName: " + J.s(d, "FIRST_NAME", "")
                    + " " + J.s(d, "LAST_NAME", "") + "\nIssued: " + J.s(d, "ISSUE_DATE") + "\nValid until: " + J.s(d, "INVALID_DATE");
            return new BackendServer.Out("application/pdf", Media.pdf(text), "licence.pdf");
        });

        r.on("/app/uomservice/exam/info/getExamInfo", this::examInfo);
        r.on("/app/uomservice/exam/info/beginExam", q -> {
            JsonObject u = q.user();
            JsonObject paper = paper(q.need("pid", "请选择考试项"));
            JsonObject state = examState(u, J.s(paper, "pid"));
            if ("true".equals(J.s(state, "passed"))) throw Fail.of("您已通过该考试，无需重复参加");
            state.addProperty("started", J.now());
            return J.ok("考试开始");
        });
        r.on("/app/uomservice/exam/info/getPaperInfo", this::paperInfo);
        r.on("/app/uomservice/exam/info/submit", this::submitExam);

        r.on("/Jsyzz/Cjck/Gr", q -> results(q, "GR"));
        r.on("/Jsyzz/Cjck/Ksfwtgf", q -> results(q, "FWF"));
        r.on("/Jsyzz/Cjck/Jf", q -> results(q, "JF"));
        r.on("/Jsyzz/Sjgd/ksyPracticeExamWorksheet", q -> {
            JsonObject u = q.user();
            String state = q.s("shiflr"), name = q.s("xingm"), cert = q.s("zhengjhm");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : st.table("worksheet")) {
                JsonObject row = w.getAsJsonObject("row");
                if (J.s(u, "loginName").equals(J.s(w, "examiner")) && J.eq(row, "CONFIRM_STATE", state)
                        && J.contains(row, "XINGM", name) && J.contains(row, "ZHENGJHM", cert)) rows.add(row);
            }
            return J.page(rows, q);
        });
        r.on("/app/uomservice/shijgzd/appSave1", q -> {
            JsonObject w = worksheet(q.user(), q.need("ID", "缺少工作单编号"));
            JsonObject body = q.body();
            JsonObject row = w.getAsJsonObject("row"), detail = w.getAsJsonObject("detail");
            for (String k : body.keySet()) {
                if ("ID".equals(k)) continue;
                // The app sends a pass result as its code alone; the screen shows it back by title.
                if (k.endsWith("_PASS") && body.get(k).isJsonObject()) {
                    JsonObject pass = body.getAsJsonObject(k);
                    pass.addProperty("title", PASS_TITLES.getOrDefault(J.s(pass, "name", ""), ""));
                }
                detail.add(k, body.get(k).deepCopy());
                if (body.get(k).isJsonPrimitive()) row.add(k, body.get(k).deepCopy());
            }
            if (body.has("PRACTICE_PASS") || body.has("COMPREHENSIVE_PASS")) row.addProperty("SCORE_STATE", "1");
            return J.ok("保存成功");
        });
        r.on("/shijksgzd/getMxksx", q -> {
            JsonObject w = worksheet(q.user(), q.need("masterId", "缺少工作单编号"));
            String type = "ZONGHPG".equals(q.s("kaosType")) ? "zonghpg" : "mingxksx";
            return J.ok("操作成功", "id", J.s(w, "itemsId", J.s(w.getAsJsonObject("row"), "ID") + "-MX"),
                    "masterid", J.s(w.getAsJsonObject("row"), "ID"), type, w.get(type));
        });
        r.on("/shijksgzd/saveMxksx", q -> {
            JsonObject u = q.user();
            JsonObject p = q.body().has("param") && q.body().get("param").isJsonObject() ? q.body().getAsJsonObject("param") : q.body();
            JsonObject w = worksheet(u, J.s(p, "MASTERID"));
            for (String[] k : new String[][]{{"MINGXKSX", "mingxksx"}, {"ZONGHPG", "zonghpg"}}) {
                if (!p.has(k[0])) continue;
                JsonElement v = p.get(k[0]);
                if (v.isJsonPrimitive()) v = J.parse(v.getAsString());
                JsonArray items = new JsonArray();
                if (v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        if (e.isJsonArray()) e.getAsJsonArray().forEach(items::add);
                        else items.add(e);
                    }
                }
                w.add(k[1], items);
            }
            return J.ok("保存成功");
        });
    }

    // ---- helpers ----

    static boolean hasRole(JsonObject u, String prefix) {
        for (String r : J.strings(u, "roles")) if (r.startsWith(prefix)) return true;
        return false;
    }

    private static boolean mayView(JsonObject u, JsonObject l) {
        return J.s(u, "loginName").equals(J.s(l, "owner")) || hasRole(u, "JSYZZ_JF");
    }

    /** A licence of the caller by its detail ID; fails when it is someone else's. */
    static JsonObject ownLicence(Store st, JsonObject u, String id) {
        for (JsonObject l : st.table("licence")) {
            if (id.equals(J.s(l.getAsJsonObject("detail"), "ID")) || id.equals(J.s(l.getAsJsonObject("row"), "id"))) {
                if (!mayView(u, l)) throw Fail.forbidden("无权操作该执照");
                return l;
            }
        }
        throw Fail.of("执照不存在");
    }

    private JsonObject byBillCode(String billCode) {
        for (String kind : new String[]{"licence", "card", "theoryCert"}) {
            for (JsonObject l : st.table(kind)) {
                if (billCode.equals(J.s(l.getAsJsonObject("row"), "BILLCODE"))) return l;
            }
        }
        return null;
    }

    private String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(caKey, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object billList(Req q) {
        JsonObject u = q.user();
        String define = q.need("defineName", "缺少单据类型");
        String kind;
        switch (define) {
            case "UOM_L_UOM_CAOKY_ZHIZXX_LIST": kind = "licence"; break;
            case "UOM_L_UOM_CAOKY_LLHGZ_GR": kind = "theoryCert"; break;
            case "UOM_L_UOM_CAOKY_WRDB_GR": kind = "card"; break;
            default: throw Fail.of("不支持的单据类型：" + define);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : st.table(kind)) if (J.s(u, "loginName").equals(J.s(l, "owner"))) rows.add(l.getAsJsonObject("row"));
        return "card".equals(kind) ? J.page(rows, q) : withSummaryRow(J.page(rows, q));
    }

    /** The licence and certificate list definitions end with a summary row, which their screens leave out. */
    private static JsonObject withSummaryRow(JsonObject page) {
        page.getAsJsonArray("rows").add(J.o("summary", true, "total", page.get("total").getAsInt()));
        return page;
    }

    private Object billView(Req q) {
        JsonObject u = q.user();
        String billCode = q.need("billCode", "缺少单据编号");
        JsonObject l = byBillCode(billCode);
        if (l == null) throw Fail.of("单据不存在");
        if (!mayView(u, l)) throw Fail.forbidden("无权查看该单据");
        String verify = q.s("verifyCode");
        if (!J.blank(verify) && !verify.equals(J.s(l.getAsJsonObject("row"), "verifyCode"))) throw Fail.of("校验码错误");
        JsonObject data = new JsonObject();
        if (l.has("detail")) data.add("UOM_CAOKY_ZHIZXX", J.arr(List.of(l.getAsJsonObject("detail"))));
        data.add("UOM_CAOKY_ZHIZXX_ZZDJ", l.has("levels") ? l.get("levels") : new JsonArray());
        JsonArray weiren = new JsonArray();
        for (JsonObject c : st.table("card")) {
            if (J.s(l, "owner").equals(J.s(c, "owner"))) weiren.add(J.o("ATTACHMENT", J.s(c, "attachment")));
        }
        data.add("UOM_CAOKY_WEIRDB", weiren);
        String define = q.s("defineCode", "");
        return J.ok("操作成功", "data", J.o("id", billCode, "state", 1, "data", data,
                "define", J.o("name", define, "modelType", "bill", "plugins", new JsonArray(),
                        "metaInfo", J.o("groupName", "UOM", "title", define, "version", 1))));
    }

    private Object qr(Req q, String lang) {
        JsonObject u = q.user();
        JsonObject l = ownLicence(st, u, q.need("ID", "缺少执照编号"));
        String url = st.baseUrl + "/#/licence/verify/" + J.s(l.getAsJsonObject("detail"), "ID") + "?lang=" + lang;
        return J.o("code", 0, "msg", Media.dataUri("image/png", Media.pattern(url)));
    }

    // ---- exams ----

    private JsonObject paper(String pid) {
        for (JsonElement e : st.licence.getAsJsonArray("papers")) {
            if (pid.equals(J.s(e.getAsJsonObject(), "pid"))) return e.getAsJsonObject();
        }
        throw Fail.of("试卷不存在");
    }

    private JsonObject examState(JsonObject u, String pid) {
        String key = J.s(u, "id") + "/" + pid;
        JsonObject s = st.find("exam", key);
        if (s == null) {
            s = J.o("id", key, "userId", J.s(u, "id"), "pid", pid);
            st.insert("exam", s);
        }
        return s;
    }

    private Object examInfo(Req q) {
        JsonObject u = q.user();
        List<JsonObject> papers = new ArrayList<>();
        for (JsonElement e : st.licence.getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject s = st.find("exam", J.s(u, "id") + "/" + J.s(p, "pid"));
            if (s != null && "true".equals(J.s(s, "passed"))) continue;
            papers.add(J.o("pid", J.s(p, "pid"), "desc", J.s(p, "desc"), "examDate", J.s(p, "examDate"), "dataState", "0"));
        }
        JsonObject inner = J.ok("操作成功", "data", J.o("idCard", J.s(u, "certNum"), "name", J.s(u, "nickname"),
                "paperArr", J.arr(papers)));
        return J.ok("操作成功", "data", inner);
    }

    private static JsonObject section(JsonObject part) {
        JsonArray topics = new JsonArray();
        for (JsonElement e : part.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement o : t.getAsJsonArray("options")) {
                options.add(J.o("id", J.s(o.getAsJsonObject(), "id"), "title", J.s(o.getAsJsonObject(), "title"), "isSelected", 0));
            }
            topics.add(J.o("tid", J.s(t, "tid"), "title", J.s(t, "title"), "optionArr", options));
        }
        return J.o("title", J.s(part, "title"), "topicArr", topics);
    }

    private Object paperInfo(Req q) {
        JsonObject u = q.user();
        JsonObject p = paper(q.need("pid", "请选择考试项"));
        if (J.blank(J.s(examState(u, J.s(p, "pid")), "started"))) throw Fail.of("请先开始考试");
        JsonObject d = J.o("examName", J.s(p, "examName"), "single", section(p.getAsJsonObject("single")));
        if (p.has("multiple")) d.add("multiple", section(p.getAsJsonObject("multiple")));
        return J.ok("操作成功", "data", J.ok("操作成功", "data", d));
    }

    private Object submitExam(Req q) {
        JsonObject u = q.user();
        JsonObject p = paper(q.need("pid", "请选择考试项"));
        JsonObject state = examState(u, J.s(p, "pid"));
        if (J.blank(J.s(state, "started"))) throw Fail.of("请先开始考试");
        java.util.Map<String, String> given = new java.util.HashMap<>();
        for (String part : new String[]{"single", "multiple"}) {
            JsonElement arr = q.body().get(part);
            if (arr == null) continue;
            if (arr.isJsonPrimitive()) arr = J.parse(arr.getAsString());
            if (!arr.isJsonArray()) continue;
            for (JsonElement e : arr.getAsJsonArray()) given.put(J.s(e.getAsJsonObject(), "tid"), J.s(e.getAsJsonObject(), "id"));
        }
        int total = 0, right = 0;
        for (String part : new String[]{"single", "multiple"}) {
            if (!p.has(part)) continue;
            for (JsonElement e : p.getAsJsonObject(part).getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                total++;
                String answer = normalise(J.s(t, "answer"));
                if (answer.equals(normalise(given.get(J.s(t, "tid"))))) right++;
            }
        }
        int score = total == 0 ? 0 : Math.round(right * 100f / total);
        boolean pass = score >= p.get("passScore").getAsInt();
        state.addProperty("score", score);
        state.addProperty("passed", pass);
        state.remove("started");
        if (pass) {
            String no = String.format("LLHGZ%06d", st.table("theoryCert").size() + 1);
            JsonObject row = J.o("ID", J.id(), "BILLCODE", "BILL-" + no, "ZHENGSBH", no, "XINGM", J.s(u, "nickname"),
                    "ZHENGJHM", J.s(u, "certNum"), "BANFRQ", J.today(), "CREATETIME", J.now(), "UNITCODE", "CAAC",
                    "LLHGSJZL", J.o("name", J.s(p, "pid"), "title", J.s(p, "examName")),
                    "XINGB", J.o("name", J.s(u, "sex", ""), "title", "1".equals(J.s(u, "sex")) ? "男" : "2".equals(J.s(u, "sex")) ? "女" : ""),
                    "BILLSTATE", J.o("name", "1", "title", "有效"),
                    "DEFINECODE", J.o("name", "UOM_CAOKY_LLHGZ", "title", "理论合格证"));
            st.table("theoryCert").add(0, J.o("owner", J.s(u, "loginName"), "row", row));
            st.notify(J.s(u, "id"), "理论考试通过", "您参加的" + J.s(p, "examName") + "成绩为 " + score + " 分，理论合格证 " + no + " 已生成。");
        }
        return J.ok("提交成功，成绩 " + score + " 分" + (pass ? "，考试通过" : "，未通过"), "score", score, "pass", pass);
    }

    private static String normalise(String ids) {
        if (ids == null) return "";
        String[] parts = ids.replace(" ", "").split(",");
        java.util.Arrays.sort(parts);
        return String.join(",", parts);
    }

    private Object results(Req q, String scope) {
        JsonObject u = q.user();
        if ("FWF".equals(scope) && !hasRole(u, "JSYZZ_FWF")) throw Fail.forbidden("无权查看考试服务提供方成绩");
        if ("JF".equals(scope) && !hasRole(u, "JSYZZ_JF")) throw Fail.forbidden("无权查看全部成绩");
        String kind = q.s("llOrSj", "1");
        String dateKey = "1".equals(kind) ? "THEORY_DATE" : "PRACTICE_DATE";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.table("result")) {
            JsonObject row = r.getAsJsonObject("row");
            if (!kind.equals(J.s(r, "llOrSj"))) continue;
            if ("GR".equals(scope) && !J.s(u, "certNum", "").equalsIgnoreCase(J.s(row, "ZHENGJHM"))) continue;
            if ("FWF".equals(scope) && !J.s(u, "provider", "").equals(J.s(r, "provider"))) continue;
            if (!J.contains(row, "XINGM", q.s("xingm")) || !J.contains(row, "ZHENGJHM", q.s("zhengjhm"))
                    || !J.eq(row, "EXAM_PLACE", q.s("examPlace")) || !J.contains(row, dateKey, q.s("theoryDate"))
                    || !J.contains(row, "PICMC", q.s("picmc"))) continue;
            rows.add(row);
        }
        return J.page(rows, q);
    }

    private JsonObject worksheet(JsonObject u, String id) {
        if (J.blank(id)) throw Fail.of("缺少工作单编号");
        for (JsonObject w : st.table("worksheet")) {
            if (id.equals(J.s(w.getAsJsonObject("row"), "ID"))) {
                if (!J.s(u, "loginName").equals(J.s(w, "examiner"))) throw Fail.forbidden("无权操作该工作单");
                return w;
            }
        }
        throw Fail.of("工作单不存在");
    }

    private Object worksheetView(Req q) {
        JsonObject u = q.user();
        String billCode = q.need("billCode", "缺少单据编号");
        for (JsonObject w : st.table("worksheet")) {
            JsonObject row = w.getAsJsonObject("row");
            if (!billCode.equals(J.s(row, "BILLCODE"))) continue;
            if (!J.s(u, "loginName").equals(J.s(w, "examiner"))) throw Fail.forbidden("无权查看该工作单");
            JsonObject data = J.o("UOM_CAOKY_SHIJKSGZD", J.arr(List.of(w.getAsJsonObject("detail"))),
                    "UOM_CAOKY_SHIJKSGZD_M", J.arr(List.of(J.o("masterid", J.s(row, "ID")))),
                    "UOM_CAOKY_SHIJKSHIZ", J.arr(List.of(w.getAsJsonObject("detail"))));
            return J.ok("操作成功", "data", J.o("id", billCode, "state", 1, "data", data));
        }
        throw Fail.of("单据不存在");
    }
}
