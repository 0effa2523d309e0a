// Stand-in for the app's backend server: the life cycle of applications (未提交 0 → 待审核 1 → 已通过 2 /
// 未通过 3) — the owner's submit / withdraw / delete steps and an administrator's review with its effects.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Review {
    private Review() {
    }

    static String stateKey(String kind) {
        return "userApply".equals(kind) ? "auditStatus" : "account".equals(kind) ? "status" : "auditState";
    }

    static void setState(JsonObject rec, String kind, String state) {
        rec.addProperty(stateKey(kind), state);
        if ("adminbg".equals(kind)) rec.addProperty("examState", state);
        rec.addProperty("updateTime", J.now());
    }

    /** The owner's steps on a record: submit (0/3 → 1), cancel (1 → 0), remove (0/3 → deleted). */
    static Object step(Store st, String kind, JsonObject rec, String action) {
        String s = J.s(rec, stateKey(kind), "0");
        switch (action) {
            case "submit":
                if (!"0".equals(s) && !"3".equals(s)) throw Fail.of("当前状态无法提交");
                setState(rec, kind, "1");
                st.flow(J.s(rec, "id"), "提交", "提交申请", st.account(J.s(rec, "createUserId")));
                return J.ok("提交成功");
            case "cancel":
                if (!"1".equals(s)) throw Fail.of("只有待审核的申请可以取回");
                setState(rec, kind, "0");
                st.flow(J.s(rec, "id"), "取回", "申请人取回申请", st.account(J.s(rec, "createUserId")));
                return J.ok("取回成功");
            case "remove":
                if (!"0".equals(s) && !"3".equals(s)) throw Fail.of("当前状态无法删除");
                st.table(kind).remove(rec);
                return J.ok("删除成功");
            default:
                throw Fail.of("不支持的操作");
        }
    }

    /** An administrator's decision on a pending record, with what passing it changes. */
    static void apply(Store st, String kind, String id, boolean pass, String reason) {
        if ("account".equals(kind)) {
            JsonObject a = st.account(id);
            if (a == null) a = st.accountByLogin(id);
            if (a == null) throw new IllegalArgumentException("no account " + id);
            a.addProperty("status", pass ? "1" : "2");
            return;
        }
        JsonObject rec = st.find(kind, id);
        if (rec == null) throw new IllegalArgumentException("no " + kind + " " + id);
        decide(st, kind, rec, pass, reason, null);
    }

    static void decide(Store st, String kind, JsonObject rec, boolean pass, String reason, JsonObject by) {
        if (!"1".equals(J.s(rec, stateKey(kind)))) throw Fail.of("该申请不是待审核状态");
        setState(rec, kind, pass ? "2" : "3");
        if (!pass) rec.addProperty("caozms", reason == null ? "" : reason);
        st.flow(J.s(rec, "id"), pass ? "审核通过" : "审核不通过", pass ? "审核通过" : reason, by);
        String owner = J.s(rec, "createUserId", J.s(rec, "ownerId"));
        String title = pass ? "您的申请已审核通过" : "您的申请未通过审核";
        if (!pass) {
            st.notify(owner, title, "驳回原因：" + (reason == null ? "" : reason));
            return;
        }
        switch (kind) {
            case "adminbg": {
                JsonObject applicant = st.account(J.s(rec, "createUserId"));
                JsonObject company = applicant == null ? null : st.company(applicant);
                if (company != null) {
                    if (!company.has("admins")) company.add("admins", new JsonObject());
                    company.getAsJsonObject("admins").addProperty(J.s(rec, "applySys", "0"), J.s(rec, "nsaId"));
                }
                st.notify(J.s(rec, "nsaId"), "您已成为单位系统管理员", "单位 " + J.s(rec, "orgName") + " 的系统管理员已变更为您。");
                break;
            }
            case "sysauth": {
                JsonObject unit = st.account(J.s(rec, "ownerId"));
                if (unit != null && unit.has("company")) {
                    JsonObject c = unit.getAsJsonObject("company");
                    for (String k : new String[]{"unitDanwlx", "shifmyqy", "companyType", "unitContactnum", "unitWebsite",
                            "unitFax", "unitPostalcode", "registeredAddress", "detailedAddress", "unitZizcl"}) {
                        if (!J.blank(J.s(rec, k))) c.addProperty(k, J.s(rec, k));
                    }
                }
                JsonObject systems = st.apps.getAsJsonObject("systems");
                String sys = J.s(rec, "shenqxt", "0");
                if (unit != null && systems.has(sys)) {
                    JsonArray apps = unit.has("apps") ? unit.getAsJsonArray("apps") : new JsonArray();
                    for (JsonElement e : systems.getAsJsonArray(sys)) if (!apps.contains(e)) apps.add(e);
                    unit.add("apps", apps);
                }
                break;
            }
            case "userApply":
                applyPersonMigration(st, rec);
                break;
            case "companyApply": {
                JsonObject a = st.account(J.s(rec, "ownerId"));
                if (a != null && a.has("company")) {
                    J.merge(a.getAsJsonObject("company"), rec, new java.util.HashSet<>(java.util.Arrays.asList(
                            "id", "ownerId", "auditState", "createTime", "createUserId")));
                    dropHistoryRole(a, "UOM_YZC");
                }
                break;
            }
            case "accountAppeal": {
                JsonObject a = st.account(J.s(rec, "accountId"));
                if (a != null) {
                    a.addProperty("telephone", J.s(rec, "telephone"));
                    st.dropSessions(J.s(a, "id"));
                    System.out.println("[sms] " + J.s(rec, "telephone") + " -> 您的账号申诉已通过，手机号已变更为本号码");
                }
                break;
            }
            default:
                break;
        }
        st.notify(owner, title, "申请编号 " + J.s(rec, "id") + " 已审核通过。");
    }

    /** A passed historical-personal-account migration: the account takes the checked data and role. */
    static void applyPersonMigration(Store st, JsonObject apply) {
        JsonObject a = st.account(J.s(apply, "ownerId"));
        if (a == null) return;
        String[][] map = {{"nickname", "nickname"}, {"certificateType", "certType"}, {"certificateNumber", "certNum"},
                {"sex", "sex"}, {"birthday", "birthday"}, {"country", "country"}, {"ethnic", "ethnic"},
                {"unitZcdz", "addrArea"}, {"unitAddress", "addrDetail"}, {"certEffDate", "certEffDate"},
                {"certExpDate", "certExpDate"}};
        for (String[] m : map) if (!J.blank(J.s(apply, m[0]))) a.addProperty(m[1], J.s(apply, m[0]));
        dropHistoryRole(a, "UOM_GR");
        // a migrated account gets the apps of a new personal account
        JsonObject defaults = st.apps.getAsJsonObject("defaults").getAsJsonObject("0");
        JsonArray apps = a.has("apps") ? a.getAsJsonArray("apps") : new JsonArray();
        for (JsonElement e : defaults.getAsJsonArray("apps")) if (!apps.contains(e)) apps.add(e);
        a.add("apps", apps);
        a.addProperty("common", J.s(defaults, "common"));
    }

    private static void dropHistoryRole(JsonObject a, String newRole) {
        JsonArray roles = new JsonArray();
        boolean had = false;
        if (a.has("roles")) {
            for (JsonElement e : a.getAsJsonArray("roles")) {
                if (e.getAsString().startsWith("SMDJ_HIS")) had = true;
                else roles.add(e);
            }
        }
        if (had && !roles.contains(new com.google.gson.JsonPrimitive(newRole))) roles.add(newRole);
        a.add("roles", roles);
    }
}
