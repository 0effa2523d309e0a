/*
 * End-to-end account tests that run the real screens under Robolectric against the backend reached
 * through Backend.server, which also hands out captcha answers, SMS and mail codes and face-check
 * results. Each personal-account test first registers a fresh account over plain HTTP with
 * newPersonalAccount, then signs in through LoginActivity with login, so the saved token and user
 * data are set before any account screen is opened. Screens are opened with open, the screen they
 * start is taken with started, and Backend.waitUntil polls for network results that arrive later.
 */
package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AuthMethodSelectActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChangeAddressActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChangeEmailActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChangePassWordActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChangeTelActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.PersonInforMationActivity;
import com.dortevel.uavproject.mvp.ui.activity.SettingActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitInformationActivity;
import com.dortevel.uavproject.mvp.ui.activity.WebActivityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The logged-in user's own account: delete it, view and change personal data, view the unit's data. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * Counter behind the account names, phones and ID numbers; starting it at a value taken from
     * the clock makes a new run begin at a different number than the last one, so its accounts are
     * unlikely to clash with ones already registered.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 5000));


    // ---- helpers ----

    static String b64twice(String s) {
        // Base64 applied twice to the platform-default bytes: "ab" gives "YWI=", which gives
        // "WVdJPQ==". The register and cache endpoints expect these fields in this form.
        return Base64.getEncoder().encodeToString(Base64.getEncoder().encodeToString(s.getBytes()).getBytes());
    }

    /**
     * Sends a JSON POST to the backend under "/api" and returns the raw body; an IOException
     * becomes an AssertionError so the calling test fails instead of going on.
     */
    static String post(String path, String json) {
        try {
            Request req = new Request.Builder().url(Backend.server.baseUrl() + "/api" + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
            return new OkHttpClient().newCall(req).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String field(String json, String name) {
        // Reads a top-level member as a string; a missing member makes get return null and the
        // call throws, which also fails the test.
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }

    /** A mainland ID card number with its check digit. */
    static String idCard(int n) {
        // Uses a fixed area code and birth date, so only the last three digits before the check
        // digit change with n.
        return idCard("11010819900307", n);
    }

    static String idCard(String areaAndBirth, int n) {
        // Only n modulo 1000 is kept, so every 1000th number repeats the same ID, e.g. n = 1 and n
        // = 1001 both give sequence "001".
        String body = areaAndBirth + String.format("%03d", n % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        // The weighted sum modulo 11 picks the check character; for body "11010819900307001" the
        // sum is 182, 182 % 11 = 6, and index 6 of the table is '6', giving "110108199003070016".
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Someone registers a personal account at the stand-in (setup only); returns {loginName, phone, certNum}. */
    static String[] newPersonalAccount() {
        int n = SEQ.incrementAndGet();
        // The phone stays eleven digits while n is below 10000 (n = 42 gives "13912340042"); the
        // e-mail is derived from the login name further down.
        String name = "acct_" + n, phone = String.format("1391234%04d", n), cert = idCard(n);
        // Each step below needs the one before: the captcha uuid ties the SMS request and
        // registration together, the SMS must be sent before lastCode can return it, and the
        // identity is cached and its face check passed before register is called.
        String uuid = field(post("/captcha/anon/captchaImage", "{}"), "uuid");
        String icode = Backend.server.captchaCode(uuid);
        post("/home/anon/sendSmsCode", "{\"mobileNum\":\"" + phone + "\",\"uuid\":\"" + uuid + "\",\"icode\":\"" + icode + "\",\"scene\":\"0\"}");
        post("/wx/anon/cacheUserInfo", "{\"userName\":\"" + b64twice("测试") + "\",\"certNo\":\"" + b64twice(cert) + "\"}");
        Backend.server.passFaceCheck(cert);
        String answer = post("/uomUserRegister/anon/register", "{\"loginName\":\"" + name + "\",\"passWord\":\"" + b64twice("Uav@2024ok")
                + "\",\"mobileNum\":\"" + phone + "\",\"tcode\":\"" + Backend.server.lastCode(phone) + "\",\"email\":\"" + name
                + "@example.com\",\"icode\":\"" + icode + "\",\"userType\":\"0\",\"uuid\":\"" + uuid + "\",\"userName\":\"测试\","
                + "\"certType\":\"0\",\"certNum\":\"" + cert + "\",\"addrArea\":\"110108\",\"addrDetail\":\"旧地址1号\","
                + "\"certEffDate\":\"2020-01-01\",\"certExpDate\":\"2040-01-01\"}");
        // The server's whole answer is the failure message, so a refused registration shows why.
        assertEquals(answer, "0", field(answer, "code"));
        return new String[]{name, phone, cert};
    }

    /** Logs in on the login screen with account name, password and SMS code, as the user does; waits for the user data. */
    static void login(String loginName, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog may not appear, so it is only accepted when it is up; the agreement
        // box must be ticked before login is allowed.
        if (privacy != null && privacy.isShowing()) Backend.clickText(privacy.getWindow().getDecorView(), "同意");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.account).performClick();
        // Switching to account login fetches a captcha; its uuid is needed to read the answer from
        // the server.
        Backend.waitUntil(() -> !login.getMUuid1().isEmpty());
        ((EditText) login.findViewById(R.id.login_phone)).setText(loginName);
        ((EditText) login.findViewById(R.id.ediCode1)).setText(Backend.server.captchaCode(login.getMUuid1()));
        ((EditText) login.findViewById(R.id.password)).setText("Uav@2024ok");
        // The code from an earlier login of the same phone is kept so the wait below only ends
        // when a new code has been issued.
        String before = Backend.server.lastCode(phone);
        login.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null && !Backend.server.lastCode(phone).equals(before));
        ((EditText) login.findViewById(R.id.et_code)).setText(Backend.server.lastCode(phone));
        login.findViewById(R.id.loginBbtn).performClick();
        // Login counts as done once MainActivity is started and the stored user data carries this
        // phone; reading the user data throws NullPointerException until it has been saved, which
        // is treated as not yet.
        Backend.waitUntil(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Backend.waitUntil(() -> {
            try {
                return phone.equals(UserPreHelper.getUserData().getTelephone());
            } catch (NullPointerException notYetStored) {
                return false;
            }
        });
    }

    /**
     * The face-check hand-over: the screen's dialog asks for the face check, the method chooser lists the
     * server's methods, Alipay is chosen and the app hands the mini program the applet id; the outside app reports
     * the passed check to the stand-in and the user comes back to the screen.
     */
    static void faceCheckThroughAlipay(org.robolectric.android.controller.ActivityController<? extends Activity> screen) {
        // Expects a dialog whose text asks the user to do face verification; confirming it starts
        // the method chooser for a result.
        Activity a = screen.get();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Backend.texts(ShadowDialog.getLatestDialog()).contains("根据相关政策需要进行人脸识别，请进行人脸验证！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric records a start-for-result in both queues, so it is removed here too and
        // started() later does not pick it up.
        shadowOf(a).getNextStartedActivity(); // the same start, taken off the queue
        assertEquals(AuthMethodSelectActivity.class.getName(), chooser.getComponent().getClassName());
        AuthMethodSelectActivity methods = Robolectric.buildActivity(AuthMethodSelectActivity.class, chooser).setup().get();
        // The chooser fills its rows from the server, so the wait covers the network call; all
        // three methods are expected.
        Backend.waitUntil(() -> Backend.texts(methods).contains("支付宝小程序认证"));
        assertTrue(Backend.texts(methods).containsAll(java.util.Arrays.asList("微信小程序认证", "国家网络身份认证")));
        android.view.ViewGroup rows = methods.findViewById(R.id.ll_auth_methods);
        // A row of width zero cannot receive a click by text, so the wait is for layout to give
        // the rows a size.
        Backend.waitUntil(() -> rows.getChildAt(0).getWidth() > 0); // each method row is laid out wide enough to tap
        Backend.clickText(methods.getWindow().getDecorView(), "支付宝小程序认证");
        assertTrue(methods.isFinishing());

        android.content.pm.PackageInfo alipay = new android.content.pm.PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registering the Alipay package makes the app see it as installed, so the hand-over below
        // is a VIEW intent instead of another path.
        shadowOf(a.getPackageManager()).installPackage(alipay);
        // Passes the chooser's own result intent back to the screen as if the user returned from
        // it.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, shadowOf(methods).getResultIntent());
        Intent handOver = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOver.getAction());
        android.net.Uri uri = handOver.getData();
        assertEquals("alipays", uri.getScheme());
        // The query parameter has the form "key=<id>"; the part after "key=" is the applet id the
        // face check was started under.
        String appletId = uri.getQueryParameter("query").substring("key=".length());
        // Reporting the check as passed for that id must match one pending check.
        assertEquals(1, Backend.server.passFaceCheck(appletId));
        Backend.settle();
        // Going through pause to resume lets the screen react as when the user comes back from the
        // outside app.
        screen.pause().stop().restart().start().resume();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume; settle then lets the screen's first requests finish
        // before the test reads it.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return a;
    }

    /** The activity the screen started, through the context or through the app manager. */
    static Intent started(Activity a) {
        // A one-element array holds the intent because the lambda can only assign into an
        // effectively final holder; some screens start activities through the application context,
        // so that queue is checked as well.
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                || (next[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps a choice of a popup list (a RecyclerView, so it is laid out first). */
    static boolean choose(android.widget.PopupWindow pop, String choice) {
        // A popup's content is never laid out without a window, so it is measured at 1080 wide and
        // up to 1920 high and laid out, letting the RecyclerView bind its rows before a row is
        // clicked by text.
        android.view.View v = pop.getContentView();
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return Backend.clickText(v, choice);
    }

    /** The latest toast's text, also for the app's toasts that show their text in a custom view. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Some app toasts set a custom view and no plain text, so the texts of that view are
        // joined.
        if (t.getView() != null) return String.join("", Backend.texts(t.getView()));
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // ---- jobs ----

    @Test
    public void deletingMyAccountAfterConfirmingReturnsToLoginAndTheAccountIsGone() {
        String[] acc = newPersonalAccount();
        login(acc[0], acc[1]);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.ll_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(confirm).toString().contains("账号一旦注销不支持恢复"));
        confirm.findViewById(R.id.tv_comfirm).performClick();
        // Confirming must both take the user to login and clear the saved token.
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(android.text.TextUtils.isEmpty(UserPreHelper.getToken()));
        // Builds the path "/uomUserRegister/anon/checkLoginNameExists"; the reply saying the name
        // can be used shows the deleted account no longer holds it.
        assertTrue(post("/home/anon/checkLoginNameExists".replace("home/anon", "uomUserRegister/anon"),
                "{\"loginName\":\"" + acc[0] + "\"}").contains("可以使用"));
    }

    /**
     * Checks the data shown comes from registration, with the area code 110108 shown as a Beijing
     * address.
     */
    @Test
    public void personalInformationShowsMyDataAndChangingThePhoneUpdatesIt() {
        String[] acc = newPersonalAccount();
        login(acc[0], acc[1]);
        PersonInforMationActivity info = open(PersonInforMationActivity.class, new Intent());
        Backend.waitUntil(() -> !text(info, R.id.tv_address).isEmpty());
        assertEquals("测试", text(info, R.id.tv_name));
        assertEquals(acc[1], text(info, R.id.tv_phone));
        assertEquals(acc[0] + "@example.com", text(info, R.id.tv_emails));
        assertEquals("旧地址1号", text(info, R.id.tv_address_details));
        assertTrue(text(info, R.id.tv_address), text(info, R.id.tv_address).contains("北京"));

        info.findViewById(R.id.ll_change_tel).performClick();
        Intent intent = started(info);
        assertEquals(ChangeTelActivity.class.getName(), intent.getComponent().getClassName());
        ChangeTelActivity tel = open(ChangeTelActivity.class, intent);
        assertEquals(acc[1], text(tel, R.id.et_old_phone));
        // The new phone keeps the last four digits of the old one under another prefix, so it is
        // as unique as the original.
        String newPhone = "1351234" + acc[1].substring(7);
        type(tel, R.id.et_new_phone, newPhone);
        // The captcha answer is read for the uuid the screen fetched; the SMS code goes to the new
        // phone.
        type(tel, R.id.ediCode, Backend.server.captchaCode(tel.getMUuid()));
        tel.findViewById(R.id.openCode).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(newPhone) != null);
        type(tel, R.id.et_phone_code, Backend.server.lastCode(newPhone));
        tel.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(tel::isFinishing);
        // The personal information screen stays open behind and must refresh itself after the
        // change.
        Backend.waitUntil(() -> newPhone.equals(text(info, R.id.tv_phone)));
    }

    @Test
    public void changingTheEmailNeedsTheCodeMailedToTheNewAddress() {
        String[] acc = newPersonalAccount();
        login(acc[0], acc[1]);
        PersonInforMationActivity info = open(PersonInforMationActivity.class, new Intent());
        info.findViewById(R.id.ll_change_email).performClick();
        ChangeEmailActivity mail = open(ChangeEmailActivity.class, started(info));
        assertEquals(acc[0] + "@example.com", text(mail, R.id.et_old_email));
        mail.findViewById(R.id.btnNext).performClick();
        // Both checks before the valid address are local: an empty new address, then one equal to
        // the old.
        assertEquals("请输入新邮箱账号!", ShadowToast.getTextOfLatestToast());
        type(mail, R.id.et_new_email, acc[0] + "@example.com");
        mail.findViewById(R.id.btnNext).performClick();
        assertEquals("新邮箱号不可与旧邮箱号相同", ShadowToast.getTextOfLatestToast());

        String newMail = "new_" + acc[0] + "@example.com";
        type(mail, R.id.et_new_email, newMail);
        type(mail, R.id.ediCode, Backend.server.captchaCode(mail.getMUuid()));
        mail.findViewById(R.id.openCode).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(newMail) != null);
        type(mail, R.id.et_email_code, Backend.server.lastCode(newMail));
        mail.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(mail::isFinishing);
        Backend.waitUntil(() -> newMail.equals(text(info, R.id.tv_emails)));
    }

    @Test
    public void changingThePasswordChecksItLocallyAndAtTheServer() {
        String[] acc = newPersonalAccount();
        login(acc[0], acc[1]);
        PersonInforMationActivity info = open(PersonInforMationActivity.class, new Intent());
        info.findViewById(R.id.ll_change_password).performClick();
        ChangePassWordActivity pwd = open(ChangePassWordActivity.class, started(info));
        type(pwd, R.id.et_old_password, "Uav@2024ok");
        type(pwd, R.id.et_new_password, "Uav@2025ok");
        type(pwd, R.id.et_cnp, "Uav@2025no");
        pwd.findViewById(R.id.btnNext).performClick();
        // The mismatch toast is checked at once because it is a local check; the wrong old
        // password needs the server, so that toast is waited for.
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_old_password, "Wrong@2024ok");
        type(pwd, R.id.et_cnp, "Uav@2025ok");
        pwd.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pwd, R.id.et_old_password, "Uav@2024ok");
        pwd.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change closes the screen.
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void changingTheAddressDetailRefreshesThePersonalInformation() {
        String[] acc = newPersonalAccount();
        login(acc[0], acc[1]);
        PersonInforMationActivity info = open(PersonInforMationActivity.class, new Intent());
        Backend.waitUntil(() -> !text(info, R.id.tv_address).isEmpty());
        info.findViewById(R.id.tv_address_details).performClick();
        ChangeAddressActivity address = open(ChangeAddressActivity.class, started(info));
        // The address screen starts with the area shown on the information screen.
        assertEquals(text(info, R.id.tv_address), text(address, R.id.tv_address));
        address.findViewById(R.id.tv_address).performClick();
        Backend.waitUntil(() -> Backend.texts(ShadowDialog.getLatestDialog()).contains("广东省"));
        Dialog picker = ShadowDialog.getLatestDialog();
        com.google.android.material.tabs.TabLayout tabs = picker.findViewById(R.id.tablayout);
        // Picks one province and a city, goes back to the first tab, picks another province, goes
        // back again and returns to the first province; the city chosen earlier must then show the
        // default colour #444444 and not stay marked.
        RegisterTest.tapInDialog(picker, "广东省");
        RegisterTest.tapInDialog(picker, "广州市");
        tabs.getTabAt(0).select();
        RegisterTest.tapInDialog(picker, "北京市");
        tabs.getTabAt(0).select();
        RegisterTest.tapInDialog(picker, "广东省");
        TextView guangzhou = (TextView) RegisterTest.shown(picker, "广州市").get(0);
        assertEquals("a city of the province left earlier is no longer marked", Color.parseColor("#444444"), guangzhou.getCurrentTextColor());
        picker.dismiss();
        type(address, R.id.et_details_address, "");
        // An empty detail address is refused locally before any request.
        address.findViewById(R.id.btnNext).performClick();
        assertEquals("请填写您的详细地址", ShadowToast.getTextOfLatestToast());
        type(address, R.id.et_details_address, "新地址8号");
        address.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(address::isFinishing);
        Backend.waitUntil(() -> "新地址8号".equals(text(info, R.id.tv_address_details)));
    }

    @Test
    public void unitInformationShowsTheCompanyOfTheUnitAccount() {
        // Uses an existing unit account; only its company data, licence file names and the PDF
        // link are checked.
        login("dortevel_unit", "13800000000");
        UnitInformationActivity unit = open(UnitInformationActivity.class, new Intent());
        Backend.waitUntil(() -> !text(unit, R.id.tv_dwzcdq).isEmpty() && !text(unit, R.id.tv_frdbzjlx).isEmpty());
        assertEquals("低空智联科技有限公司", text(unit, R.id.tv_dwmc));
        assertEquals("91440300MA5F2B3C4D", text(unit, R.id.tv_tyshxydm));
        assertEquals("赵六", text(unit, R.id.tv_frdbxm));
        assertEquals("身份证", text(unit, R.id.tv_frdbzjlx));
        assertTrue(text(unit, R.id.tv_dwzcdq).contains("深圳"));
        Backend.waitUntil(() -> Backend.texts(unit).containsAll(java.util.Arrays.asList("business-licence.jpg", "authorisation.pdf")));
        unit.findViewById(R.id.file1).performClick();
        Intent viewer = shadowOf(unit).getNextStartedActivity();
        // The PDF link carries the token, so it is opened in the app's web screen and the extra
        // must end with the current token.
        assertEquals("the PDF, whose link holds the token, stays in the app", WebActivityActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("pdf").endsWith("/f-unit-auth?JTOKENID=" + UserPreHelper.getToken()));
    }
}
