/*
 * Takes a newly registered pilot to the home screen and checks which reminder dialogs show there.
 * registerPilot sends the sign-up requests in order through call, and the backend then issues a
 * licence. After login, home opens the main screen and clears the home notice, and confirm then
 * presses through the later dialogs. Once a signature image is uploaded, leaving and re-entering
 * the home tab must bring up the exam-certificate reminder.
 */
package com.dortevel.uavproject;

import android.app.Dialog;

import com.dortevel.commonsdk.http.CallBackUTF8;
import com.dortevel.commonsdk.http.OkHttpManager;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/** The signature and physical-exam reminders on the home page, for a new pilot holding a licence. */
@RunWith(RobolectricTestRunner.class)
public class HomeRemindersTest extends AppTest {
    /**
     * Base URL that each path passed to call is appended to.
     */
    private static final String API = "https://uom.caac.gov.cn/api";
    private static final String USER = "pilot_new01", PHONE = "13500000009", CERT = "110105199506151230";

    /** Sends a request the way the app does and returns the answer, which must be a success. */
    private static String call(String path, Map<String, Object> body, String file) {
        // One-element array so the callbacks can hand the reply back; it stays null until any of
        // the three fills it.
        String[] answer = new String[1];
        CallBackUTF8 back = new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String utf8) {
                answer[0] = utf8;
            }

            @Override
            public void onError(Call call, IOException e) {
                answer[0] = "error " + e;
            }

            @Override
            public void onComplete(String msg) {
                answer[0] = msg;
            }
        };
        // A file selects an upload, no body selects a GET, and a body alone selects a JSON POST.
        if (file != null) OkHttpManager.getInstance().upLoadFile(API + path, body, file, back);
        else if (body == null) OkHttpManager.getInstance().get(API + path, back);
        else OkHttpManager.getInstance().postJson(API + path, body, back);
        Backend.waitUntil(() -> answer[0] != null);
        // Only a reply containing "code":0 passes; an error reply fails here and shows as the
        // message.
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
        return answer[0];
    }

    private static String twice(String s) {
        Base64.Encoder b64 = Base64.getEncoder();
        // Base64 of the UTF-8 bytes, encoded again: "ab" gives "YWI=", then "WVdJPQ==".
        return b64.encodeToString(b64.encode(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** A person registers through the registration endpoints (captcha, SMS code, face check); the office issues a licence. */
    private static void registerPilot() {
        // The uuid is the text between "uuid":" and the next quote; it ties the captcha answer to
        // the SMS request and to the form.
        String uuid = call("/captcha/anon/captchaImage", null, null).split("\"uuid\":\"")[1].split("\"")[0];
        Map<String, Object> sms = new HashMap<>(Map.of("mobileNum", PHONE, "scene", "0", "uuid", uuid,
                "icode", Backend.server.captchaCode(uuid)));
        call("/home/anon/sendSmsCode", sms, null);
        // The face check is passed for the certificate number cached here, before register is
        // sent.
        call("/wx/anon/cacheUserInfo", new HashMap<>(Map.of("userName", twice("赵六"), "certNo", twice(CERT))), null);
        Backend.server.passFaceCheck(CERT);
        Map<String, Object> form = new HashMap<>(Map.of("userType", "0", "loginName", USER, "passWord", twice("Uav@2024ok"),
                "mobileNum", PHONE, "email", "zhaoliu@example.com", "userName", "赵六", "certNum", CERT, "certType", "0",
                "certEffDate", "2016-01-01", "certExpDate", "2036-01-01"));
        // tcode is the last SMS code the request above sent to the phone.
        form.putAll(Map.of("addrArea", "110105", "addrDetail", "北京市朝阳区1号", "uuid", uuid,
                "icode", Backend.server.captchaCode(uuid), "tcode", Backend.server.lastCode(PHONE)));
        call("/uomUserRegister/anon/register", form, null);
        Backend.server.issueLicence(USER);
    }

    /** Confirms the showing dialog with that text; fails when none shows. */
    private static void confirm(String text) {
        Dialog[] found = new Dialog[1];
        // The last matching dialog that is still showing is kept, and the wait ends once one is
        // found.
        Backend.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Backend.texts(d).toString().contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        // After the confirm button is pressed, settle lets the next dialog appear before it is
        // sought.
        found[0].findViewById(R.id.tv_comfirm).performClick();
        Backend.settle();
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        confirm("首页公告");
        return main;
    }

    @Test
    public void aNewPilotIsRemindedToSignThenToUploadTheExamCertificate() throws Exception {
        registerPilot();
        UnitAdminTest.login(USER, PHONE);
        MainActivity main = home();
        // The dialogs come one after another: the system notice, then the unsigned-licence
        // reminder.
        confirm("系统公告");
        confirm("您的电子执照尚未签名");

        File sign = File.createTempFile("sign", ".png");
        Files.write(sign.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        call("/jsyzz/zhizhaocheck/saveSign", new HashMap<>(), sign.getPath());

        ((TabLayout) main.findViewById(R.id.nav_tab)).getTabAt(1).select();
        // Leaving the home tab and selecting it again makes it run its checks anew, now with the
        // signature saved.
        Backend.settle();
        ((TabLayout) main.findViewById(R.id.nav_tab)).getTabAt(0).select();
        Backend.settle();
        confirm("首页公告");
        // With the licence signed, the reminder after the home notice is the one about the exam
        // certificate.
        confirm("您尚未上传有效的体检证明文件");
    }
}
