/*
 * Drives the unit-administrator and system-permission screens in Robolectric the way a user would,
 * talking to the Backend test server. Each test starts with login, which fills the login screen
 * with codes read back from that server. A second login switches to another account. open, pick
 * and picture each turn a pending activity start, a popup choice or a gallery result into a single
 * step. requestAdminChange chains them into one submitted change request, which the tests then
 * look for in a freshly built list or approve as the nominee.
 */
package com.dortevel.uavproject;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.ApprovalDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChangeUnitAdministratorActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.ManagementApprovalActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionOneActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreChangeApprovalActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Administrator change requests, their approval, system permission applications (unit accounts). */
@RunWith(RobolectricTestRunner.class)
public class UnitAdminTest extends AppTest {

    /** Logs in on the login screen by account, password and SMS code, as the user does. */
    static void login(String user, String phone) {
        // After setup() the latest dialog is taken as the one the login screen showed on start.
        // Its "同意" text is clicked before the checkbox is ticked.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        a.findViewById(R.id.account).performClick();
        // The captcha answer is looked up by the value getMUuid1() returns, so the wait must end
        // before that lookup.
        Backend.waitUntil(() -> !a.getMUuid1().isEmpty());
        ((EditText) a.findViewById(R.id.login_phone)).setText(user);
        ((EditText) a.findViewById(R.id.ediCode1)).setText(Backend.server.captchaCode(a.getMUuid1()));
        // The code last sent to this number is remembered first. Without it, a code left over from
        // an earlier send would end the wait at once and the stale code would be typed in.
        String before = Backend.server.lastCode(phone);
        a.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null && !Backend.server.lastCode(phone).equals(before));
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.server.lastCode(phone));
        ((EditText) a.findViewById(R.id.password)).setText("Uav@2024ok");
        a.findViewById(R.id.loginBbtn).performClick();
        // getUserData can throw NullPointerException before any user data is stored. That case
        // counts as "not logged in yet" instead of failing the wait.
        Backend.waitUntil(() -> {
            try {
                return UserPreHelper.getUserData() != null;
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        // Login is judged done by MainActivity having been started. The main screen itself is
        // never built.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand the intent out, because captured locals must be
        // effectively final. The wait covers starts that only happen after a server answer
        // arrives.
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // The target is built with the very intent that was started, so it sees the same extras.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Picks a choice of the popup once the answer that fills it has arrived. */
    private static void pick(View root, String text) {
        View[] v = new View[1];
        Backend.waitUntil(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (pop == null) return false;
            v[0] = pop.getContentView();
            // The popup content is measured, 1080 wide exactly and at most 1920 tall, and laid out
            // on every poll before its texts are searched and clicked.
            v[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            v[0].layout(0, 0, v[0].getMeasuredWidth(), v[0].getMeasuredHeight());
            return Backend.texts(v[0]).contains(text);
        });
        // clickText returns whether a view with that text was clicked, and that result is
        // asserted.
        assertTrue(Backend.clickText(v[0], text));
    }

    /** Picks a picture from the gallery for an upload slot: the selector gets the request, the picture comes back. */
    private static void picture(Activity a, int slot) throws Exception {
        a.findViewById(slot).performClick();
        // The slot's click shows a dialog, and its gallery button triggers the start-for-result
        // that is read back below.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_dialog_gallery).performClick();
        Backend.settle();
        // A real 8×8 JPEG written at quality 90 gives the returned LocalMedia a path to a
        // decodable file.
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The result is delivered against the same request intent, so Robolectric matches it to
        // the request code the activity used.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
    }

    /** The unit asks for 王五 as the new administrator of system 0, from the list's 新增 button. */
    private static void requestAdminChange() throws Exception {
        // Camera and storage permissions are granted before any screen opens, so the photo slots
        // find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChangeUnitAdministratorActivity list = Robolectric.buildActivity(ChangeUnitAdministratorActivity.class).setup().get();
        list.findViewById(R.id.tv_add).performClick();
        UnitAdminPreChangeApprovalActivity form = open(list, UnitAdminPreChangeApprovalActivity.class);
        // Both the old-system text and the nominee list must be filled before the new-system
        // picker is tapped.
        Backend.waitUntil(() -> ((TextView) form.findViewById(R.id.tv_old_system)).length() > 0 && !form.getList2().isEmpty());
        form.findViewById(R.id.tv_new_system).performClick();
        pick(form.getWindow().getDecorView(), "王五");
        ((EditText) form.findViewById(R.id.et_illustrate)).setText("原管理员离职");
        // Two different upload slots are filled, each with its own temporary picture.
        picture(form, R.id.rl_photo);
        picture(form, R.id.rl_photo2);
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        form.findViewById(R.id.tv_finish).performClick();
        // Success is the form finishing and then showing the "提交成功" toast.
        Backend.waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitRequestsAnAdministratorChangeAndSeesItPending() throws Exception {
        login("dortevel_unit", "13800000000");
        requestAdminChange();
        ChangeUnitAdministratorActivity list = Robolectric.buildActivity(ChangeUnitAdministratorActivity.class).setup().get();
        // The list is built fresh after the form has closed, so the entry it shows comes from the
        // backend rather than from the form's state.
        Backend.waitUntil(() -> Backend.texts(list).contains("申请人：低空智联科技有限公司"));
    }

    @Test
    public void anotherSystemIsPickedInTheChangeRequestAndTheFormerSystemsNomineesAreDropped() {
        login("dortevel_unit", "13800000000");
        ChangeUnitAdministratorActivity list = Robolectric.buildActivity(ChangeUnitAdministratorActivity.class).setup().get();
        list.findViewById(R.id.tv_add).performClick();
        UnitAdminPreChangeApprovalActivity form = open(list, UnitAdminPreChangeApprovalActivity.class);
        Backend.waitUntil(() -> !form.getList2().isEmpty());
        // Settling here lets every answer for the first system land before the switch. An empty
        // nominee list afterwards can then only come from the switch itself.
        Backend.settle();
        form.findViewById(R.id.et_system).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The system picker must already be showing straight after the tap, with no waiting.
        assertTrue("the 申请系统 picker is shown", picker != null && picker.isShowing());
        pick(form.getWindow().getDecorView(), "无人驾驶航空器运行管理系统");
        assertEquals("无人驾驶航空器运行管理系统", ((TextView) form.findViewById(R.id.et_system)).getText().toString());
        // before the new system's answer: none of the first system's nominees is left to pick
        assertTrue(form.getList2().size() + " nominees of the former system left", form.getList2().isEmpty());
    }

    @Test
    public void nomineeApprovesTheRequest() throws Exception {
        login("dortevel_unit", "13800000000");
        requestAdminChange();
        // This second login replaces the unit account with the nominee's before the approval list
        // is opened.
        login("wangwu_staff", "13900000001");
        ManagementApprovalActivity list = Robolectric.buildActivity(ManagementApprovalActivity.class).setup().get();
        Backend.waitUntil(() -> Backend.texts(list).contains("低空智联科技有限公司"));
        Backend.clickText(list.getWindow().getDecorView(), "低空智联科技有限公司");
        ApprovalDetailsActivity details = open(list, ApprovalDetailsActivity.class);
        assertEquals("单位信息（待审批）", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());
        details.findViewById(R.id.tv_turn_down).performClick();
        // Turning down without a reason only raises this toast and leaves the screen open, so the
        // agree button can still be tapped on it.
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.tv_agree).performClick();
        // Approval counts as done once the details screen finishes.
        Backend.waitUntil(details::isFinishing);
    }

    @Test
    public void firstSystemPermissionApplicationOpensTheFullFormWithItsChecks() {
        login("dortevel_unit", "13800000000");
        SystemPermissionActivity list = Robolectric.buildActivity(SystemPermissionActivity.class).setup().get();
        Backend.settle();
        list.findViewById(R.id.tv_add).performClick();
        SystemPermissionOneActivity form = open(list, SystemPermissionOneActivity.class);
        // Tapping next on a form with nothing chosen must stop at the first check, the maker
        // question, and show its toast.
        Backend.settle();
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("请选择是否是制造人", ShadowToast.getTextOfLatestToast());
    }
}
