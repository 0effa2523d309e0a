package com.dortevel.uavproject;

import android.content.Intent;
import android.widget.CheckBox;

import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordCodeActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordSureActivity;
import com.dortevel.uavproject.mvp.ui.activity.ForgetPasswordTelActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.PersonAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.PhoneNumberAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegisterSureActivity;

import org.junit.BeforeClass;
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

/** J07–J09: a forgotten password and account appeals, from the login screen without logging in. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        }
        return login;
    }

    private static boolean passwordAccepted(String loginName, String password) {
        return !AccountTest.post("/home/anon/usernameLogin", "{\"username\":\"" + AccountTest.b64twice(loginName)
                + "\",\"pwd\":\"" + AccountTest.b64twice(password) + "\",\"dcode\":\"x\"}").contains("用户名或密码错误");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        String[] acc = AccountTest.newPersonalAccount();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.passWord).performClick();
        ForgetPasswordActivity first = open(ForgetPasswordActivity.class, started(login));
        first.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入有效的手机号码!", ShadowToast.getTextOfLatestToast());
        type(first, R.id.ed_phone, acc[1]);
        type(first, R.id.ed_code, Backend.server.captchaCode(first.getMUdid()));
        first.findViewById(R.id.btnNext).performClick();

        Intent next = started(first);
        assertEquals(ForgetPasswordTelActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordTelActivity tel = open(ForgetPasswordTelActivity.class, next);
        assertEquals(acc[1], text(tel, R.id.et_phone));
        type(tel, R.id.et_image_code, Backend.server.captchaCode(tel.getMUuid()));
        tel.findViewById(R.id.openCode).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(acc[1]) != null && !text(tel, R.id.openCode).equals("点击获取"));
        type(tel, R.id.et_code, "000000".equals(Backend.server.lastCode(acc[1])) ? "111111" : "000000");
        tel.findViewById(R.id.btnNext).performClick();
        Backend.settle();
        assertTrue(!tel.isFinishing());
        type(tel, R.id.et_code, Backend.server.lastCode(acc[1]));
        tel.findViewById(R.id.btnNext).performClick();

        ForgetPasswordCodeActivity code = open(ForgetPasswordCodeActivity.class, started(tel));
        type(code, R.id.passWord, "New@2025ok");
        code.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入确认新密码!", ShadowToast.getTextOfLatestToast());
        type(code, R.id.confirm_password, "New@2025ok");
        code.findViewById(R.id.btnNext).performClick();
        assertEquals(ForgetPasswordSureActivity.class.getName(), started(code).getComponent().getClassName());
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
        ActivityController<PersonAppealActivity> screen = Robolectric.buildActivity(PersonAppealActivity.class, started(choose)).setup();
        PersonAppealActivity appeal = screen.get();
        Backend.waitUntil(() -> !appeal.getList().isEmpty() && appeal.getMUuid() != null && appeal.getMUuidOne() != null);

        String newPhone = "1361234" + acc[1].substring(7);
        type(appeal, R.id.et_name, "测试");
        appeal.findViewById(R.id.llselect).performClick();
        android.view.View pop = appeal.getPop().getContentView();
        pop.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, pop.getMeasuredWidth(), pop.getMeasuredHeight());
        assertTrue(Backend.clickText(pop, "身份证"));
        assertEquals("身份证", text(appeal, R.id.zjlx));
        type(appeal, R.id.et_id_number, acc[2]);
        type(appeal, R.id.ent_tv_date_start_ss, "2020-01-01");
        type(appeal, R.id.ent_tv_date_end_ss, "2040-01-01");
        type(appeal, R.id.et_phone, newPhone);
        type(appeal, R.id.ediCode, Backend.server.captchaCode(appeal.getMUuid()));
        appeal.findViewById(R.id.openCode).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(newPhone) != null);
        type(appeal, R.id.et_phone_code, Backend.server.lastCode(newPhone));
        type(appeal, R.id.et_other_description, "旧手机号已停用");
        appeal.findViewById(R.id.tv_submit).performClick();
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) appeal.findViewById(R.id.cb_agree)).setChecked(true);
        appeal.setStartTime(0);
        appeal.findViewById(R.id.tv_submit).performClick();

        // the account's face check was passed when it was registered, so the appeal goes straight through
        Intent done = started(appeal);
        assertEquals(RegisterSureActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("1", done.getStringExtra("type"));
        assertEquals("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！", ShadowToast.getTextOfLatestToast());
    }
}
