/*
 * Drives the personal and unit migration screens for historical accounts under Robolectric. Each
 * test logs in as a seeded account, opens the screen, and waits until backend data has filled the
 * form. It then presses submit again and again, reading each refusal toast in the order the screen
 * checks its rules. Submit stays blocked until a save has succeeded. The last submit raises a
 * face-check dialog, and its confirm button starts the auth-method chooser for a result. The
 * personal test then checks that editing the ID number leaves the gender buttons as they were.
 */
package com.dortevel.uavproject;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.dortevel.uavproject.mvp.ui.activity.AuthMethodSelectActivity;
import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAccountMigrationActivity;
import com.dortevel.uavproject.mvp.ui.activity.PersionAccountMigrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dortevel.uavproject.AccountTest.login;
import static com.dortevel.uavproject.AccountTest.open;
import static com.dortevel.uavproject.AccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A historical (migrated) account brings its data up to date. The tests stop at the outside face check and
 * at the save, so the shared seed accounts keep their historical roles for the other tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest extends AppTest {

    @Test
    public void historicalPersonalAccountShowsItsDataSavesItAndHandsTheSubmitToTheFaceCheck() {
        // The second argument is the phone number the form is later expected to show as the
        // account's phone.
        login("lisi_his", "13700000002");
        PersionAccountMigrationActivity his = open(PersionAccountMigrationActivity.class, new Intent());
        // Both the account name and the address must show backend data before any field is read,
        // so the asserts below do not race the load.
        Backend.waitUntil(() -> "lisi_his".equals(text(his, R.id.his_account)) && !text(his, R.id.tv_address1).isEmpty());
        assertEquals("13700000002", text(his, R.id.his_phone));
        assertEquals("李四", text(his, R.id.et_username1));
        assertEquals("身份证", text(his, R.id.zjlx1));
        assertEquals("510107198811110032", text(his, R.id.et_id_number1));
        assertEquals("武侯大道2号", text(his, R.id.et_details_address1));

        // With nothing ticked, the first refusal is the declaration, so that rule is checked
        // before any field rule.
        his.findViewById(R.id.per_commit).performClick();
        assertEquals("请勾选声明", AccountTest.toast());
        ((CheckBox) his.findViewById(R.id.pre_cb_agree)).setChecked(true);
        his.findViewById(R.id.per_commit).performClick();
        assertEquals("出生日期不能为空", AccountTest.toast());
        // Tapping the birth-date field opens a date dialog. Confirming its default choice fills a
        // yyyy-MM-dd value, and the regex checks the shape without fixing the day.
        his.findViewById(R.id.et_date_of_birth1).performClick();
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(text(his, R.id.et_date_of_birth1).matches("\\d{4}-\\d{2}-\\d{2}"));
        // With a birth date present, submit now refuses until the form has been saved.
        his.findViewById(R.id.per_commit).performClick();
        assertEquals("请先点击保存按钮保存信息然后提交", AccountTest.toast());
        // Saving goes to the backend, so the success toast is polled rather than read at once.
        his.findViewById(R.id.per_save).performClick();
        Backend.waitUntil(() -> "保存成功".equals(AccountTest.toast()));
        his.findViewById(R.id.per_commit).performClick();
        // The card validity dates are checked only after the save, so they are filled here to
        // clear the last rule before the face check.
        assertEquals("证件有效开始日期不能为空", AccountTest.toast());
        AccountTest.type(his, R.id.per_et_card_start_date, "2015-06-01");
        AccountTest.type(his, R.id.per_et_card_end_date, "2035-06-01");
        his.findViewById(R.id.per_commit).performClick();

        // The face-check dialog appears asynchronously, so the wait polls until the latest dialog
        // is showing and holds the prompt text.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Backend.texts(ShadowDialog.getLatestDialog()).contains("根据相关政策需要进行人脸识别，请进行人脸验证！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        // The chooser is started for a result. The shadow only records that start, so the test
        // takes the recorded intent and checks its target class.
        Intent chooser = shadowOf(his).getNextStartedActivityForResult().intent;
        assertEquals(AuthMethodSelectActivity.class.getName(), chooser.getComponent().getClassName());

        // back on the form: an X typed before the last digit makes no ID number; the gender stays
        RadioButton male = his.findViewById(R.id.radio111), female = his.findViewById(R.id.radio222);
        // The loaded ID number has set the male button.
        assertTrue(male.isChecked() && !female.isChecked());
        // The typed string is 18 characters with the X at index 16, one before the last, so it is
        // not a valid number and must not move the gender. The assertion message prints both
        // button states if it fails.
        AccountTest.type(his, R.id.et_id_number1, "5101071988111100X2");
        assertTrue("男 " + male.isChecked() + ", 女 " + female.isChecked(), male.isChecked() && !female.isChecked());
    }

    @Test
    public void historicalUnitAccountShowsTheCompanySavesItAndHandsTheSubmitToTheFaceCheck() {
        login("dortevel_unit", "13800000000");
        // The unit screen gets an explicit component and the extra "mode" set to 2.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EnterpriseAccountMigrationActivity.class).putExtra("mode", 2);
        EnterpriseAccountMigrationActivity his = open(EnterpriseAccountMigrationActivity.class, intent);
        Backend.waitUntil(() -> "dortevel_unit".equals(text(his, R.id.his_account)) && !text(his, R.id.tv_address).isEmpty());
        assertEquals("低空智联科技有限公司", text(his, R.id.et_unit_name));
        assertEquals("91440300MA5F2B3C4D", text(his, R.id.et_credit_code));
        assertEquals("身份证", text(his, R.id.tv_legal_certificate));
        assertEquals("孙七", text(his, R.id.et_name));

        // The unit form has no date rule, so right after the declaration check the next refusal is
        // the save check.
        his.findViewById(R.id.btn_commit).performClick();
        assertEquals("请勾选声明", AccountTest.toast());
        ((CheckBox) his.findViewById(R.id.cb_agree)).setChecked(true);
        his.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先点击保存按钮保存信息然后提交", AccountTest.toast());
        his.findViewById(R.id.btn_save).performClick();
        Backend.waitUntil(() -> "保存成功".equals(AccountTest.toast()));
        // After the save, the unit submit goes straight to the face-check dialog; no further field
        // rule stands in the way.
        his.findViewById(R.id.btn_commit).performClick();

        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Backend.texts(ShadowDialog.getLatestDialog()).contains("根据相关政策需要进行人脸识别，请进行人脸验证！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        Intent chooser = shadowOf(his).getNextStartedActivityForResult().intent;
        assertEquals(AuthMethodSelectActivity.class.getName(), chooser.getComponent().getClassName());
    }
}
