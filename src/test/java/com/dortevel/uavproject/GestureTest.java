/*
 * Covers the gesture lock under Robolectric: it is set after login, turned off and changed in
 * settings, refused when too short or not repeated, used to get a new token after a web session
 * timeout, and reset after an SMS code; logging out is also covered. The `login` helper goes
 * through the login screen and returns the built main screen, while `started` drains the
 * application's queue of started activities until the wanted class appears. `draw` turns a list of
 * cells 0..8 into touch events on the pattern view and then idles the main looper, and
 * `createGesture` draws the same pattern twice to confirm it.
 */
package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AgentWebActivity;
import com.dortevel.uavproject.mvp.ui.activity.CheckGestureActivity;
import com.dortevel.uavproject.mvp.ui.activity.CreateGestureActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetGestureActivity;
import com.dortevel.uavproject.mvp.ui.activity.GestureActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.SafetyManagementActivity;
import com.dortevel.uavproject.mvp.ui.activity.SettingActivity;
import com.github.ihsg.patternlocker.PatternLockerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gesture lock set, changed, turned off, used to log in again after a web session timeout, reset; log out. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest extends AppTest {
    /**
     * The phone SMS codes are looked up by; the forgot-gesture screen is expected to show this
     * number too.
     */
    private static final String PHONE = "13800000000";


    /** Logs zhangsan01 in on the login screen and opens the main screen it starts. */
    private MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Unlike newAccountLoggedIn, this clicks the privacy dialog without checking, so the
        // dialog must show on every fresh login screen.
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.account).performClick();
        Backend.waitUntil(() -> !login.getMUuid1().isEmpty());
        type(login, R.id.login_phone, "zhangsan01");
        type(login, R.id.ediCode1, Backend.server.captchaCode(login.getMUuid1()));
        // The SMS code is fetched only after send_code is clicked, and smsCodeAfter waits until a
        // newer code than the one stored before the click exists.
        type(login, R.id.et_code, smsCodeAfter(() -> login.findViewById(R.id.send_code).performClick()));
        type(login, R.id.password, "Uav@2024ok");
        login.findViewById(R.id.loginBbtn).performClick();
        // Login may start other screens too; started skips them, and the main Intent is used to
        // build the main screen the tests drive.
        Intent main = started(MainActivity.class);
        Backend.waitUntil(() -> "zhangsan01".equals(UserPreHelper.getUserName()));
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Runs the action, then waits until the server holds a code for the phone that differs from
     * the one seen before, and returns it.
     */
    private static String smsCodeAfter(Runnable action) {
        String before = Backend.server.lastCode(PHONE);
        action.run();
        Backend.waitUntil(() -> Backend.server.lastCode(PHONE) != null && !Backend.server.lastCode(PHONE).equals(before));
        return Backend.server.lastCode(PHONE);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next started activity of that class (others started meanwhile are skipped). */
    private static Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            // Reads from the application-wide queue, not one activity's, and each skipped Intent
            // is consumed, so a later started call can't find it.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Builds the next started activity of that class with its full setup.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Draws through the cells (0..8, row by row) with a finger, then waits until the pattern clears. */
    private static void draw(Activity a, int... cells) {
        PatternLockerView v = a.findViewById(R.id.patternLockerView);
        // An unmeasured view reports width 0, so it is laid out at 900×900, which makes each cell
        // 300 pixels square.
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 900, 900);
        }
        // A cell's centre is at column c % 3 and row c / 3: cell 5 in a 900-wide view is at x 750,
        // y 450.
        float w = v.getWidth() / 3f, h = v.getHeight() / 3f;
        // The loop runs one step past the cells: k 0 is DOWN on the first cell, each middle step
        // is a MOVE, and the last step is UP on the last cell (the index is clamped), so 4 cells
        // give 5 events.
        for (int k = 0; k <= cells.length; k++) {
            int c = cells[Math.min(k, cells.length - 1)];
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, k, action, (c % 3 + 0.5f) * w, (c / 3 + 0.5f) * h, 0));
        }
        // Idles the main looper for 1100 ms so work the view posts after the finger lifts, such as
        // clearing the pattern, runs before the next draw or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The gesture the app asks for after login, drawn twice. */
    private static void createGesture() {
        // The pattern drawn twice is 0,1,2,5, the one later draws on the check screen match.
        CreateGestureActivity create = open(CreateGestureActivity.class);
        draw(create, 0, 1, 2, 5);
        draw(create, 0, 1, 2, 5);
    }

    /**
     * After the second matching draw the screen closes and the pattern is stored as the cells
     * joined by commas; the settings switch then clears it, and changing it stores it again.
     */
    @Test
    public void gestureIsSetAfterLoginAndTurnedOffOrChangedInSettings() {
        MainActivity main = login();
        CreateGestureActivity create = open(CreateGestureActivity.class);
        assertEquals("请设置解锁图案", text(create, R.id.textMsg));
        draw(create, 0, 1, 2, 5);
        assertEquals("请再次绘制解锁图案", text(create, R.id.textMsg));
        draw(create, 0, 1, 2, 5);
        assertEquals("手势解锁图案设置成功！", text(create, R.id.textMsg));
        assertTrue(create.isFinishing());
        assertEquals("0,1,2,5", UserPreHelper.getGesture());

        main.findViewById(R.id.ll_setting).performClick();
        open(SettingActivity.class).findViewById(R.id.ll_login_method).performClick();
        SafetyManagementActivity safety = open(SafetyManagementActivity.class);
        assertTrue(Backend.texts(safety).contains("登录方式"));
        safety.findViewById(R.id.ll_gesture).performClick();
        GestureActivity gesture = open(GestureActivity.class);
        CompoundButton onOff = gesture.findViewById(R.id.sb_gesture);
        assertTrue(onOff.isChecked());
        // Tapping the row, not the switch, turns the lock off and clears the stored gesture.
        gesture.findViewById(R.id.ll_gesture).performClick();
        assertFalse(onOff.isChecked());
        assertNull(UserPreHelper.getGesture());
        // Changing the gesture opens the create screen, and drawing it again turns the switch back
        // on.
        gesture.findViewById(R.id.ll_change_gesture).performClick();
        createGesture();
        assertTrue(onOff.isChecked());
        assertEquals("0,1,2,5", UserPreHelper.getGesture());
    }

    /**
     * Two cells are refused because at least four are needed; a second pattern that differs from
     * the first is also refused, and neither stores a gesture.
     */
    @Test
    public void patternsTooShortOrNotRepeatedAreRefused() {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        draw(create, 0, 1);
        assertEquals("至少连接4个点，请重新绘制", text(create, R.id.textMsg));
        draw(create, 0, 1, 2, 5);
        draw(create, 6, 7, 8, 5);
        assertEquals("与上次绘制不一致，请重新设置", text(create, R.id.textMsg));
        assertFalse(create.isFinishing());
        assertNull(UserPreHelper.getGesture());
    }

    /**
     * The session timeout closes the main screen and opens the gesture check; a correct pattern
     * gets a new token and reopens the main screen, while after the server expires all tokens the
     * same pattern leads to the login screen.
     */
    @Test
    public void webSessionTimeoutAsksForTheGestureWhichLogsInAgainByToken() {
        MainActivity main = login();
        createGesture();
        AgentWebActivity.Companion.start(main, "执照申请", "ZHIZSQ");
        open(AgentWebActivity.class);
        String oldToken = UserPreHelper.getToken();
        // The bridge is called directly with a null argument, as the web page would call it on
        // timeout.
        new AgentWebActivity.WebViewJsBridge().sessionTimeout(null);
        assertTrue(main.isFinishing());

        CheckGestureActivity check = open(CheckGestureActivity.class);
        draw(check, 0, 1, 2, 5);
        assertEquals("解锁成功！", text(check, R.id.textMsg));
        started(MainActivity.class);
        assertTrue(check.isFinishing());
        // A new, non-empty token shows the gesture logged in again instead of reusing the old one.
        assertNotEquals(oldToken, UserPreHelper.getToken());
        assertFalse(UserPreHelper.getToken().isEmpty());

        // with the token expired the gesture can't log in again: the user is sent to the login screen
        Backend.server.expireAllTokens();
        draw(Robolectric.buildActivity(CheckGestureActivity.class).setup().get(), 0, 1, 2, 5);
        started(LoginActivity.class);
        // Falling back to login leaves the stored token empty.
        assertEquals("", UserPreHelper.getToken());
    }

    /**
     * Each wrong pattern counts down the chances left from 4 to 0; after the fifth the check
     * screen closes, the login screen opens, and both the token and the gesture are cleared.
     */
    @Test
    public void fiveWrongGesturesSendTheUserBackToLogin() {
        login();
        createGesture();
        CheckGestureActivity check = Robolectric.buildActivity(CheckGestureActivity.class).setup().get();
        // left runs 4, 3, 2, 1, 0, so the loop draws exactly five wrong patterns.
        for (int left = 4; left >= 0; left--) {
            draw(check, 6, 7, 8, 5);
            assertEquals("密码错误，还剩" + left + "次机会", text(check, R.id.textMsg));
        }
        started(LoginActivity.class);
        assertTrue(check.isFinishing());
        assertEquals("", UserPreHelper.getToken());
        assertNull(UserPreHelper.getGesture());
    }

    /**
     * The forgot-gesture screen shows the account phone, takes a captcha and an SMS code, and then
     * opens the create screen.
     */
    @Test
    public void forgottenGestureIsResetAfterAnSmsCode() {
        login();
        // Consumes the create screen started by login so the later started call finds the one this
        // reset starts.
        started(CreateGestureActivity.class); // the one asked for after login
        GestureActivity gesture = Robolectric.buildActivity(GestureActivity.class).setup().get();
        gesture.findViewById(R.id.ll_forget_gesture).performClick();
        ForgetGestureActivity forget = open(ForgetGestureActivity.class);
        assertEquals(PHONE, text(forget, R.id.phone));
        // The captcha uuid loads asynchronously, so its code can only be fetched after it appears.
        Backend.waitUntil(() -> !forget.getMUuid().isEmpty());
        type(forget, R.id.ediCode, Backend.server.captchaCode(forget.getMUuid()));
        type(forget, R.id.phone_code, smsCodeAfter(() -> forget.findViewById(R.id.openCode).performClick()));
        forget.findViewById(R.id.btnNext).performClick();
        started(CreateGestureActivity.class);
        assertTrue(forget.isFinishing());
    }

    /**
     * The screen's own checks come in order: captcha before sending the code, then the phone
     * format, then an empty code on next; a six-digit wrong code reaches the server, whose answer
     * replaces the toast and leaves the screen open.
     */
    @Test
    public void forgottenGestureChecksItsInputAndTheServerRefusesAWrongCode() {
        login();
        ForgetGestureActivity forget = Robolectric.buildActivity(ForgetGestureActivity.class).setup().get();
        forget.findViewById(R.id.openCode).performClick();
        assertEquals("请输入图形验证码!", ShadowToast.getTextOfLatestToast());
        // Five digits fail the phone check, which shows that the check on sending the code covers
        // the phone as well as the captcha.
        type(forget, R.id.phone, "12345");
        forget.findViewById(R.id.openCode).performClick();
        assertEquals("请输入有效的手机号码!", ShadowToast.getTextOfLatestToast());
        forget.findViewById(R.id.btnNext).performClick();
        assertEquals("请填写您收到的验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_code, "000000");
        forget.findViewById(R.id.btnNext).performClick();
        // Waits for any toast other than the empty-code one, since the server's wording for a
        // wrong code is not asserted.
        Backend.waitUntil(() -> !"请填写您收到的验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    /**
     * Confirming the logout dialog closes both settings and the main screen, opens login and
     * leaves the stored token empty.
     */
    @Test
    public void logOutFromSettingsClearsTheSessionAndOpensLogin() {
        MainActivity main = login();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = open(SettingActivity.class);
        setting.findViewById(R.id.tvLoginOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(confirm).contains("是否退出登录"));
        // The dialog's own confirm view is clicked by id instead of by text.
        confirm.findViewById(R.id.tv_comfirm).performClick();
        started(LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", UserPreHelper.getToken());
    }
}
