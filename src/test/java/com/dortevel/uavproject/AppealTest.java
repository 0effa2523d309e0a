package com.dortevel.uavproject;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AddAppealActivity;
import com.dortevel.uavproject.mvp.ui.activity.AppealDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.ChooseManufacturerActivity;
import com.dortevel.uavproject.mvp.ui.activity.ProductModelActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegisteredComplaintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dortevel.uavproject.DroneRegisterTest.choosePhoto;
import static com.dortevel.uavproject.DroneRegisterTest.login;
import static com.dortevel.uavproject.DroneRegisterTest.next;
import static com.dortevel.uavproject.DroneRegisterTest.open;
import static com.dortevel.uavproject.DroneRegisterTest.pick;
import static com.dortevel.uavproject.DroneRegisterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A registration-squatting appeal, added with the SN photo and then found under 待审核; a unit's form shows the unit. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest extends AppTest {

    /** 提交 ignores a second tap within a second. */
    private static void submit(AddAppealActivity add) {
        // The deadline is wall-clock time, and waitUntil keeps idling the main looper until it
        // passes, so more than a second separates this tap from any earlier one; with a shorter
        // wait the tap could be dropped and the next assertion would read the previous toast.
        long end = System.currentTimeMillis() + 1100;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        add.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void appealForASquattedSerialIsAddedAndShownAwaitingReview() throws Exception {
        login("zhangsan01");
        RegisteredComplaintActivity home = Robolectric.buildActivity(RegisteredComplaintActivity.class).setup().get();
        // tv_add starts AddAppealActivity; next takes that intent from the list screen's
        // started-activity queue, and open builds the form with it.
        home.findViewById(R.id.tv_add).performClick();
        AddAppealActivity add = open(AddAppealActivity.class, next(home));
        // An empty form is rejected first for the manufacturer.
        submit(add);
        assertEquals("·请选择生产厂商", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_trade_names).performClick();
        pick(open(ChooseManufacturerActivity.class, next(add)), "天翼航空科技有限公司");
        add.findViewById(R.id.tv_product_number).performClick();
        pick(open(ProductModelActivity.class, next(add)), "产品名称：天翼植保 AG30");
        // The next submit runs only once the serial-number radio button is checked after the model
        // is picked, so it sees the form in that state.
        Backend.waitUntil(() -> ((RadioButton) add.findViewById(R.id.qz_radio_xlh)).isChecked());
        submit(add);
        assertEquals("请输入产品序列号/出厂序号(SN)或唯一识别码", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.qz_et_wysbm)).setText("SWAG30C0000003");
        submit(add);
        assertEquals("请上传产品序列号/出厂序号（SN）图片", ShadowToast.getTextOfLatestToast());
        // Fills the third photo slot from the gallery; choosePhoto answers the picker with a small
        // PNG.
        choosePhoto(add, R.id.rl_photo3, R.id.photo_dialog_gallery);
        submit(add);
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(true);
        submit(add);
        Backend.waitUntil(add::isFinishing);
        assertEquals("添加抢注提醒成功", ShadowToast.getTextOfLatestToast());

        // home is the list screen built at the start; pick waits until the new entry shows, clicks
        // it and settles.
        pick(home, "产品序列号/出厂序号(SN)：SWAG30C0000003");
        AppealDetailsActivity details = open(AppealDetailsActivity.class, next(home));
        assertEquals("天翼植保 AG30", text(details, R.id.tv_cpmc));
        assertEquals("SWAG30C0000003", text(details, R.id.tv_cpxlh));

        // a unit's reminder shows the unit's own name and credit code
        Backend.settle();
        // A second login in the same test replaces the stored user; waiting for the new user name
        // keeps the unit form from reading zhangsan01's data.
        login("dortevel_unit");
        Backend.waitUntil(() -> "dortevel_unit".equals(UserPreHelper.getUserName()));
        AddAppealActivity unit = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        assertEquals("低空智联科技有限公司", text(unit, R.id.tv_company_name));
        assertEquals("91440300MA5F2B3C4D", text(unit, R.id.tv_credit_code));
    }

    @Test
    public void anIdentifierCodeThatPassesTheCheckStillNeedsThePhotoAndTheAgreement() {
        login("zhangsan01");
        AddAppealActivity add = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        add.findViewById(R.id.tv_trade_names).performClick();
        pick(open(ChooseManufacturerActivity.class, next(add)), "天翼航空科技有限公司");
        add.findViewById(R.id.tv_product_number).performClick();
        pick(open(ProductModelActivity.class, next(add)), "产品名称：天翼 Mini 2");
        // Settling lets the model's data arrive before the identifier-code option is chosen.
        Backend.settle();
        add.findViewById(R.id.qz_radio_sbm).performClick();
        assertEquals("唯一产品识别码", text(add, R.id.qz_sbm_title));
        ((EditText) add.findViewById(R.id.qz_et_wysbm)).setText("1581F5FHC23AV00B0001");
        submit(add);
        Backend.settle();
        assertEquals("请上传产品序列号/出厂序号（SN）图片", ShadowToast.getTextOfLatestToast());
        // The missing photo must stop submission before any confirm-before-saving dialog, and the
        // form must stay open.
        assertFalse(Backend.texts(ShadowDialog.getLatestDialog()).contains("数据保存成功后将不能修改，请认真核对数据准确性！"));
        assertFalse(add.isFinishing());
    }
}
