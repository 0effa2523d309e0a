// Stand-in for the app's backend server: units — company information, historical unit/manufacturer
// maintenance, administrator-change requests and their approval, and system-permission applications.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class UnitApi {
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList("id", "ownerId", "createUserId",
            "auditState", "examState", "createTime", "limit", "offset", "pagination", "params", "admins"));
    private final Store st;

    UnitApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/uomCompanyInfo/getDanweiData", q -> J.ok("操作成功", "uomCompanyInfo", companyView(q.user())));
        r.on("/uomCompanyInfo/getDanweiDataHis", this::history);
        r.on("/uomCompanyInfo/getChangShangDataHis", this::history);
        r.on("/uomCompanyInfo/edit", q -> {
            JsonObject u = q.user();
            JsonObject c = companyOf(u);
            if (pendingApply(u) != null) throw Fail.of("审核状态下无法提交和保存信息");
            J.merge(c, q.body(), NOT_STORED);
            return J.ok("保存成功");
        });
        r.on("/uomCompanyInfoApply/addHis", this::historyApply);
        r.on("/uomCompanyInfoApply/addCsHis", this::historyApply);
        r.on("/uomCompanyInfoApply/cancelHis", q -> {
            JsonObject apply = pendingApply(q.user());
            if (apply == null) throw Fail.of("没有待审核的申请");
            return Review.step(st, "companyApply", apply, "cancel");
        });
        r.on("/uomCompanyInfoApply/getInfoByUser/{account}", q -> {
            JsonObject u = q.user();
            String acc = q.param("account");
            if (!acc.equals(J.s(u, "loginName")) && !acc.equals(J.s(u, "id"))) throw Fail.forbidden("无权查看该账号的申请");
            JsonObject latest = null;
            for (JsonObject a : st.table("companyApply")) if (J.s(u, "id").equals(J.s(a, "createUserId"))) { latest = a; break; }
            return J.ok("操作成功", "uomCompanyInfoApply", latest == null ? null : J.o("id", J.s(latest, "id")));
        });

        r.on("/uomCompanyAdminbg/list", q -> {
            String unit = unitId(q.user()), state = q.s("examState");
            return J.page(J.filter(st.table("adminbg"), a -> unit.equals(J.s(a, "ownerId")) && J.eq(a, "auditState", state)
                    && J.contains(a, "orgName", q.s("orgName")) && J.contains(a, "applyPerson", q.s("applyPerson"))), q);
        });
        r.on("/uomCompanyAdminbg/listSh", q -> {
            String me = J.s(q.user(), "id");
            String s = q.s("examState", "");
            String state = "0".equals(s) ? "1" : "1".equals(s) ? "2" : "2".equals(s) ? "3" : "";
            // The approver's screens code examState as 0 pending, 1 passed, 2 rejected.
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : J.filter(st.table("adminbg"), a -> me.equals(J.s(a, "nsaId"))
                    && !"0".equals(J.s(a, "auditState")) && J.eq(a, "auditState", state))) {
                JsonObject row = a.deepCopy();
                row.addProperty("examState", String.valueOf(Integer.parseInt(J.s(a, "auditState")) - 1));
                rows.add(row);
            }
            return J.page(rows, q);
        });
        r.on("/uomCompanyAdminbg/addAndSubmit", q -> saveAdminChange(q, true));
        r.on("/uomCompanyAdminbg/edit", q -> saveAdminChange(q, false));
        r.on("/uomCompanyAdminbg/submit/{id}", q -> Review.step(st, "adminbg", st.owned("adminbg", q.param("id"), unitAccount(q.user())), "submit"));
        r.on("/uomCompanyAdminbg/cancel/{id}", q -> Review.step(st, "adminbg", st.owned("adminbg", q.param("id"), unitAccount(q.user())), "cancel"));
        r.on("/uomCompanyAdminbg/remove/{id}", q -> Review.step(st, "adminbg", st.owned("adminbg", q.param("id"), unitAccount(q.user())), "remove"));
        r.on("/uomCompanyAdminbg/agree/{id}", q -> {
            JsonObject u = q.user();
            String id = q.param("id");
            if (J.blank(id)) id = q.s("ids");
            Review.decide(st, "adminbg", approvable(u, id), true, null, u);
            return J.ok("审批通过");
        });
        r.on("/uomCompanyAdminbg/reject", q -> {
            JsonObject u = q.user();
            String ids = q.need("ids", "缺少申请编号");
            String reason = q.need("caozms", "请填写驳回原因");
            for (String id : ids.split(",")) Review.decide(st, "adminbg", approvable(u, id.trim()), false, reason, u);
            return J.ok("已驳回");
        });
        r.on("/uomCompanyAdminbg/getSysAdmin/{system}", q -> {
            JsonObject c = companyOf(q.user());
            String adminId = c.has("admins") ? J.s(c.getAsJsonObject("admins"), q.param("system")) : null;
            JsonObject admin = st.account(adminId);
            if (admin == null) throw Fail.of("没有原系统管理员");
            return J.ok("操作成功", "uomAdminUserinfo", J.o("id", J.s(admin, "id"), "nickname", J.s(admin, "nickname")));
        });
        r.on("/uomCompanyAdminbg/getDengluDWYg/{system}", q -> {
            JsonObject u = q.user();
            JsonObject c = companyOf(u);
            String adminId = c.has("admins") ? J.s(c.getAsJsonObject("admins"), q.param("system")) : null;
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject a : members(u)) {
                if (J.s(a, "id").equals(adminId)) continue;
                users.add(J.o("id", J.s(a, "id"), "nickname", J.s(a, "nickname"), "telephone", J.s(a, "telephone")));
            }
            return J.ok("操作成功", "uomDwUsers", J.arr(users));
        });
        r.on("/uomCompanyAdminbg/getUserInfoById/{userId}", q -> {
            JsonObject u = q.user();
            JsonObject other = st.account(q.param("userId"));
            if (other == null || !members(u).contains(other)) throw Fail.of("用户不存在");
            return J.ok("操作成功", "uomUserinfo", J.o("id", J.s(other, "id"), "nickname", J.s(other, "nickname"),
                    "telephone", J.s(other, "telephone"), "email", J.s(other, "email", ""), "username", J.s(other, "loginName")));
        });

        r.on("/uomSysAuthority/getAllData", q -> {
            JsonObject u = q.user();
            JsonObject c = companyView(u);
            c.addProperty("shenqxt", "0");
            return J.ok("操作成功", "loginId", J.s(u, "id"), "xingm", J.s(c, "registrantName", J.s(u, "nickname")),
                    "shoujhm", J.s(u, "telephone"), "dianzyx", J.s(u, "email", ""), "zhengjlx", "0",
                    "zhengjhm", J.s(c, "certNum", ""), "orgcode", J.s(c, "unitUsccode"), "companyType", J.s(c, "companyType", ""),
                    "shenqxt", "0", "uomCompanyInfo", c);
        });
        r.on("/uomSysAuthority/getFirst", q -> {
            String unit = unitId(q.user()), sys = q.s("shenqxt", "0");
            boolean first = J.filter(st.table("sysauth"), a -> unit.equals(J.s(a, "ownerId"))
                    && sys.equals(J.s(a, "shenqxt")) && "2".equals(J.s(a, "auditState"))).isEmpty();
            return J.ok("操作成功", "isFirst", first ? "1" : "0");
        });
        r.on("/uomSysAuthority/list", q -> {
            String unit = unitId(q.user()), state = q.s("auditState"), sys = q.s("shenqxt");
            return J.page(J.filter(st.table("sysauth"), a -> unit.equals(J.s(a, "ownerId"))
                    && J.eq(a, "auditState", state) && J.eq(a, "shenqxt", sys)), q);
        });
        r.on("/uomSysAuthority/addAndSubmit", q -> saveSysAuth(q, true, false));
        r.on("/uomSysAuthority/addAndSubmitNoCheck", q -> saveSysAuth(q, true, true));
        r.on("/uomSysAuthority/edit", q -> saveSysAuth(q, false, false));
        r.on("/uomSysAuthority/submit/{id}", q -> Review.step(st, "sysauth", st.owned("sysauth", q.param("id"), unitAccount(q.user())), "submit"));
        r.on("/uomSysAuthority/submitNoCheck/{id}", q -> {
            JsonObject u = q.user();
            JsonObject rec = st.owned("sysauth", q.param("id"), unitAccount(u));
            Review.step(st, "sysauth", rec, "submit");
            Review.decide(st, "sysauth", rec, true, null, null);
            return J.ok("提交成功");
        });
        r.on("/uomSysAuthority/cancel/{id}", q -> Review.step(st, "sysauth", st.owned("sysauth", q.param("id"), unitAccount(q.user())), "cancel"));
        r.on("/uomSysAuthority/remove/{id}", q -> Review.step(st, "sysauth", st.owned("sysauth", q.param("id"), unitAccount(q.user())), "remove"));
    }

    private JsonObject companyOf(JsonObject u) {
        JsonObject c = st.company(u);
        if (c == null) throw Fail.of("当前账号不是单位账号");
        return c;
    }

    private JsonObject companyView(JsonObject u) {
        JsonObject c = companyOf(u).deepCopy();
        c.remove("admins");
        return c;
    }

    private JsonObject unitAccount(JsonObject u) {
        companyOf(u);
        return st.unitAccount(u);
    }

    private String unitId(JsonObject u) {
        return J.s(unitAccount(u), "id");
    }

    /** The unit account and its staff accounts. */
    private List<JsonObject> members(JsonObject u) {
        JsonObject unit = unitAccount(u);
        String id = J.s(unit, "id");
        return J.filter(st.accounts, a -> a == unit || id.equals(J.s(a, "loginUnit")));
    }

    private JsonObject pendingApply(JsonObject u) {
        for (JsonObject a : st.table("companyApply")) {
            if (J.s(u, "id").equals(J.s(a, "createUserId")) && "1".equals(J.s(a, "auditState"))) return a;
        }
        return null;
    }

    private Object history(Req q) {
        JsonObject u = q.user();
        String state = "";
        for (JsonObject a : st.table("companyApply")) if (J.s(u, "id").equals(J.s(a, "createUserId"))) { state = J.s(a, "auditState"); break; }
        return J.ok("操作成功", "createUser", J.s(u, "loginName"), "auditState", state, "uomCompanyInfo", companyView(u));
    }

    private Object historyApply(Req q) {
        JsonObject u = q.user();
        JsonObject c = companyOf(u);
        if (pendingApply(u) != null) throw Fail.of("审核状态下无法提交和保存信息");
        q.need("unitName", "请输入单位名称");
        q.need("unitFardbxm", "请输入法人代表姓名");
        q.need("unitFardbsfzhm", "请输入法人代表证件号码");
        JsonObject rec = J.merge(new JsonObject(), q.body(), NOT_STORED);
        rec.addProperty("ownerId", J.s(unitAccount(u), "id"));
        rec.addProperty("createUserId", J.s(u, "id"));
        rec.addProperty("auditState", "1");
        rec.addProperty("companyId", J.s(c, "id"));
        st.insert("companyApply", rec);
        st.flow(J.s(rec, "id"), "提交", "提交历史单位信息维护申请", u);
        return J.ok("提交成功，请等待审核");
    }

    private JsonObject approvable(JsonObject u, String id) {
        if (J.blank(id)) throw Fail.of("缺少申请编号");
        JsonObject rec = st.find("adminbg", id);
        if (rec == null) throw Fail.of("记录不存在或已删除");
        if (!J.s(u, "id").equals(J.s(rec, "nsaId"))) throw Fail.forbidden("无权审批该申请");
        return rec;
    }

    private Object saveAdminChange(Req q, boolean create) {
        JsonObject u = q.user();
        JsonObject unit = unitAccount(u);
        JsonObject rec;
        if (create) rec = new JsonObject();
        else {
            rec = st.owned("adminbg", q.need("id", "缺少申请编号"), unit);
            String s = J.s(rec, "auditState");
            if (!"0".equals(s) && !"3".equals(s)) throw Fail.of("当前状态无法修改");
        }
        J.merge(rec, q.body(), NOT_STORED);
        if (J.blank(J.s(rec, "applySys"))) throw Fail.of("请选择申请系统");
        if (J.blank(J.s(rec, "osaId"))) throw Fail.of("没有原系统管理员");
        String nsa = J.s(rec, "nsaId");
        if (J.blank(nsa)) throw Fail.of("请选择新系统管理员");
        JsonObject nominee = st.account(nsa);
        if (nominee == null || !members(u).contains(nominee)) throw Fail.of("新系统管理员必须是本单位用户");
        if (nsa.equals(J.s(rec, "osaId"))) throw Fail.of("新系统管理员不能与原系统管理员相同");
        if (J.blank(J.s(rec, "applyContents"))) throw Fail.of("请填写具体说明");
        String belong = J.s(rec, "belongId");
        List<Store.Att> files = st.files(belong);
        if (J.filter(files, f -> "file0".equals(f.fileCatalog)).isEmpty()) throw Fail.of("请上传单位有效证书");
        if (J.filter(files, f -> "file1".equals(f.fileCatalog)).isEmpty()) throw Fail.of("请上法定代表人授权书");
        JsonObject c = companyOf(u);
        if (J.blank(J.s(rec, "orgName"))) rec.addProperty("orgName", J.s(c, "unitName"));
        if (J.blank(J.s(rec, "orgUsccode"))) rec.addProperty("orgUsccode", J.s(c, "unitUsccode"));
        if (J.blank(J.s(rec, "applyPerson"))) rec.addProperty("applyPerson", J.s(u, "nickname"));
        if (J.blank(J.s(rec, "telephone"))) rec.addProperty("telephone", J.s(u, "telephone"));
        if (create) {
            rec.addProperty("ownerId", J.s(unit, "id"));
            rec.addProperty("createUserId", J.s(u, "id"));
            Review.setState(rec, "adminbg", "1");
            st.insert("adminbg", rec);
            st.notify(nsa, "单位管理员变更待审批", J.s(u, "nickname") + " 申请将您设为系统管理员，请审批。");
            return J.ok("提交成功");
        }
        return J.ok("修改成功");
    }

    private Object saveSysAuth(Req q, boolean create, boolean noCheck) {
        JsonObject u = q.user();
        JsonObject unit = unitAccount(u);
        JsonObject rec;
        if (create) rec = new JsonObject();
        else {
            rec = st.owned("sysauth", q.need("id", "缺少申请编号"), unit);
            String s = J.s(rec, "auditState");
            if (!"0".equals(s) && !"3".equals(s)) throw Fail.of("当前状态无法修改");
        }
        J.merge(rec, q.body(), NOT_STORED);
        String sys = J.s(rec, "shenqxt");
        if (J.blank(sys)) throw Fail.of("请选择申请系统");
        if (J.blank(J.s(rec, "shenqyy"))) throw Fail.of("请输入申请原因");
        if (J.blank(J.s(rec, "unitDanwlx"))) throw Fail.of("请选择所有人");
        if ("1".equals(J.s(rec, "isFirst"))) {
            List<Store.Att> files = st.files(J.s(rec, "unitZizcl"));
            if (J.filter(files, f -> "file0".equals(f.fileCatalog)).isEmpty()) throw Fail.of("请上传单位有效证书");
            if (J.filter(files, f -> "file1".equals(f.fileCatalog)).isEmpty()) throw Fail.of("请上传法定代表人授权书");
        }
        for (JsonObject a : st.table("sysauth")) {
            if (a != rec && J.s(unit, "id").equals(J.s(a, "ownerId")) && sys.equals(J.s(a, "shenqxt"))
                    && "1".equals(J.s(a, "auditState"))) throw Fail.of("该系统已有待审核的申请");
        }
        JsonObject c = companyOf(u);
        for (String k : new String[]{"unitName", "unitUsccode"}) if (J.blank(J.s(rec, k))) rec.addProperty(k, J.s(c, k));
        rec.addProperty("loginId", J.s(u, "id"));
        rec.addProperty("shenqr", J.s(u, "nickname"));
        rec.addProperty("shenqsj", J.now());
        if (!create) return J.ok("修改成功");
        rec.addProperty("ownerId", J.s(unit, "id"));
        rec.addProperty("createUserId", J.s(u, "id"));
        Review.setState(rec, "sysauth", "1");
        st.insert("sysauth", rec);
        if (noCheck) Review.decide(st, "sysauth", rec, true, null, null);
        return J.ok("提交成功");
    }
}
