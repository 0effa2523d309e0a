package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.IntentFilter;
import android.Manifest;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.util.Base64;


import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AircraftMesActivity;
import com.dortevel.uavproject.mvp.ui.activity.AuthMethodSelectActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChooseManufacturerActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.ModelRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.ProductModelActivity;
import com.dortevel.uavproject.mvp.ui.activity.ProductUsageActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegistersWRJSureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a drone (owner identity and face check, by product model, homemade, missing photos). */
@RunWith(RobolectricTestRunner.class)
public class DroneRegisterTest extends AppTest {

    /** Logs in on the login screen by account, password and SMS code, as the user does. */
    static void login(String user) {
        // Building the login screen brings up a dialog whose 同意 must be clicked before the form is
        // used.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        a.findViewById(R.id.account).performClick();
        Backend.waitUntil(() -> !a.getMUuid1().isEmpty());
        ((EditText) a.findViewById(R.id.login_phone)).setText(user);
        ((EditText) a.findViewById(R.id.ediCode1)).setText(Backend.server.captchaCode(a.getMUuid1()));
        // Every account this helper logs in gets its SMS code under 13800000000; remembering the
        // previous code makes the wait accept only a freshly sent one, not one left by an earlier
        // login in the class.
        String before = Backend.server.lastCode("13800000000");
        a.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode("13800000000") != null && !Backend.server.lastCode("13800000000").equals(before));
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.server.lastCode("13800000000"));
        ((EditText) a.findViewById(R.id.password)).setText("Uav@2024ok");
        a.findViewById(R.id.loginBbtn).performClick();
        // Login counts as done once a user name is stored; MainActivity must then be the next
        // started screen.
        Backend.waitUntil(() -> !android.text.TextUtils.isEmpty(UserPreHelper.getUserName()));
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * getNextStartedActivity removes the oldest recorded intent, so each is consumed once; the
     * one-element array carries it out of the lambda, and polling covers starts that follow an
     * HTTP answer.
     */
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

        // With the check not yet passed, 下一步 raises the face-check dialog.
        activity.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(dialog).contains("根据相关政策需要进行人脸识别，请进行人脸验证！"));
        Backend.clickText(dialog.getWindow().getDecorView(), "同意");

        // 同意 starts AuthMethodSelectActivity; choosing 国家网络身份认证 finishes it at once, leaving a
        // result intent for the caller.
        Intent pick = next(activity);
        assertEquals(AuthMethodSelectActivity.class.getName(), pick.getComponent().getClassName());
        AuthMethodSelectActivity picker = Robolectric.buildActivity(AuthMethodSelectActivity.class, pick).setup().get();
        Backend.waitUntil(() -> Backend.texts(picker).contains("国家网络身份认证"));
        Backend.clickText(picker.getWindow().getDecorView(), "国家网络身份认证");
        assertTrue(picker.isFinishing());

        // the 数字身份 app is installed; the screen launches it with the applet id the server opened the check under
        String pkg = "cn.cyberIdentity.certification";
        // Registers the package with a MAIN/LAUNCHER activity in the shadow package manager so a
        // launch intent for it can be resolved.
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
        // Hands the picker's result back to the registration screen; after settling, the next
        // started intent must be for the identity app's package.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Backend.settle();
        assertEquals(pkg, next(activity).getComponent().getPackageName());

        // the user passes the check in the outside app and comes back
        assertEquals(1, Backend.server.passFaceCheck(activity.getMAppletId()));
        // Pause, stop, restart, start and resume imitate coming back from the outside app; on
        // resume the screen sees the passed check and starts AircraftMesActivity.
        c.pause().stop().restart().start().resume();
        assertEquals(AircraftMesActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Checking the intent's target first makes a wrong screen fail here, naming both classes.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A timeout is rethrown with the visible texts, showing what the screen offered instead.
     */
    static void pick(Activity activity, String text) {
        try {
            Backend.waitUntil(() -> Backend.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Backend.texts(activity));
        }
        // clickText clicks the matching view or its nearest ancestor with a click listener; settle
        // then lets triggered requests finish.
        assertTrue(Backend.clickText(activity.getWindow().getDecorView(), text));
        Backend.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a photo slot, chooses gallery or camera in PhotoSelDialog and answers as PictureSelector does, with a PNG under files/. */
    static Intent choosePhoto(Activity activity, int slot, int button) throws Exception {
        // Granting these permissions up front lets the photo dialog go on to start the picker.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(slot).performClick();
        Backend.settle();
        // button picks gallery or camera; the started picker intent becomes host.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Backend.settle();
        Intent host = next(activity);
        // Naming the file by slot id gives each slot of one activity its own file.
        File png = new File(activity.getFilesDir(), "photo" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        media.setRealPath(png.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(png.length());
        // putIntentResult wraps the media list the way PictureSelector returns it; host is
        // returned so callers can check which picker screen was started.
        shadowOf(activity).receiveResult(host, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        return host;
    }

    /** Drone registration up to the drone form: the face check passed beforehand, 下一步 opens AircraftMesActivity. */
    static AircraftMesActivity droneForm() {
        login("zhangsan01");
        ModelRegisterActivity reg = Robolectric.buildActivity(ModelRegisterActivity.class).setup().get();
        Backend.waitUntil(() -> reg.getMAppletId() != null);
        Backend.settle();
        Backend.server.passFaceCheck(reg.getMAppletId());
        reg.findViewById(R.id.btnNext).performClick();
        return open(AircraftMesActivity.class, next(reg));
    }

    @Test
    public void droneIsRegisteredByManufacturerModelUsageDateSerialAndTwoPhotos() throws Exception {
        AircraftMesActivity form = droneForm();
        form.findViewById(R.id.tv_trade_names).performClick();
        pick(open(ChooseManufacturerActivity.class, next(form)), "飞羽智能装备股份有限公司");
        assertEquals("飞羽智能装备股份有限公司", text(form, R.id.tv_trade_names));

        form.findViewById(R.id.tv_product_number).performClick();
        ProductModelActivity models = open(ProductModelActivity.class, next(form));
        pick(models, "产品名称：飞羽 V1 垂起固定翼");
        // A model that cannot be chosen raises a dialog; 确定 closes it and another model is picked.
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog()).contains("该产品型号暂不可选择，请选择其他产品型号。"));
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        pick(models, "产品名称：飞羽 X8 巡检机");
        assertTrue(models.isFinishing());
        // The form fills model details asynchronously, so the test waits for the category before
        // checking number, type and option.
        Backend.waitUntil(() -> "小型".equals(text(form, R.id.tv_cplb)));
        assertEquals("FY-X8", text(form, R.id.tv_product_number));
        assertEquals("多旋翼", text(form, R.id.tv_cplx));
        assertTrue(((RadioButton) form.findViewById(R.id.rb_sbm)).isChecked());

        form.findViewById(R.id.tv_syyt).performClick();
        ProductUsageActivity usage = open(ProductUsageActivity.class, next(form));
        Backend.waitUntil(() -> Backend.texts(usage).contains("电力巡检"));
        // Backing out without tapping an entry still leaves 电力巡检 in the form.
        usage.findViewById(R.id.ll_back).performClick();
        assertEquals("电力巡检", text(form, R.id.tv_syyt));

        form.findViewById(R.id.et_cpscrq).performClick();
        // Only the date format is checked, because 确定 accepts whatever date the picker shows.
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(text(form, R.id.et_cpscrq).matches("\\d{4}-\\d{2}-\\d{2}"));
        ((EditText) form.findViewById(R.id.et_cpxlh)).setText("FYX84ABCD");

        // The asserted class names show that gallery and camera start different PictureSelector
        // screens.
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity",
                choosePhoto(form, R.id.rl_photo, R.id.photo_dialog_gallery).getComponent().getClassName());
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity",
                choosePhoto(form, R.id.rl_photo2, R.id.photo_dialog_camera).getComponent().getClassName());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        form.findViewById(R.id.btnNext).performClick();

        // Success starts RegistersWRJSureActivity and shows the success toast.
        assertEquals(RegistersWRJSureActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("无人机登记成功", ShadowToast.getTextOfLatestToast());
    }
}
