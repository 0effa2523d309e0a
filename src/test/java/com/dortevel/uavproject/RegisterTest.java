/*
 * Drives both registration flows end to end under Robolectric. stepOne walks from the login screen
 * through the first registration step and returns the intent of the screen that step starts. Each
 * test builds that screen from the intent, fills every field, and answers the image captcha and
 * SMS code read from Backend.server before submitting. tapInDialog, shown and find search a
 * dialog's laid-out view tree for a text, so the area picker can be stepped through page by page.
 * Each test ends by asking the server's name check about the new login name, so a passing run
 * leaves that account registered.
 */
package com.dortevel.uavproject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dortevel.uavproject.mvp.ui.activity.AddNewUserActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.PersonageRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegisterSureActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitRegisterActivity;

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

/** Registering a new personal or unit account from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    /** Login screen → 注册 → step one (name and password, checked by the server) → the chosen registration screen. */
    private static Intent stepOne(String loginName, boolean unit) {
        // The consent dialog is tapped only if it is showing, so the helper works whether or not
        // the login screen opens it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        }
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box is ticked first. The next line takes the intent the login screen
        // started and builds the step-one screen from it.
        login.findViewById(R.id.addNewUser).performClick();
        AddNewUserActivity first = open(AddNewUserActivity.class, started(login));
        // The first attempt uses a name the server already holds. Waiting for the "already exists"
        // toast proves step one checks the name remotely before the real name is typed.
        type(first, R.id.username, "zhangsan01");
        type(first, R.id.et_password, "Uav@2024ok");
        type(first, R.id.confirm_password, "Uav@2024ok");
        // radio2 picks the unit path. Without it, step one leads to the personal screen, as each
        // test asserts on the returned intent.
        if (unit) first.findViewById(R.id.radio2).performClick();
        first.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(() -> "该登录账号已存在".equals(AccountTest.toast()));
        Backend.settle();
        // Only the name is retyped; the passwords typed above stay valid for the second attempt.
        type(first, R.id.username, loginName);
        first.findViewById(R.id.btnNext).performClick();
        return started(first);
    }

    /** Lays out a dialog's window and taps the last view showing the text (the newest page of the area picker). */
    static void tapInDialog(Dialog dialog, String choice) {
        // An empty result fails with the dialog's texts in the message, which shows what page the
        // picker was on.
        java.util.List<View> found = shown(dialog, choice);
        assertTrue(choice + " in " + Backend.texts(dialog), !found.isEmpty());
        // The area picker keeps earlier pages in its tree, so the last match belongs to the newest
        // page. This is why 北京市 can be tapped twice: first as province, then as city.
        View target = found.get(found.size() - 1);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        // The matching text view may not be clickable itself, so the loop above climbs parents
        // until one has a click listener. If none has one, the topmost view reached is clicked.
        target.performClick();
        Backend.settle();
    }

    /** Lays out a dialog's window and gives the text views showing the text, in view order. */
    static java.util.List<View> shown(Dialog dialog, String text) {
        View v = dialog.getWindow().getDecorView();
        // Measuring at 1080 wide exactly and up to 1920 high gives the dialog's lists real bounds,
        // so their rows exist before they are searched.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        java.util.List<View> found = new java.util.ArrayList<>();
        find(v, text, found);
        return found;
    }

    private static void find(View v, String text, java.util.List<View> out) {
        // contentEquals compares against any CharSequence, so styled text still matches. Children
        // are visited in order, depth first, which fixes the order of the returned list.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), text, out);
        }
    }

    @Test
    public void personalRegistrationWithIdCardGoesThroughTheFaceCheckInTheOutsideApp() {
        // For a non-negative nanoTime, n lies in 100..999. For example, a remainder of 37 gives n
        // = 137, the name reg_p137, the phone 13712340137 and an ID number built from birth date
        // 1992-05-11.
        int n = (int) (System.nanoTime() % 900) + 100;
        String name = "reg_p" + n, phone = "1371234" + String.format("%04d", n), cert = AccountTest.idCard("11010819920511", n);
        Intent next = stepOne(name, false);
        assertEquals(PersonageRegisterActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PersonageRegisterActivity> screen = Robolectric.buildActivity(PersonageRegisterActivity.class, next).setup();
        PersonageRegisterActivity reg = screen.get();
        // The certificate list and the captcha uuid load asynchronously; both must be present
        // before the popup and captcha fields can be used.
        Backend.waitUntil(() -> !reg.getList().isEmpty() && reg.getMImgUuid() != null);

        type(reg, R.id.et_username, "李雷");
        reg.findViewById(R.id.llselect).performClick();
        assertTrue(AccountTest.choose(reg.getPop(), "身份证"));
        Backend.settle();
        // Choosing the ID-card type sets the area to China on its own.
        assertEquals("中国", text(reg, R.id.tv_area));
        reg.findViewById(R.id.tv_nation).performClick();
        Dialog nation = ShadowDialog.getLatestDialog();
        // The nation dialog's default entry is accepted; the test only requires that some nation
        // is shown afterwards.
        Backend.clickText(nation.getWindow().getDecorView(), "确定");
        assertTrue(!text(reg, R.id.tv_nation).isEmpty());
        type(reg, R.id.et_id_number, cert);
        // Typing the ID number fills the birth date from it; with the prefix above that is
        // 1992-05-11.
        assertEquals("1992-05-11", text(reg, R.id.et_date_of_birth));
        type(reg, R.id.et_card_start_date, "2020-01-01");
        type(reg, R.id.et_card_end_date, "2040-01-01");
        reg.findViewById(R.id.tv_address).performClick();
        // The area picker is ready once its first page shows 请选择.
        Backend.waitUntil(() -> Backend.texts(ShadowDialog.getLatestDialog()).contains("请选择"));
        Dialog area = ShadowDialog.getLatestDialog();
        tapInDialog(area, "北京市");
        tapInDialog(area, "北京市");
        tapInDialog(area, "海淀区");
        assertTrue(text(reg, R.id.tv_address), text(reg, R.id.tv_address).contains("海淀区"));
        type(reg, R.id.et_details_address, "中关村南大街5号");
        type(reg, R.id.phone, phone);
        // The captcha answer comes from the server for the screen's current image uuid.
        type(reg, R.id.ediCode, Backend.server.captchaCode(reg.getMImgUuid()));
        reg.findViewById(R.id.openCode).performClick();
        // The SMS code exists only after openCode asks the server for it, so the test waits before
        // reading it.
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null);
        type(reg, R.id.phone_code, Backend.server.lastCode(phone));
        type(reg, R.id.email, name + "@example.com");
        reg.findViewById(R.id.btnNext).performClick();

        // Submission leads to a face check in another app; only after it does the confirmation
        // screen start.
        AccountTest.faceCheckThroughAlipay(screen);
        assertEquals(RegisterSureActivity.class.getName(), started(reg).getComponent().getClassName());
        // The name check now reporting the name as existing shows the account was actually
        // created.
        assertTrue(AccountTest.post("/uomUserRegister/anon/checkLoginNameExists", "{\"loginName\":\"" + name + "\"}").contains("已存在"));
    }

    @Test
    public void unitRegistrationChecksTheLegalRepresentativeAndTheRegistrantsFace() {
        int n = (int) (System.nanoTime() % 900) + 100;
        String name = "reg_u" + n, phone = "1321234" + String.format("%04d", n);
        Intent next = stepOne(name, true);
        assertEquals(UnitRegisterActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<UnitRegisterActivity> screen = Robolectric.buildActivity(UnitRegisterActivity.class, next).setup();
        UnitRegisterActivity reg = screen.get();
        // The unit screen needs three async loads: the certificate list, the unit-type list and
        // the captcha uuid.
        Backend.waitUntil(() -> !reg.getMList().isEmpty() && !reg.getMUnitTypeList().isEmpty() && reg.getMImgUuid() != null);

        type(reg, R.id.et_company_name, "测试航空科技有限公司" + n);
        reg.findViewById(R.id.tv_unit_type).performClick();
        assertTrue(AccountTest.choose(reg.getPopUnitType(), "企业"));
        // The 12-character prefix plus n padded to six digits gives an 18-character code, for
        // example n = 137 gives 91110108MA00000137.
        type(reg, R.id.et_credit_code, "91110108MA00" + String.format("%06d", n));
        reg.findViewById(R.id.tv_legal_certificate).performClick();
        assertTrue(AccountTest.choose(reg.getPop(), "身份证"));
        type(reg, R.id.et_legal_name, "王五");
        // This legal ID has only 17 digits, so the first submit below must be refused with the
        // format toast. The number is then retyped in full before resubmitting.
        type(reg, R.id.et_legal_id_number, "11010819850101001");
        type(reg, R.id.et_name, "赵四");
        type(reg, R.id.et_register_id_number, AccountTest.idCard("11010819930202", n));
        type(reg, R.id.tv_date_start, "2021-01-01");
        type(reg, R.id.tv_date_end, "2041-01-01");
        reg.findViewById(R.id.address).performClick();
        Backend.waitUntil(() -> Backend.texts(ShadowDialog.getLatestDialog()).contains("请选择"));
        Dialog area = ShadowDialog.getLatestDialog();
        tapInDialog(area, "北京市");
        tapInDialog(area, "北京市");
        tapInDialog(area, "朝阳区");
        type(reg, R.id.et_address_details, "望京街10号");
        type(reg, R.id.phone1, phone);
        type(reg, R.id.ediCode1, Backend.server.captchaCode(reg.getMImgUuid()));
        reg.findViewById(R.id.openCode1).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null);
        type(reg, R.id.phone_code1, Backend.server.lastCode(phone));
        type(reg, R.id.email1, name + "@example.com");
        reg.findViewById(R.id.btnNext).performClick();
        assertEquals("法人代表身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_legal_id_number, AccountTest.idCard("11010819850101", n));
        reg.findViewById(R.id.btnNext).performClick();

        AccountTest.faceCheckThroughAlipay(screen);
        assertEquals(RegisterSureActivity.class.getName(), started(reg).getComponent().getClassName());
        assertTrue(AccountTest.post("/uomUserRegister/anon/checkLoginNameExists", "{\"loginName\":\"" + name + "\"}").contains("已存在"));
    }
}
