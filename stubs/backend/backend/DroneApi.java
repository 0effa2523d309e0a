// Stand-in for the app's backend server: drones — real-name registration, photos, my-drone lists,
// information updates (refit), deregistration, serial-number checks, manufacturers and product models,
// STC licences, and registration-squatting appeals (抢注提醒).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DroneApi {
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList(
            "id", "ownerId", "uasCode", "zhuangt", "createTime", "limit", "offset", "pagination", "params", "auditState"));
    private final Store st;
    private final java.util.Set<String> scrapped = new java.util.HashSet<>();

    DroneApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/uom-uavreg/uomUavRegist/list", this::list);
        r.on("/uom-uavreg/uomUavRegist/select/{id}", q -> J.ok("操作成功", "uomUavRegist", view(st.owned("drone", q.param("id"), owner(q.user())))));
        r.on("/uom-uavreg/uomUavRegist/add", this::add);
        r.on("/uom-uavreg/uomUavRegist/updateTup", q -> {
            JsonObject d = st.owned("drone", q.need("id", "缺少无人机编号"), owner(q.user()));
            if ("3".equals(J.s(d, "zhuangt"))) throw Fail.of("已注销无人机无法补传照片");
            String t1 = q.need("tup1", "请上传无人机正面照片"), t2 = q.need("tup2", "请上传产品序列号/识别码照片");
            if (st.files(t1).isEmpty() || st.files(t2).isEmpty()) throw Fail.of("照片尚未上传成功，请重新上传");
            d.addProperty("tup1", t1);
            d.addProperty("tup2", t2);
            return J.ok("无人机照片补传成功");
        });
        r.on("/uom-uavreg/uomUavRegist/getNoImgData", q -> {
            String me = J.s(owner(q.user()), "id");
            List<String> labels = new ArrayList<>();
            for (JsonObject d : st.table("drone")) {
                if (me.equals(J.s(d, "ownerId")) && "0".equals(J.s(d, "zhuangt")) && noFile(d)) {
                    labels.add(J.s(d, "chanpmc", "") + "(" + J.s(d, "chanpxlh", J.s(d, "chanpsbm", "")) + ")");
                }
            }
            return J.ok("操作成功", "data", J.arr(labels));
        });
        r.on("/uom-uavreg/uomUavRegist/suoyqrDanweiData", q -> {
            JsonObject u = q.user();
            JsonObject c = st.company(u);
            if (c == null) throw Fail.of("当前账号不是单位账号");
            JsonObject unit = st.unitAccount(u);
            return J.ok("操作成功", "id", J.s(c, "id"), "danwlx", J.s(c, "unitDanwlx"), "danwmc", J.s(c, "unitName"),
                    "usccode", J.s(c, "unitUsccode"), "fardbxm", J.s(c, "unitFardbxm"),
                    "unitFardbzjlx", J.s(c, "unitFardbzjlx"), "fardbsfzhm", J.s(c, "unitFardbsfzhm"),
                    "lianxr", J.s(c, "registrantName"), "zhengjhm", J.s(c, "certNum"),
                    "shoujhm", J.s(c, "registrantTel"), "dianzyx", J.s(c, "registrantEmail"),
                    "companyType", J.s(c, "companyType"), "loginUnit", J.s(unit, "id"), "orgCodeFlag", J.s(c, "orgCodeFlag", "0"));
        });
        r.on("/uom-uavreg/uomUavRegist/sendErwmEmail", q -> {
            JsonObject d = st.owned("drone", q.need("id", "缺少无人机编号"), owner(q.user()));
            String email = q.s("dianzyx", J.s(d, "dianzyx"));
            if (!AccountApi.isEmail(email)) throw Fail.of("邮箱地址不正确");
            System.out.println("[email] " + email + " -> 无人机登记标志二维码 " + J.s(d, "uasCode") + " " + J.s(d, "erwm"));
            return J.ok("二维码已发送至邮箱");
        });
        r.on("/uom-uavreg/uomProductNumber/selectOne", q -> {
            q.user();
            String sn = q.need("productNumber", "请输入产品序列号/出厂序号(SN)或唯一识别码");
            if (scrapped.contains(sn)) throw Fail.of("该无人机已失事报废注销，无法再次登记");
            if (st.usedProductNumbers.contains(sn)) throw Fail.of("该产品序列号已被使用");
            return J.ok("该产品序列号可以使用");
        });
        r.on("/uom-uavreg/uomProductNumber/update", q -> {
            q.user();
            st.usedProductNumbers.add(q.need("productNumber", "缺少产品序列号"));
            return J.ok("操作成功");
        });
        r.on("/uom-uavreg/uomUavLogout/add", this::deregister);
        r.on("/uom-uavreg/uomUavRefit/add", this::refit);
        r.on("/uom/shih/license/list", q -> {
            q.user();
            String key = q.s("searchkey");
            return J.page(J.filter(rows(st.catalog, "stc"), s -> J.contains(s, "xmzjbh", key)), q);
        });
        r.on("/uomCompanyInfo/list", q -> {
            q.user();
            String name = q.s("unitName"), type = q.s("unitDanwlx");
            return J.page(J.filter(manufacturers(st), m -> J.contains(m, "unitName", name)
                    && (J.blank(type) || J.s(m, "unitDanwlx", "").startsWith(type))), q);
        });
        r.on("/uom-uavreg/uomUavModel/listSelect", q -> {
            q.user();
            String maker = q.s("shengccsid"), name = q.s("chanpmc");
            return J.page(J.filter(rows(st.catalog, "models"), m -> J.eq(m, "shengccsid", maker)
                    && (J.contains(m, "chanpmc", name) || J.contains(m, "chanpxh", name))), q);
        });
        r.on("/uom-uavreg/uomUavModel/getCompanyInfoAndProductInfo", q -> {
            q.user();
            String usc = q.need("usccode", "缺少统一社会信用代码");
            JsonObject maker = null;
            for (JsonObject m : manufacturers(st)) if (usc.equals(J.s(m, "unitUsccode"))) maker = m;
            if (maker == null) throw Fail.of("未找到该生产厂商");
            String makerId = J.s(maker, "id"), type = q.s("product_type");
            List<JsonObject> models = J.filter(rows(st.catalog, "models"),
                    m -> makerId.equals(J.s(m, "shengccsid")) && (J.blank(type) || J.contains(m, "chanpxh", type)));
            return J.ok("操作成功", "companyInfo", maker, "productInfo", J.arr(models));
        });
        r.on("/uom-uavreg/uomUavRegistAppeal/list", q -> {
            String me = J.s(owner(q.user()), "id"), state = q.s("auditState");
            return J.page(J.filter(st.table("appeal"), a -> me.equals(J.s(a, "ownerId")) && J.eq(a, "auditState", state)), q);
        });
        r.on("/uom-uavreg/uomUavRegistAppeal/addAndSubmit", q -> saveAppeal(q, true));
        r.on("/uom-uavreg/uomUavRegistAppeal/edit", q -> saveAppeal(q, false));
        r.on("/uom-uavreg/uomUavRegistAppeal/submit/{id}", q -> Review.step(st, "appeal", st.owned("appeal", q.param("id"), owner(q.user())), "submit"));
        r.on("/uom-uavreg/uomUavRegistAppeal/cancel/{id}", q -> Review.step(st, "appeal", st.owned("appeal", q.param("id"), owner(q.user())), "cancel"));
        r.on("/uom-uavreg/uomUavRegistAppeal/remove/{id}", q -> Review.step(st, "appeal", st.owned("appeal", q.param("id"), owner(q.user())), "remove"));
    }

    static List<JsonObject> rows(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Seeded manufacturers plus registered manufacturer units (unit type 02xx). */
    static List<JsonObject> manufacturers(Store st) {
        List<JsonObject> out = rows(st.catalog, "manufacturers");
        for (JsonObject a : st.accounts) {
            JsonObject c = a.getAsJsonObject("company");
            if (c != null && J.s(c, "unitDanwlx", "").startsWith("02")) out.add(c);
        }
        return out;
    }

    /** Drones and appeals of a unit belong to the unit account; a person's to the person. */
    private JsonObject owner(JsonObject u) {
        JsonObject unit = st.company(u) == null ? null : st.unitAccount(u);
        return unit == null ? u : unit;
    }

    private boolean noFile(JsonObject d) {
        String t1 = J.s(d, "tup1"), t2 = J.s(d, "tup2");
        return J.blank(t1) || J.blank(t2) || st.files(t1).isEmpty() || st.files(t2).isEmpty();
    }

    private JsonObject view(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("noFile", noFile(d) ? "1" : "0");
        if (!v.has("chanpyt")) v.addProperty("chanpyt", J.s(d, "shiyyt", "[]"));
        return v;
    }

    private Object list(Req q) {
        String me = J.s(owner(q.user()), "id");
        String state = q.s("zhuangt"), key = q.s("searchKey");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : st.table("drone")) {
            if (!me.equals(J.s(d, "ownerId")) || !J.eq(d, "zhuangt", state)) continue;
            if (!J.blank(key) && !(J.contains(d, "chanpmc", key) || J.contains(d, "chanpxh", key)
                    || J.contains(d, "chanpxlh", key) || J.contains(d, "uasCode", key))) continue;
            mine.add(view(d));
        }
        return J.page(mine, q);
    }

    private Object add(Req q) {
        JsonObject u = q.user();
        JsonObject own = owner(u);
        boolean person = st.company(u) == null;
        String sn = q.s("chanpxlh");
        if (J.blank(sn)) sn = q.need("chanpsbm", "请输入产品序列号/出厂序号(SN)或唯一识别码");
        q.need("chanpmc", "请选择产品型号");
        q.need("shiyyt", "请选择使用用途");
        if (scrapped.contains(sn)) throw Fail.of("该无人机已失事报废注销，无法再次登记");
        for (JsonObject d : st.table("drone")) {
            if ("0".equals(J.s(d, "zhuangt")) && (sn.equals(J.s(d, "chanpxlh")) || sn.equals(J.s(d, "chanpsbm")))) {
                throw Fail.of("该产品序列号已被登记");
            }
        }
        if (person) {
            Integer age = AccountApi.age(u);
            if (age != null && age < 16) throw Fail.of("您的年龄未满16周岁。");
            if ("0".equals(J.s(u, "certType")) && !st.faceVerified(J.s(u, "certNum"))) {
                throw Fail.of("根据相关政策需要进行人脸识别，请进行人脸验证！");
            }
        } else {
            JsonObject c = st.company(u);
            if (!st.faceVerified(J.s(c, "certNum"))) throw Fail.of("根据相关政策需要进行人脸识别，请进行人脸验证！");
        }
        JsonObject d = J.merge(new JsonObject(), q.body(), NOT_STORED);
        if (person) {
            d.addProperty("suoyqrlx", "0");
            for (String[] f : new String[][]{{"xingm", "nickname"}, {"zhengjlx", "certType"}, {"zhengjhm", "certNum"},
                    {"shoujhm", "telephone"}, {"dianzyx", "email"}}) {
                if (J.blank(J.s(d, f[0]))) d.addProperty(f[0], J.s(u, f[1], ""));
            }
        } else {
            d.addProperty("suoyqrlx", "1");
            JsonObject c = st.company(u);
            if (J.blank(J.s(d, "danwmc"))) d.addProperty("danwmc", J.s(c, "unitName"));
            if (J.blank(J.s(d, "usccode"))) d.addProperty("usccode", J.s(c, "unitUsccode"));
            if (J.blank(J.s(d, "lianxr"))) d.addProperty("lianxr", J.s(c, "registrantName"));
            if (J.blank(J.s(d, "shoujhm"))) d.addProperty("shoujhm", J.s(c, "registrantTel"));
        }
        String id = J.id();
        d.addProperty("id", id);
        d.addProperty("ownerId", J.s(own, "id"));
        d.addProperty("createUser", J.s(u, "loginName"));
        d.addProperty("uasCode", String.format("UAS%08d", st.table("drone").size() + 1));
        d.addProperty("zhuangt", "0");
        d.addProperty("erwm", st.baseUrl + "/#/uav-regist-show/" + id);
        d.addProperty("createTime", J.now());
        if (!d.has("chanpyt")) d.addProperty("chanpyt", J.s(d, "shiyyt"));
        st.insert("drone", d);
        st.usedProductNumbers.add(sn);
        st.notify(J.s(u, "id"), "无人机实名登记成功", "您的无人机 " + J.s(d, "chanpmc") + "（" + sn + "）已完成实名登记，登记号 " + J.s(d, "uasCode") + "。");
        return J.ok("无人机登记成功", "id", id, "uasCode", J.s(d, "uasCode"));
    }

    private Object deregister(Req q) {
        JsonObject u = q.user();
        JsonObject d = st.owned("drone", q.need("shimzcid", "请选择实名登记标志"), owner(u));
        if ("3".equals(J.s(d, "zhuangt"))) throw Fail.of("该无人机已注销，无法再次注销");
        String reason = q.need("zhuxyy", "请选择注销原因");
        q.need("zhuxsm", "请填写注销原因");
        JsonObject rec = J.merge(new JsonObject(), q.body(), NOT_STORED);
        rec.addProperty("ownerId", J.s(d, "ownerId"));
        if (J.blank(J.s(rec, "zhuxrq"))) rec.addProperty("zhuxrq", J.today());
        d.addProperty("zhuxrq", J.s(rec, "zhuxrq"));
        st.insert("logout", rec);
        d.addProperty("zhuangt", "3");
        d.addProperty("zhuxyy", reason);
        d.addProperty("updateTime", J.now());
        String sn = J.s(d, "chanpxlh", J.s(d, "chanpsbm", ""));
        if ("失事报废".equals(st.enumTitle("EM_UOM_UAV_ZHUXYY", reason))) scrapped.add(sn);
        else st.usedProductNumbers.remove(sn);
        st.notify(J.s(u, "id"), "无人机注销登记成功", "您的无人机 " + J.s(d, "uasCode") + " 已注销登记。");
        return J.ok("注销登记成功");
    }

    private Object refit(Req q) {
        JsonObject u = q.user();
        String id = q.s("shimdjid");
        JsonObject d = null;
        if (!J.blank(id)) d = st.owned("drone", id, owner(u));
        else {
            String uas = q.need("uasCode", "请选择需要更新的无人机");
            for (JsonObject x : st.table("drone")) if (uas.equals(J.s(x, "uasCode"))) d = x;
            if (d == null) throw Fail.of("记录不存在或已删除");
            st.owned("drone", J.s(d, "id"), owner(u));
        }
        if ("3".equals(J.s(d, "zhuangt"))) throw Fail.of("已注销无人机无法进行信息更新！");
        JsonObject rec = J.merge(new JsonObject(), q.body(), NOT_STORED);
        rec.addProperty("shimdjid", J.s(d, "id"));
        rec.addProperty("ownerId", J.s(d, "ownerId"));
        st.insert("refit", rec);
        Set<String> keep = new HashSet<>(NOT_STORED);
        keep.addAll(Arrays.asList("shimdjid", "suoyqrlx", "ownerId"));
        J.merge(d, rec, keep);
        d.addProperty("updateTime", J.now());
        st.notify(J.s(u, "id"), "无人机信息更新成功", "您的无人机 " + J.s(d, "uasCode") + " 信息已更新。");
        return J.ok("信息更新成功");
    }

    private Object saveAppeal(Req q, boolean create) {
        JsonObject u = q.user();
        JsonObject own = owner(u);
        JsonObject a;
        if (create) {
            a = new JsonObject();
        } else {
            a = st.owned("appeal", q.need("id", "缺少申诉编号"), own);
            String s = J.s(a, "auditState");
            if (!"0".equals(s) && !"3".equals(s)) throw Fail.of("当前状态无法修改");
        }
        q.need("shengccsid", "请先选择生产厂商");
        q.need("chanpxh", "请选择产品型号");
        String sn = q.s("chanpxlh");
        if (J.blank(sn)) sn = q.need("chanpsbm", "请输入产品序列号/出厂序号(SN)或唯一识别码");
        String quote = q.need("shenssmh", "请上传产品序列号/出厂序号(SN)或唯一识别码图片");
        if (st.files(quote).isEmpty()) throw Fail.of("请上传产品序列号/出厂序号(SN)或唯一识别码图片");
        J.merge(a, q.body(), NOT_STORED);
        a.addProperty("ownerId", J.s(own, "id"));
        a.addProperty("createUserId", J.s(u, "id"));
        a.addProperty("shensrq", J.today());
        if (create) {
            a.addProperty("auditState", "1");
            st.insert("appeal", a);
            for (JsonObject d : st.table("drone")) {
                if ("0".equals(J.s(d, "zhuangt")) && sn.equals(J.s(d, "chanpxlh")) && !J.s(own, "id").equals(J.s(d, "ownerId"))) {
                    st.notify(J.s(d, "ownerId"), "抢注提醒", "您登记的无人机 " + J.s(d, "uasCode") + " 收到一条抢注申诉，请关注处理结果。");
                }
            }
            return J.ok("添加抢注提醒成功");
        }
        return J.ok("修改成功");
    }
}
