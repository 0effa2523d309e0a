/*
 * Drives the login screen through its views: the privacy dialog, the forced update dialog, phone
 * and account login with captcha and SMS code, and the checks on its input. Each test starts from
 * a LoginActivity built in open after the backend is set to report version 1.0. Most tests call
 * agree first, then type into fields by id, click buttons and wait for the resulting SMS code,
 * started activity, toast or popup.
 */
package com.dortevel.uavproject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy consent, version check, log in by phone and by account, as the user does it on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    private static final String PHONE = "13800000000";
    /**
     * The screen under test; open rebuilds it before each test, and some tests rebuild it again.
     */
    private LoginActivity activity;


    @Before
    public void open() {
        // Set before building, so the start-up version check sees 1.0 and the login tests get no
        // update dialog.
        Backend.server.setAppVersion("1.0");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Settling after each click lets the click's work run before the test reads the result.
        Backend.settle();
    }

    private void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(dialog).contains("隐私政策"));
        // The latest dialog here is the privacy dialog; pressing agree does not tick the box, so
        // it is ticked next, which the login button requires.
        assertTrue(Backend.clickText(dialog.getWindow().getDecorView(), "同意"));
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
    }

    /** Runs the action and returns the SMS code the stand-in sent to the phone because of it. */
    private String smsCodeAfter(Runnable action) {
        // The earlier code is kept so the wait ends only on a newer one, not on one left by an
        // earlier test.
        String before = Backend.server.lastCode(PHONE);
        action.run();
        Backend.waitUntil(() -> Backend.server.lastCode(PHONE) != null && !Backend.server.lastCode(PHONE).equals(before));
        return Backend.server.lastCode(PHONE);
    }

    private Intent startedActivity() {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void privacyConsentIsAskedUntilAgreedAndRefusingClosesTheScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Backend.clickText(dialog.getWindow().getDecorView(), "不同意"));
        // Refusing finishes the screen and stores no agreement.
        assertTrue(activity.isFinishing());
        assertFalse(UserPreHelper.getAgreement());

        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        agree();
        assertTrue(UserPreHelper.getAgreement());
        // A third screen, built after agreeing, must not show the privacy dialog again.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newerVersionOnTheServerForcesTheUpdateDialog() {
        // A server version above the app's makes the start-up check show the update dialog, which
        // cannot be cancelled.
        Backend.server.setAppVersion("99.0.0");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.waitUntil(() -> Backend.texts(ShadowDialog.getLatestDialog()).toString().contains("部分缺陷修复及功能完善"));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void phoneLoginWithSmsCodeChoosesTheAccountAndOpensTheMainScreen() {
        agree();
        // The phone form's captcha uuid arrives later; its answer can only be looked up once it is
        // set.
        Backend.waitUntil(() -> !activity.getMUuid2().isEmpty());
        type(R.id.login_tel, PHONE);
        type(R.id.ediCode2, Backend.server.captchaCode(activity.getMUuid2()));
        type(R.id.code, smsCodeAfter(() -> click(R.id.openCode)));
        click(R.id.loginBbtn);

        PopupWindow[] pop = new PopupWindow[1];
        Backend.waitUntil(() -> (pop[0] = activity.getPop()) != null && pop[0].isShowing());
        assertTrue(Backend.texts(pop[0].getContentView()).contains("检测到您有两个账户，请选择您要登录的账户类型"));
        View choices = pop[0].getContentView();
        // Measured 1080 pixels wide and at most 1920 high, then laid out, so its children have
        // positions before one is clicked by its text.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, choices.getMeasuredWidth(), choices.getMeasuredHeight());
        // Choosing the personal account starts the main screen and stores a token.
        assertTrue(Backend.clickText(choices, "个人账户"));

        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(UserPreHelper.getToken());
    }

    @Test
    public void accountLoginWithPasswordAndSmsCodeOpensTheMainScreen() {
        agree();
        // Switches to the account form, which has its own fields and captcha uuid (getMUuid1).
        click(R.id.account);
        Backend.waitUntil(() -> !activity.getMUuid1().isEmpty());
        type(R.id.login_phone, "zhangsan01");
        type(R.id.ediCode1, Backend.server.captchaCode(activity.getMUuid1()));
        type(R.id.et_code, smsCodeAfter(() -> click(R.id.send_code)));
        type(R.id.password, "Uav@2024ok");
        click(R.id.loginBbtn);

        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        agree();
        click(R.id.account);
        Backend.waitUntil(() -> !activity.getMUuid1().isEmpty());
        type(R.id.login_phone, "zhangsan01");
        type(R.id.ediCode1, Backend.server.captchaCode(activity.getMUuid1()));
        type(R.id.et_code, smsCodeAfter(() -> click(R.id.send_code)));
        type(R.id.password, "wrong-Password1");
        click(R.id.loginBbtn);

        // Any toast marks the reply; the refusal must start no screen and must not be the success
        // text.
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse("登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inputChecksShowTheirMessagesBeforeAnyRequest() {
        agree();
        click(R.id.loginBbtn);
        // Each click meets the first failing check: empty phone, invalid number, missing captcha
        // answer, then the unticked agreement.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.login_tel, "12345");
        click(R.id.openCode);
        assertEquals("请输入有效的手机号码!", ShadowToast.getTextOfLatestToast());
        type(R.id.login_tel, PHONE);
        click(R.id.openCode);
        assertEquals("请输入图形验证码!", ShadowToast.getTextOfLatestToast());
        type(R.id.code, "123456");
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(false);
        click(R.id.loginBbtn);
        assertEquals("请您阅读并勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCaptchaIsRefusedAndANewOneIsShown() {
        agree();
        Backend.waitUntil(() -> !activity.getMUuid2().isEmpty());
        String first = activity.getMUuid2();
        String codeBefore = Backend.server.lastCode(PHONE);
        type(R.id.login_tel, PHONE);
        type(R.id.ediCode2, "zzzz");
        click(R.id.openCode);
        // A wrong captcha answer makes the screen load a new captcha, so the uuid changes, while
        // no SMS code is sent.
        Backend.waitUntil(() -> !first.equals(activity.getMUuid2()));
        assertEquals(codeBefore, Backend.server.lastCode(PHONE));
    }
}
