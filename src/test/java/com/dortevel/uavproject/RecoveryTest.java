/*
 * Runs password recovery and the personal and unit account appeals from the login screen, with no
 * session. Each step takes the intent the previous screen started and builds the next screen from
 * it, using the helpers imported from AccountTest. Captcha and SMS codes come from the test
 * server's own records, keyed by a screen's uuid or by a phone number, so the tests type exactly
 * the values the server expects. passwordAccepted checks the reset directly against the login
 * endpoint. pickPicture answers the unit appeal's gallery request with a generated JPEG.
 */
package com.dortevel.uavproject;

import android.content.Intent;
import android.widget.CheckBox;

import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordCodeActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordSureActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordTelActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.PersonAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.PhoneNumberAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegisterSureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dortevel.uavproject.AccountTest.open;
import static com.dortevel.uavproject.AccountTest.started;
import static com.dortevel.uavproject.AccountTest.text;
import static com.dortevel.uavproject.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password and account appeals, from the login screen without logging in. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest extends AppTest {

    private static LoginActivity loginScreen() {
        // Building the login screen can leave a dialog showing. Tapping its 同意 button only when it
        // is showing clears it, so later clicks reach the screen itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        }
        return login;
    }

    private static boolean passwordAccepted(String loginName, String password) {
        // Posts a login with the name and password each passed through b64twice and a fixed dcode.
        // Any reply without the wrong-credentials message counts as accepted.
        return !AccountTest.post("/home/anon/usernameLogin", "{\"username\":\"" + AccountTest.b64twice(loginName)
                + "\",\"pwd\":\"" + AccountTest.b64twice(password) + "\",\"dcode\":\"x\"}").contains("用户名或密码错误");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        // From its uses here: [0] is the login name, [1] the phone number and [2] the ID number of
        // a fresh account.
        String[] acc = AccountTest.newPersonalAccount();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.passWord).performClick();
        ForgetPasswordActivity first = open(ForgetPasswordActivity.class, started(login));
        // An empty phone field is refused first.
        first.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入有效的手机号码!", ShadowToast.getTextOfLatestToast());
        type(first, R.id.ed_phone, acc[1]);
        // The captcha is looked up on the server by the screen's own udid, so it matches the image
        // the screen asked for.
        type(first, R.id.ed_code, Backend.server.captchaCode(first.getMUdid()));
        first.findViewById(R.id.btnNext).performClick();

        Intent next = started(first);
        assertEquals(ForgetPasswordTelActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordTelActivity tel = open(ForgetPasswordTelActivity.class, next);
        assertEquals(acc[1], text(tel, R.id.et_phone));
        type(tel, R.id.et_image_code, Backend.server.captchaCode(tel.getMUuid()));
        tel.findViewById(R.id.openCode).performClick();
        // Waits until the server has sent an SMS code and the button has left its idle label,
        // which means the request went through.
        Backend.waitUntil(() -> Backend.server.lastCode(acc[1]) != null && !text(tel, R.id.openCode).equals("点击获取"));
        // Typing whichever of 000000 and 111111 differs from the real code makes the attempt sure
        // to fail. If the sent code is 000000 the test types 111111, and the screen must stay
        // open.
        type(tel, R.id.et_code, "000000".equals(Backend.server.lastCode(acc[1])) ? "111111" : "000000");
        tel.findViewById(R.id.btnNext).performClick();
        Backend.settle();
        assertTrue(!tel.isFinishing());
        type(tel, R.id.et_code, Backend.server.lastCode(acc[1]));
        tel.findViewById(R.id.btnNext).performClick();

        ForgetPasswordCodeActivity code = open(ForgetPasswordCodeActivity.class, started(tel));
        // The password rules come in order: the confirmation is missing first, then it differs
        // (2052 against 2025), then it matches.
        type(code, R.id.passWord, "New@2025ok");
        code.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入确认新密码!", ShadowToast.getTextOfLatestToast());
        type(code, R.id.confirm_password, "New@2052ok");
        code.findViewById(R.id.btnNext).performClick();
        // The mismatch toast is polled rather than read at once.
        Backend.waitUntil(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        type(code, R.id.confirm_password, "New@2025ok");
        code.findViewById(R.id.btnNext).performClick();
        assertEquals(ForgetPasswordSureActivity.class.getName(), started(code).getComponent().getClassName());
        // The new password must log in and the earlier one must be refused, which shows the reset
        // reached the server.
        assertTrue(passwordAccepted(acc[0], "New@2025ok"));
        assertTrue(!passwordAccepted(acc[0], "Uav@2024ok"));
    }

    @Test
    public void personalAppealWithIdCardIsFiledForTheAccountOfThatCertificate() {
        String[] acc = AccountTest.newPersonalAccount();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.passWord).performClick();
        ForgetPasswordActivity first = open(ForgetPasswordActivity.class, started(login));
        first.findViewById(R.id.ll_invalid).performClick();
        PhoneNumberAppealActivity choose = open(PhoneNumberAppealActivity.class, started(first));
        choose.findViewById(R.id.tv_person_appeal).performClick();
        // The controller is built from the intent the choice screen started, so the appeal screen
        // gets that screen's extras.
        ActivityController<PersonAppealActivity> screen = Robolectric.buildActivity(PersonAppealActivity.class, started(choose)).setup();
        PersonAppealActivity appeal = screen.get();
        // The screen is ready only once its list has loaded and both uuids are set; the captcha
        // lookup below needs the first of them.
        Backend.waitUntil(() -> !appeal.getList().isEmpty() && appeal.getMUuid() != null && appeal.getMUuidOne() != null);

        // A fixed 7-digit prefix plus the last four digits of the account phone gives a new
        // 11-digit number. For example, 13800001234 becomes 13612341234.
        String newPhone = "1361234" + acc[1].substring(7);
        type(appeal, R.id.et_name, "测试");
        appeal.findViewById(R.id.llselect).performClick();
        assertTrue(AccountTest.choose(appeal.getPop(), "身份证"));
        assertEquals("身份证", text(appeal, R.id.zjlx));
        // The ID number of the fresh account ties the appeal to that account.
        type(appeal, R.id.et_id_number, acc[2]);
        type(appeal, R.id.ent_tv_date_start_ss, "2020-01-01");
        type(appeal, R.id.ent_tv_date_end_ss, "2040-01-01");
        type(appeal, R.id.et_phone, newPhone);
        type(appeal, R.id.ediCode, Backend.server.captchaCode(appeal.getMUuid()));
        appeal.findViewById(R.id.openCode).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(newPhone) != null);
        // The SMS code is read from the server by the new number it was sent to.
        type(appeal, R.id.et_phone_code, Backend.server.lastCode(newPhone));
        type(appeal, R.id.et_other_description, "旧手机号已停用");
        appeal.findViewById(R.id.tv_submit).performClick();
        // The declaration is checked after the fields, so this toast shows every typed field
        // passed.
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) appeal.findViewById(R.id.cb_agree)).setChecked(true);
        appeal.setStartTime(0);
        appeal.findViewById(R.id.tv_submit).performClick();

        // the account's face check was passed when it was registered, so the appeal goes straight through
        Intent done = started(appeal);
        assertEquals(RegisterSureActivity.class.getName(), done.getComponent().getClassName());
        // On success the appeal screen starts the confirmation screen with the "type" extra set to
        // "1".
        assertEquals("1", done.getStringExtra("type"));
        assertEquals("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery the screen opened for a result answers with one picture (a real file the upload sends). */
    static void pickPicture(ActivityController<? extends android.app.Activity> screen, int photoView) throws Exception {
        // Camera and storage are granted so the photo dialog goes straight to the gallery choice.
        android.app.Activity a = screen.get();
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(photoView).performClick();
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Backend.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(a).getNextStartedActivity(); // the same start, taken off the queue
        // The picture is a real 40x30 JPEG at quality 80, so the upload has a real file to send.
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, new java.io.FileOutputStream(file));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both the path and the real path are set to the same absolute file.
        media.setRealPath(file.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // The media list goes back under the "extra_result_media" key, answering the recorded
        // gallery request with RESULT_OK.
        org.robolectric.Shadows.shadowOf(a).receiveResult(gallery.intent, android.app.Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    @Test
    public void unitAppealWithTheCertificatePictureIsFiled() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.passWord).performClick();
        ForgetPasswordActivity first = open(ForgetPasswordActivity.class, started(login));
        first.findViewById(R.id.ll_invalid).performClick();
        PhoneNumberAppealActivity choose = open(PhoneNumberAppealActivity.class, started(first));
        choose.findViewById(R.id.tv_enterprise_appeal).performClick();
        ActivityController<EnterpriseAppealActivity> screen = Robolectric.buildActivity(EnterpriseAppealActivity.class, started(choose)).setup();
        EnterpriseAppealActivity appeal = screen.get();
        Backend.waitUntil(() -> !appeal.getList().isEmpty() && appeal.getMUuid() != null && appeal.getMUuidOne() != null);

        // The company name, credit code and system identify the unit account; the system is picked
        // from the screen's popup.
        type(appeal, R.id.et_company_name, "低空智联科技有限公司");
        type(appeal, R.id.et_code, "91440300MA5F2B3C4D");
        appeal.findViewById(R.id.et_system).performClick();
        assertTrue(AccountTest.choose(appeal.getPop(), "无人驾驶航空器实名登记系统"));
        assertEquals("无人驾驶航空器实名登记系统", text(appeal, R.id.et_system));
        String newPhone = "13312340009";
        type(appeal, R.id.et_phone, newPhone);
        type(appeal, R.id.ediCode, Backend.server.captchaCode(appeal.getMUuid()));
        appeal.findViewById(R.id.openCode).performClick();
        // As in the personal appeal, the SMS code is read from the server by the new phone number.
        Backend.waitUntil(() -> Backend.server.lastCode(newPhone) != null);
        type(appeal, R.id.et_phone_code, Backend.server.lastCode(newPhone));
        type(appeal, R.id.et_other_description, "原管理员离职");
        ((CheckBox) appeal.findViewById(R.id.cb_agree)).setChecked(true);
        // The declaration is already ticked here, so the first refusal is the missing certificate
        // picture.
        appeal.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传证件说明", ShadowToast.getTextOfLatestToast());

        // The controller is passed so the helper can reach the screen and its shadow to answer the
        // gallery request.
        pickPicture(screen, R.id.rl_photo);
        appeal.setStartTime(0);
        appeal.findViewById(R.id.tv_submit).performClick();
        // The unit appeal succeeds with the same message as the personal one, and the confirmation
        // screen is started.
        Intent done = started(appeal);
        assertEquals(RegisterSureActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！", ShadowToast.getTextOfLatestToast());
    }
}
