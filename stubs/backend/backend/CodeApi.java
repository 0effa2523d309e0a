// Stand-in for the app's backend server: image captchas, SMS and email codes (printed to stdout as the
// stand-in for the SMS gateway / mail server), and the face-verification handshake with the outside
// identity apps (WeChat / Alipay mini programs, 数字身份 app).
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

final class CodeApi {
    private final Store st;

    CodeApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/captcha/anon/captchaImage", q -> {
            String[] c = st.newCaptcha();
            return J.ok("操作成功", "img", Base64.getEncoder().encodeToString(Media.captcha(c[1])), "uuid", c[0],
                    "captchaEnabled", true);
        });
        r.on("/home/anon/checkIcode", q -> {
            st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
            return J.ok("图形验证码正确");
        });
        r.on("/home/anon/sendSmsCode", this::sendSms);
        r.on("/home/anon/sendSmsCodeByUserName", this::sendSmsByUserName);
        r.on("/home/anon/checkEcode", q -> {
            String target = q.need("mobileNum", "请输入手机号码");
            st.checkCode(target, q.s("tcode"), false);
            return J.ok("验证码正确");
        });
        r.on("/home/anon/sendEmailCodeNum", q -> {
            q.user();
            String email = q.need("email", "请输入新邮箱账号!");
            if (!AccountApi.isEmail(email)) throw Fail.of("请输入有效的邮箱账号");
            st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
            st.sendCode("email", email, "email", "邮箱验证码");
            return sent("邮箱验证码发送成功");
        });
        r.on("/wx/anon/cacheUserInfo", this::cacheUserInfo);
        r.on("/wx/cacheUserInfo", q -> {
            q.user();
            return cacheUserInfo(q);
        });
        r.on("/home/anon/faceDetectState", this::faceState);
        r.on("/home/faceDetectState", q -> {
            q.user();
            return faceState(q);
        });
        r.on("/home/faceDetectStateDisable", q -> {
            q.user();
            String cert = J.unb64twice(q.need("certNum", "缺少证件号码"));
            for (JsonObject f : st.faceSessions.values()) {
                if (cert.equalsIgnoreCase(J.s(f, "certNo"))) f.addProperty("verified", false);
            }
            return J.ok("操作成功");
        });
        // Called by the outside identity app (mini program / 数字身份 app) when the user passed its face check.
        r.on("/wx/anon/faceResult", q -> {
            String bizId = q.need("bizId", "缺少业务编号");
            if (!st.faceSessions.containsKey(bizId)) throw Fail.of("业务编号不存在");
            st.passFace(bizId);
            return J.ok("人脸识别结果已记录");
        });
    }

    private static JsonObject sent(String msg) {
        return J.ok(msg, "success", true, "succes", true, "isSucces", true);
    }

    private Object sendSms(Req q) {
        String phone = q.need("mobileNum", "请输入手机号码");
        if (!AccountApi.isPhone(phone)) throw Fail.of("请输入有效的手机号码!");
        String scene = q.s("scene", "0");
        st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
        List<JsonObject> owners = st.accountsByPhone(phone);
        if (("1".equals(scene) || "2".equals(scene) || "5".equals(scene)) && owners.isEmpty()) {
            throw Fail.of("该手机号未注册");
        }
        String[] names = {"注册", "登录", "找回密码", "账号申诉", "更换手机号", "重置手势密码"};
        int i = scene.matches("[0-5]") ? Integer.parseInt(scene) : 0;
        st.sendCode("sms", phone, scene, names[i]);
        return sent("短信验证码发送成功");
    }

    private Object sendSmsByUserName(Req q) {
        String name = q.need("username", "请填写登录账号");
        JsonObject acc = st.accountByLogin(name);
        if (acc == null) acc = st.accountByLogin(J.unb64twice(name));
        st.checkCaptcha(q.s("uuid"), q.s("icode"), false);
        if (acc == null) throw Fail.of("账号不存在");
        st.sendCode("sms", J.s(acc, "telephone"), "1", "账号登录 " + J.s(acc, "loginName"));
        return sent("短信验证码已发送至账号绑定的手机");
    }

    /** Opens a face-check session (bizId = applet id) the outside identity app reports back on. */
    private Object cacheUserInfo(Req q) {
        String name = J.unb64twice(q.need("userName", "请输入姓名"));
        String cert = J.unb64twice(q.need("certNo", "请输入证件号码")).toUpperCase();
        String bizId = J.id();
        st.faceSessions.put(bizId, J.o("bizId", bizId, "userName", name, "certNo", cert, "verified", false,
                "createTime", J.now()));
        return J.ok("操作成功", "data", bizId);
    }

    /** code 4 = face verified (what the app tests for). */
    private Object faceState(Req q) {
        String cert = J.unb64twice(q.need("certNum", "请输入证件号码")).toUpperCase();
        if (st.faceVerified(cert)) return J.o("code", 4, "msg", "人脸识别已通过");
        return J.o("code", 1, "msg", "尚未完成人脸识别");
    }
}
