// Stand-in for the app's backend server: accounts — registration and its checks, phone/account login,
// token refresh, personal information and its changes, password reset/change, account deletion,
// account appeals, historical-account migration, the role-driven app menu, and the small per-user checks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AccountApi {
    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/home/anon/login", this::phoneLogin);
        r.on("/home/anon/usernameLogin", this::accountLogin);
        r.on("/home/anon/appTokenLogin", this::tokenLogin);
        r.on("/persionalInformation/getPersonalInformationDetail", q -> J.ok("操作成功", "data", userData(q.user())));
        r.on("/persionalInformation/getPersonalInformation", this::personalInformation);
        r.on("/persionalInformation/getHistoryPersonalInformationDetail", this::historyDetail);
        r.on("/persionalInformation/updateTelephoneOrEmail", this::updatePhoneOrEmail);
        r.on("/persionalInformation/updatePersionalInformationAddress", this::updateAddress);
        r.on("/persionalInformation/updatePersionalInformation", this::updateInformation);
        r.on("/persionalInformation/verifyTelephoneCode", q -> {
            st.checkCode(J.s(q.user(), "telephone"), q.s("dcode"), true);
            return J.ok("验证成功");
        });
        r.on("/nvwa-authority/v1/password/change", this::changePassword);
        r.on("/home/anon/verifyAccount", this::verifyAccount);
        r.on("/home/anon/updatePassword", this::resetPassword);
        r.on("/uomUserLogout/batch-operation", this::deleteAccount);
        r.on("/uomUserRegister/anon/register", this::registerAccount);
        r.on("/uomUserRegister/anon/checkLoginNameExists", q -> {
            String name = q.need("loginName", "请输入登录账号");
            if (st.accountByLogin(name) != null) throw Fail.of("该登录账号已存在");
            return J.ok("该登录账号可以使用");
        });
        r.on("/uomUserRegister/anon/checkWeakPassword", q -> {
            checkStrength(J.unb64twice(q.need("passWord", "请输入密码")));
            return J.ok("密码强度符合要求");
        });
        r.on("/uomUserRegister/anon/checkMobileNumExists", q -> {
            String phone = q.need("mobileNum", "请输入手机号码");
            if (!isPhone(phone)) throw Fail.of("请输入有效的手机号码");
            if (exists("telephone", phone, q.s("userType", "0"))) throw Fail.of("该手机号码已注册");
            return J.ok("该手机号码可以使用");
        });
        r.on("/uomUserRegister/anon/checkCertNumExists", q -> {
            String cert = q.need("certNum", "请输入证件号码");
            if (exists("certNum", cert.toUpperCase(), q.s("userType", "0"))) throw Fail.of("该证件号码已注册");
            return J.ok("该证件号码可以使用");
        });
        r.on("/home/anon/enterprise", this::enterpriseCheck);
        r.on("/home/anon/checkCertDate", this::checkCertDate);
        r.on("/home/anon/add", q -> accountAppeal(q, true));
        r.on("/home/anon/validate", q -> accountAppeal(q, false));
        r.on("/uomUserCompanyApply/addBC", q -> migration(q, "save"));
        r.on("/uomUserCompanyApply/add", q -> migration(q, "submit"));
        r.on("/uomUserCompanyApply/register", q -> migration(q, "face"));
        r.on("/uomUserCompanyApply/cancel", q -> migration(q, "cancel"));
        r.on("/uomFlowRecord/list", q -> {
            q.user();
            String belongId = q.need("belongId", "缺少业务编号");
            List<JsonObject> rows = J.filter(st.table("flow"), f -> belongId.equals(J.s(f, "belongId")));
            java.util.Collections.reverse(rows);
            return J.rows(rows, rows.size());
        });
        r.on("/uomUavAppModelMapping/getAvailableAppList", this::appList);
        r.on("/uomNpUserExtendAttribute/settingAppCommonFunction", this::setCommonApps);
        r.on("/common/checkNatural", this::checkNatural);
        r.on("/common/getUserAge", q -> {
            Integer age = age(q.user());
            if (age == null) throw Fail.of("无法获取出生日期");
            return J.ok("操作成功", "data", age);
        });
        r.on("/common/checkUserSign", q -> {
            JsonObject u = q.user();
            if (hasLicence(u) && J.blank(J.s(u, "signFileId"))) {
                return J.o("code", 1, "msg", "您的电子执照尚未签名，请在“我的-签名”中完成手写签名。");
            }
            return J.ok("已签名");
        });
        r.on("/common/checkPhysicalConditionFile", q -> {
            JsonObject u = q.user();
            if (hasLicence(u) && !"true".equals(J.s(u, "physicalFile"))) {
                return J.o("code", 1, "msg", "您尚未上传有效的体检证明文件，请及时通过网页端上传。");
            }
            return J.ok("体检证明有效");
        });
        r.on("/common/esauth/auth/ticket/YXXT", q -> {
            String ticket = "ST-" + J.id();
            st.tickets.put(ticket, J.s(q.user(), "id"));
            return J.ok("操作成功", "data", ticket);
        });
    }

    // ---- helpers ----

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Mainland ID card number with a valid check digit. */
    static boolean isIdCard(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return Character.toUpperCase(s.charAt(17)) == check.charAt(sum % 11);
    }

    static void checkStrength(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20) throw Fail.of("密码长度应为8-20位");
        int classes = 0;
        if (pwd.matches(".*[a-z].*")) classes++;
        if (pwd.matches(".*[A-Z].*")) classes++;
        if (pwd.matches(".*\\d.*")) classes++;
        if (pwd.matches(".*[^a-zA-Z0-9].*")) classes++;
        if (classes < 3) throw Fail.of("密码强度较弱，需包含大写字母、小写字母、数字、特殊字符中的至少三种");
        Set<String> common = new HashSet<>(Arrays.asList("Aa123456!", "Password1!", "P@ssw0rd", "Admin@123", "Abc@1234"));
        if (common.contains(pwd)) throw Fail.of("密码过于常见，请更换");
    }

    private boolean exists(String field, String value, String userType) {
        for (JsonObject a : st.accounts) {
            if (value.equalsIgnoreCase(J.s(a, field, "")) && userType.equals(J.s(a, "userType"))) return true;
        }
        return false;
    }

    /** The fields of UserDataBean.data (and a few more) for an account. */
    JsonObject userData(JsonObject a) {
        JsonObject c = st.company(a);
        return J.o("id", J.s(a, "id"), "userId", J.s(a, "id"), "name", J.s(a, "loginName"),
                "username", J.s(a, "loginName"), "nickname", J.s(a, "nickname"),
                "telephone", J.s(a, "telephone"), "email", J.s(a, "email", ""), "orgCode", J.s(a, "orgCode"),
                "orgTitle", J.s(a, "orgTitle"), "unitName", c == null ? "" : J.s(c, "unitName"),
                "certType", J.s(a, "certType", ""), "certNum", J.s(a, "certNum", ""),
                "certificateType", J.s(a, "certType", ""), "sex", J.s(a, "sex", ""),
                "addrArea", J.s(a, "addrArea", ""), "addrDetail", J.s(a, "addrDetail", ""),
                "birthday", J.s(a, "birthday", ""), "country", J.s(a, "country", ""), "ethnic", J.s(a, "ethnic", ""),
                "certEffDate", J.s(a, "certEffDate", ""), "certExpDate", J.s(a, "certExpDate", ""),
                "userType", J.s(a, "userType"), "loginUnit", J.s(a, "loginUnit", ""));
    }

    private static String birthday(JsonObject a) {
        String b = J.s(a, "birthday");
        if (!J.blank(b)) return b;
        String cert = J.s(a, "certNum");
        if ("0".equals(J.s(a, "certType")) && isIdCard(cert)) {
            return cert.substring(6, 10) + "-" + cert.substring(10, 12) + "-" + cert.substring(12, 14);
        }
        return null;
    }

    static Integer age(JsonObject a) {
        String b = birthday(a);
        if (b == null) return null;
        try {
            return Period.between(LocalDate.parse(b.substring(0, 10), DateTimeFormatter.ISO_LOCAL_DATE), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private boolean hasLicence(JsonObject u) {
        for (JsonElement e : st.licence.getAsJsonArray("licences")) {
            if (J.s(u, "loginName").equals(J.s(e.getAsJsonObject(), "owner"))) return true;
        }
        return false;
    }

    private void checkActive(JsonObject a) {
        String status = J.s(a, "status", "1");
        if ("0".equals(status)) throw Fail.of("账号正在审核中，审核通过后方可登录系统");
        if ("2".equals(status)) throw Fail.of("账号注册审核未通过，请重新注册");
    }

    // ---- login ----

    private Object phoneLogin(Req q) {
        String phone = J.unb64twice(q.need("telephone", "请填写手机号"));
        String dcode = q.need("dcode", "请填写验证码");
        List<JsonObject> found = st.accountsByPhone(phone);
        if (found.isEmpty()) throw Fail.of("该手机号未注册");
        st.checkCode(phone, dcode, false);
        String wanted = J.blank(q.s("username")) ? null : J.unb64twice(q.s("username"));
        JsonObject acc = null;
        if (wanted == null) {
            if (found.size() > 1) {
                List<JsonObject> choices = new ArrayList<>();
                for (JsonObject a : found) choices.add(J.o("name", J.s(a, "loginName"), "orgCode", J.s(a, "orgCode")));
                return J.o("code", 0, "msg", "请选择要登录的账号", "data", J.arr(choices));
            }
            acc = found.get(0);
        } else {
            for (JsonObject a : found) if (wanted.equals(J.s(a, "loginName"))) acc = a;
            if (acc == null) throw Fail.of("账号与手机号不匹配");
        }
        checkActive(acc);
        st.checkCode(phone, dcode, true);
        return J.o("code", 0, "msg", "登录成功", "token", st.newToken(acc));
    }

    private Object accountLogin(Req q) {
        String user = J.unb64twice(q.need("username", "请填写登录账号"));
        String pwd = J.unb64twice(q.need("pwd", "请填写密码"));
        String dcode = q.need("dcode", "请填写验证码");
        JsonObject acc = st.accountByLogin(user);
        if (acc == null || !pwd.equals(J.s(acc, "password"))) throw Fail.of("用户名或密码错误");
        st.checkCode(J.s(acc, "telephone"), dcode, true);
        checkActive(acc);
        return J.o("code", 0, "msg", "登录成功", "token", st.newToken(acc));
    }

    private Object tokenLogin(Req q) {
        JsonObject u = q.optUser();
        if (u == null) throw Fail.of("登录已过期，请重新登录");
        String name = J.unb64twice(q.need("username", "缺少用户名"));
        if (!name.equals(J.s(u, "loginName"))) throw Fail.of("令牌与用户不匹配，请重新登录");
        return J.o("code", 0, "msg", "登录成功", "token", st.newToken(u));
    }

    // ---- personal information ----

    private Object personalInformation(Req q) {
        JsonObject u = q.user();
        JsonObject d = J.o("id", J.s(u, "id"), "username", J.s(u, "loginName"), "telephone", J.s(u, "telephone"),
                "email", J.s(u, "email", ""), "loginUnit", J.s(u, "loginUnit", ""), "mgrFlag", u.has("company") ? "1" : "0",
                "tenantName", "__default_tenant__", "loginDate", J.now(),
                "extInfo", J.o("id", J.s(u, "id"), "contextIdentity", J.s(u, "orgCode"), "loginPath", ""));
        return J.ok("操作成功", "data", d);
    }

    private static String auditName(String s) {
        switch (s == null ? "" : s) {
            case "0": return "已保存";
            case "1": return "待审核";
            case "2": return "审核通过";
            case "3": return "审核未通过";
            default: return "未提交";
        }
    }

    private JsonObject myApply(JsonObject u) {
        for (JsonObject a : st.table("userApply")) if (J.s(u, "id").equals(J.s(a, "ownerId"))) return a;
        return null;
    }

    private Object historyDetail(Req q) {
        JsonObject u = q.user();
        JsonObject apply = myApply(u);
        String status = apply == null ? "" : J.s(apply, "auditStatus");
        JsonObject d = userData(u);
        d.addProperty("hisType", J.s(u, "hisType", "1"));
        return J.ok("操作成功", "auditStatus", status, "auditStatusName", auditName(status), "data", d,
                "uomUserCompanyApply", apply);
    }

    private Object updatePhoneOrEmail(Req q) {
        JsonObject u = q.user();
        String type = q.s("type", "0");
        String target = q.need("phoneOrEmail", "0".equals(type) ? "请输入新手机号码" : "请输入新邮箱账号");
        if ("0".equals(type)) {
            if (!isPhone(target)) throw Fail.of("请输入有效的手机号码");
            if (target.equals(J.s(u, "telephone"))) throw Fail.of("新手机号不可与旧手机号相同");
            if (exists("telephone", target, J.s(u, "userType"))) throw Fail.of("该手机号码已被其他账号使用");
        } else {
            if (!isEmail(target)) throw Fail.of("请输入有效的邮箱账号");
            if (target.equalsIgnoreCase(J.s(u, "email", ""))) throw Fail.of("新邮箱号不可与旧邮箱号相同");
        }
        st.checkCaptcha(q.s("uuid"), q.s("pCode"), false);
        st.checkCode(target, q.s("tCode"), true);
        st.checkCaptcha(q.s("uuid"), q.s("pCode"), true);
        u.addProperty("0".equals(type) ? "telephone" : "email", target);
        return J.ok("0".equals(type) ? "手机号码修改成功" : "邮箱修改成功");
    }

    private Object updateAddress(Req q) {
        JsonObject u = q.user();
        String area = q.need("countyName", "请选择您的现居住地址");
        String detail = q.need("addrDetail", "请填写您的详细地址");
        u.addProperty("addrArea", area);
        u.addProperty("addrDetail", detail);
        return J.ok("地址修改成功");
    }

    private Object updateInformation(Req q) {
        JsonObject u = q.user();
        String[][] map = {{"countyName", "addrArea"}, {"nickname", "nickname"}, {"sex", "sex"},
                {"cert_type", "certType"}, {"cert_num", "certNum"}, {"addr_detail", "addrDetail"}};
        for (String[] m : map) if (!J.blank(q.s(m[0]))) u.addProperty(m[1], q.s(m[0]));
        return J.ok("修改成功");
    }

    private Object changePassword(Req q) {
        JsonObject u = q.user();
        String name = J.unb64twice(q.s("userName"));
        String oldPwd = J.unb64twice(q.s("oldPassword"));
        String newPwd = J.unb64twice(q.s("newPassword"));
        String problem = null;
        if (name != null && !name.equals(J.s(u, "loginName"))) problem = "用户信息不匹配";
        else if (J.blank(oldPwd) || !oldPwd.equals(J.s(u, "password"))) problem = "原密码错误";
        else if (J.blank(newPwd)) problem = "请输入新密码";
        else if (newPwd.equals(oldPwd)) problem = "新密码不能与原密码相同";
        else {
            try {
                checkStrength(newPwd);
            } catch (Fail f) {
                problem = f.getMessage();
            }
        }
        if (problem != null) return J.o("state", false, "isState", false, "message", problem, "code", 500, "msg", problem);
        u.addProperty("password", newPwd);
        return J.o("state", true, "isState", true, "message", "修改成功", "code", 0, "msg", "修改成功");
    }

    private Object verifyAccount(Req q) {
        String phone = q.need("user", "请输入手机号!");
        if (!isPhone(phone)) throw Fail.of("请输入有效的手机号码!");
        st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
        List<JsonObject> found = st.accountsByPhone(phone);
        if (found.isEmpty()) throw Fail.of("该手机号未注册");
        List<JsonObject> names = new ArrayList<>();
        for (JsonObject a : found) names.add(J.o("name", J.s(a, "loginName"), "orgCode", J.s(a, "orgCode")));
        return J.ok("操作成功", "data", J.arr(names));
    }

    private Object resetPassword(Req q) {
        String phone = q.need("telephone", "请输入手机号!");
        String name = q.need("username", "缺少登录账号");
        JsonObject acc = st.accountByLogin(name);
        if (acc == null) acc = st.accountByLogin(J.unb64twice(name));
        if (acc == null || !phone.equals(J.s(acc, "telephone"))) throw Fail.of("账号与手机号不匹配");
        String pwd = J.blank(q.s("password")) ? "" : J.unb64twice(q.s("password"));
        String again = J.blank(q.s("rePassword")) ? "" : J.unb64twice(q.s("rePassword"));
        if (pwd.isEmpty()) { // pre-check of the SMS code only
            st.checkCode(phone, q.s("tCode"), false);
            return J.ok("验证成功");
        }
        if (!pwd.equals(again)) throw Fail.of("两次密码不一致");
        checkStrength(pwd);
        st.checkCode(phone, q.s("tCode"), true);
        acc.addProperty("password", pwd);
        st.dropSessions(J.s(acc, "id"));
        return J.ok("修改成功");
    }

    private Object deleteAccount(Req q) {
        JsonObject u = q.user();
        st.accounts.remove(u);
        st.dropSessions(J.s(u, "id"));
        return J.ok("账号注销成功");
    }

    // ---- registration ----

    private Object registerAccount(Req q) {
        String userType = q.s("userType", "0");
        boolean person = !"1".equals(userType);
        String loginName = q.need("loginName", "请输入登录账号");
        if (!loginName.matches("[\\u4e00-\\u9fa5A-Za-z0-9.\\-_,#@]{5,50}")) throw Fail.of("登录账号格式不正确");
        if (st.accountByLogin(loginName) != null) throw Fail.of("该登录账号已存在");
        String pwd = J.unb64twice(q.need("passWord", "请输入密码"));
        checkStrength(pwd);
        String phone = q.need("mobileNum", "请输入手机号码");
        if (!isPhone(phone)) throw Fail.of("请输入有效的手机号码");
        if (exists("telephone", phone, userType)) throw Fail.of("该手机号码已注册");
        String email = q.need("email", "请输入电子邮箱");
        if (!isEmail(email)) throw Fail.of("电子邮箱格式不正确");
        String name = q.need("userName", person ? "请输入您的姓名" : "请输入账号注册人姓名");
        String certNum = q.need("certNum", person ? "请输入证件号码" : "请输入注册人身份证号").toUpperCase();
        String certType = person ? q.need("certType", "请选择您的证件类型") : "0";
        if ("0".equals(certType) && !isIdCard(certNum)) throw Fail.of("身份证号码格式不正确");
        if (exists("certNum", certNum, userType)) throw Fail.of("该证件号码已注册");
        String certEff = q.need("certEffDate", "请选择证件有效起始日期");
        String certExp = q.need("certExpDate", "请选择证件有效结束日期");
        validDates(certEff, certExp);
        q.need("addrArea", person ? "请选择境内居住地区" : "请选择单位注册地区");
        q.need("addrDetail", person ? "请输入境内居住地址" : "请输入单位详细地址");
        JsonObject company = null;
        if (!person) {
            String orgName = q.need("orgName", "请输入单位名称");
            String usc = q.s("orgCode", "");
            if ("0".equals(q.s("orgCodeFlag", "0"))) {
                if (!usc.matches("[0-9A-Z]{18}|\\d{15}")) throw Fail.of("请输入正确的统一社会信用代码");
                for (JsonObject a : st.accounts) {
                    JsonObject c = a.getAsJsonObject("company");
                    if (c != null && usc.equals(J.s(c, "unitUsccode"))) throw Fail.of("该单位已注册");
                }
            }
            company = J.o("id", J.id(), "unitName", orgName, "unitUsccode", usc, "unitcode", usc,
                    "unitFardbxm", q.need("unitFardbxm", "请输入法人代表姓名"),
                    "unitFardbzjlx", q.s("unitFardbzjlx", "0"),
                    "unitFardbsfzhm", q.need("unitFardbsfzhm", "请输入法人代表证件号码"),
                    "registeredAddress", q.s("addrArea"), "detailedAddress", q.s("addrDetail"),
                    "unitDanwlx", q.s("unitDanwlx", "03"), "companyType", q.s("companyType", ""),
                    "orgCodeFlag", q.s("orgCodeFlag", "0"), "registrantName", name, "registrantTel", phone,
                    "registrantEmail", email, "unitContactnum", phone, "unitZizcl", q.s("remark", ""),
                    "certNum", certNum, "certEffDate", certEff, "certExpDate", certExp, "shifmyqy", "",
                    "createTime", J.now(), "admins", J.o());
        }
        st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
        st.checkCode(phone, q.s("tcode"), false);
        boolean needsReview = false;
        if ("0".equals(certType)) {
            if (!st.faceVerified(certNum)) throw Fail.of("根据相关政策需要进行人脸识别，请先完成人脸验证");
        } else {
            String quote = q.s("remark");
            if (J.blank(quote) || st.files(quote).size() < 2) throw Fail.of("请上传手持证件照（正面）和（反面/护照签证页）");
            needsReview = true;
        }
        st.checkCaptcha(q.s("uuid"), q.s("icode"), true);
        st.checkCode(phone, q.s("tcode"), true);
        JsonObject defaults = st.apps.getAsJsonObject("defaults").getAsJsonObject(person ? "0" : "1");
        JsonObject acc = J.o("id", J.id(), "loginName", loginName, "password", pwd, "userType", person ? "0" : "1",
                "status", needsReview ? "0" : "1", "telephone", phone, "email", email, "nickname", person ? name : J.s(company, "unitName"),
                "orgCode", person ? "160" : J.s(company, "unitUsccode"), "orgTitle", person ? "自然人" : J.s(company, "unitName"),
                "certType", certType, "certNum", certNum, "sex", q.s("userSex", ""), "birthday", q.s("birthday", ""),
                "country", q.s("country", "156"), "ethnic", q.s("ethnic", ""), "addrArea", q.s("addrArea"),
                "addrDetail", q.s("addrDetail"), "certEffDate", certEff, "certExpDate", certExp,
                "registrantName", name, "remark", q.s("remark", ""), "createTime", J.now(),
                "roles", defaults.get("roles").deepCopy(), "apps", defaults.get("apps").deepCopy(),
                "common", J.s(defaults, "common"), "physicalFile", "false");
        if (company != null) {
            company.getAsJsonObject("admins").addProperty("0", J.s(acc, "id"));
            acc.add("company", company);
        }
        st.accounts.add(acc);
        return J.ok(needsReview ? "提交成功，待1-3个工作日审核通过后方可登录系统" : "注册成功");
    }

    static void validDates(String eff, String exp) {
        try {
            LocalDate from = LocalDate.parse(eff.substring(0, 10));
            if ("长期".equals(exp)) return;
            LocalDate to = LocalDate.parse(exp.substring(0, 10));
            if (!to.isAfter(from)) throw Fail.of("证件有效结束日期应晚于起始日期");
            if (to.isBefore(LocalDate.now())) throw Fail.of("证件已过期，请使用有效证件");
        } catch (java.time.format.DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw Fail.of("证件有效期格式不正确");
        }
    }

    private Object checkCertDate(Req q) {
        q.need("userName", "请输入姓名");
        q.need("certNo", "请输入证件号码");
        validDates(q.need("certEffDate", "请选择证件有效起始日期"), q.need("certExpDate", "请选择证件有效结束日期"));
        return J.ok("证件在有效期内");
    }

    /** Legal-representative check (stand-in for the enterprise registry): formats and names must hold. */
    private Object enterpriseCheck(Req q) {
        q.need("entName", "请输入单位名称");
        String usc = q.need("uniscId", "请输入统一社会信用代码");
        if (!usc.matches("[0-9A-Z]{18}|\\d{15}")) throw Fail.of("统一社会信用代码格式不正确");
        q.need("userName", "请输入法人代表姓名");
        String cert = q.need("certNo", "请输入法人代表证件号码");
        if (!isIdCard(cert)) throw Fail.of("法人代表身份证号码格式不正确");
        return J.ok("法人信息校验通过");
    }

    // ---- account appeal (lost phone) ----

    private Object accountAppeal(Req q, boolean store) {
        String userType = q.s("userType", "0");
        JsonObject acc = null;
        String phone = q.need("telephone", "请输入您的新手机号码");
        if (!isPhone(phone)) throw Fail.of("请输入有效的手机号码");
        if ("1".equals(userType)) {
            q.need("orgName", "请输入单位名称");
            String usc = q.need("orgCode", "请输入证件号码");
            q.need("orgType", "请选择所属系统");
            for (JsonObject a : st.accounts) {
                JsonObject c = a.getAsJsonObject("company");
                if (c != null && usc.equalsIgnoreCase(J.s(c, "unitUsccode", ""))) acc = a;
            }
        } else {
            q.need("nickName", "请输入您的姓名");
            String certType = q.need("certType", "请选择证件类型");
            String cert = q.need("certNum", "请输入证件号码").toUpperCase();
            for (JsonObject a : st.accounts) {
                if (Store.isPerson(a) && cert.equalsIgnoreCase(J.s(a, "certNum", ""))) acc = a;
            }
            if (acc != null && "0".equals(certType) && !st.faceVerified(cert)) {
                throw Fail.of("根据相关政策需要进行人脸识别，请先完成人脸验证");
            }
        }
        if (acc == null) throw Fail.of("未找到与所填证件对应的账号");
        q.need("remark", "请填写其他说明");
        st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
        st.checkCode(phone, q.s("tcode"), false);
        String belong = q.s("belongId");
        if ("1".equals(userType) && (J.blank(belong) || st.files(belong).isEmpty())) throw Fail.of("请上传证件说明");
        if (!store) return J.ok("校验通过");
        st.checkCaptcha(q.s("uuid"), q.s("icode"), true);
        st.checkCode(phone, q.s("tcode"), true);
        JsonObject row = J.merge(new JsonObject(), q.body(), new HashSet<>(Arrays.asList("icode", "uuid", "tcode")));
        row.addProperty("accountId", J.s(acc, "id"));
        row.addProperty("auditState", "1");
        st.insert("accountAppeal", row);
        return J.ok("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！");
    }

    // ---- historical personal account ----

    private Object migration(Req q, String step) {
        JsonObject u = q.user();
        JsonObject apply = myApply(u);
        String state = apply == null ? "" : J.s(apply, "auditStatus");
        if ("cancel".equals(step)) {
            if (!"1".equals(state)) throw Fail.of("当前状态无法取回");
            apply.addProperty("auditStatus", "0");
            st.flow(J.s(apply, "id"), "取回", J.s(q.body(), "caozms", "用户取回申请"), u);
            return J.ok("取回成功");
        }
        if ("1".equals(state) || "2".equals(state)) throw Fail.of("审核状态下无法提交和保存信息");
        if (apply == null) {
            apply = st.insert("userApply", J.o("ownerId", J.s(u, "id"), "userid", J.s(u, "id"),
                    "shenqr", J.s(u, "nickname"), "telephone", J.s(u, "telephone"), "email", J.s(u, "email", "")));
        }
        J.merge(apply, q.body(), new HashSet<>(Arrays.asList("id", "ownerId", "auditStatus", "userId")));
        apply.addProperty("updateTime", J.now());
        if ("save".equals(step)) {
            apply.addProperty("auditStatus", "0");
            st.flow(J.s(apply, "id"), "保存", "保存历史个人信息", u);
            return J.ok("保存成功");
        }
        String[][] required = {{"nickname", "姓名不能为空"}, {"certificateType", "请先选择您的证件类型"},
                {"certificateNumber", "证件号码不能为空"}, {"birthday", "出生日期不能为空"}, {"sex", "性别不能为空"},
                {"country", "证件国家不能为空"}, {"unitZcdz", "居住地区不能为空"}, {"unitAddress", "居住地址不能为空"},
                {"certEffDate", "证件有效开始日期不能为空"}, {"certExpDate", "证件有效结束日期不能为空"}};
        for (String[] f : required) if (J.blank(J.s(apply, f[0]))) throw Fail.of(f[1]);
        String cert = J.s(apply, "certificateNumber").toUpperCase();
        if ("face".equals(step)) {
            if (!st.faceVerified(cert)) throw Fail.of("根据相关政策需要进行人脸识别，请先完成人脸验证");
            apply.addProperty("auditStatus", "2");
            st.flow(J.s(apply, "id"), "提交", "人脸识别通过，自动审核", u);
            Review.applyPersonMigration(st, apply);
            return J.ok("提交成功");
        }
        String quote = J.s(apply, "shenqfj");
        if (J.blank(quote) || st.files(quote).size() < 2) throw Fail.of("请上传手持证件照（正面）和（反面/护照签证页）");
        apply.addProperty("auditStatus", "1");
        apply.addProperty("shenqrq", J.today());
        st.flow(J.s(apply, "id"), "提交", "提交历史个人信息维护申请", u);
        return J.ok("提交成功，请等待审核");
    }

    // ---- menu ----

    private Object appList(Req q) {
        JsonObject u = q.user();
        List<String> mine = J.strings(u, "apps");
        List<JsonObject> appys = new ArrayList<>();
        for (JsonElement e : st.apps.getAsJsonArray("apps")) {
            if (mine.contains(J.s(e.getAsJsonObject(), "appcode"))) appys.add(e.getAsJsonObject());
        }
        JsonArray roles = u.has("roles") ? u.getAsJsonArray("roles") : new JsonArray();
        return J.ok("操作成功", "roles", roles, "appys", J.arr(appys), "commonFunctionAppModel", J.s(u, "common", ""));
    }

    private Object setCommonApps(Req q) {
        JsonObject u = q.user();
        String codes = q.s("app_common_function", "");
        List<String> mine = J.strings(u, "apps");
        List<String> chosen = new ArrayList<>();
        for (String c : codes.split(";")) {
            c = c.trim();
            if (c.isEmpty()) continue;
            if (!mine.contains(c)) throw Fail.of("无权设置该服务：" + c);
            if (!chosen.contains(c)) chosen.add(c);
        }
        if (chosen.isEmpty()) throw Fail.of("请至少选择一项服务");
        u.addProperty("common", String.join(";", chosen));
        return J.ok("设置成功");
    }

    private Object checkNatural(Req q) {
        JsonObject u = q.user();
        JsonObject c = st.company(u);
        if (c == null) return J.ok("个人用户");
        if (J.blank(J.s(c, "registrantName")) || !isIdCard(J.s(c, "certNum"))) {
            return J.o("code", 1, "msg", "检测到您个人信息可能存在错误，请前往网页端更新个人信息后，再进行实名登记");
        }
        return J.ok("校验通过");
    }
}
