package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AircraftMesActivity;
import com.dortevel.uavproject.mvp.ui.activity.AuthMethodSelectActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.ModelRegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29–J31, J33: registering a drone (owner identity and face check, by product model, homemade, missing photos). */
@RunWith(RobolectricTestRunner.class)
public class DroneRegisterTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Logs in on the login screen by account, password and SMS code, as the user does. */
    static void login(String user) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        a.findViewById(R.id.account).performClick();
        Backend.waitUntil(() -> !a.getMUuid1().isEmpty());
        ((EditText) a.findViewById(R.id.login_phone)).setText(user);
        ((EditText) a.findViewById(R.id.ediCode1)).setText(Backend.server.captchaCode(a.getMUuid1()));
        String before = Backend.server.lastCode("13800000000");
        a.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode("13800000000") != null && !Backend.server.lastCode("13800000000").equals(before));
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.server.lastCode("13800000000"));
        ((EditText) a.findViewById(R.id.password)).setText("Uav@2024ok");
        a.findViewById(R.id.loginBbtn).performClick();
        Backend.waitUntil(() -> UserPreHelper.getToken() != null && UserPreHelper.getUserData() != null
                && UserPreHelper.getUserData().getOrgCode() != null);
    }

    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void personWithIdCardPassesTheFaceCheckInTheIdentityAppAndGoesOnToTheDroneForm() {
        login("zhangsan01");
        ActivityController<ModelRegisterActivity> c = Robolectric.buildActivity(ModelRegisterActivity.class).setup();
        ModelRegisterActivity activity = c.get();
        Backend.waitUntil(() -> activity.getMAppletId() != null);
        assertTrue(Backend.texts(activity).contains("身份证"));

        activity.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(dialog).contains("根据相关政策需要进行人脸识别，请进行人脸验证！"));
        Backend.clickText(dialog.getWindow().getDecorView(), "同意");

        Intent pick = next(activity);
        assertEquals(AuthMethodSelectActivity.class.getName(), pick.getComponent().getClassName());
        AuthMethodSelectActivity picker = Robolectric.buildActivity(AuthMethodSelectActivity.class, pick).setup().get();
        Backend.waitUntil(() -> Backend.texts(picker).contains("国家网络身份认证"));
        Backend.clickText(picker.getWindow().getDecorView(), "国家网络身份认证");
        assertTrue(picker.isFinishing());

        // the 数字身份 app is installed; the screen launches it with the applet id the server opened the check under
        String pkg = "cn.cyberIdentity.certification";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Backend.settle();
        assertEquals(pkg, next(activity).getComponent().getPackageName());

        // the user passes the check in the outside app and comes back
        assertEquals(1, Backend.server.passFaceCheck(activity.getMAppletId()));
        c.pause().stop().restart().start().resume();
        assertEquals(AircraftMesActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
