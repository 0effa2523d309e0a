/*
 * Covers the drone list, a drone's detail screen and the drone deregistration form. Each following
 * screen is built from the intent the current one started, using the helpers imported from
 * DroneRegisterTest. A pick in a list screen writes its choice back into the form that opened it.
 * The deregistration test ends by reading the stored record straight from the test server over
 * HTTP with the login token, and compares the state and date the form sent. The wheels helper
 * finds the date dialog's NumberPickers so the year can be changed directly.
 */
package com.dortevel.uavproject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity;
import com.dortevel.uavproject.mvp.ui.activity.SelectLogoutReasonActivity;
import com.dortevel.uavproject.mvp.ui.activity.ShowImageActivity;
import com.dortevel.uavproject.mvp.ui.activity.UavDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.dortevel.uavproject.DroneRegisterTest.login;
import static com.dortevel.uavproject.DroneRegisterTest.next;
import static com.dortevel.uavproject.DroneRegisterTest.open;
import static com.dortevel.uavproject.DroneRegisterTest.pick;
import static com.dortevel.uavproject.DroneRegisterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My drones and a drone's details, deregistering a drone. */
@RunWith(RobolectricTestRunner.class)
public class MyDronesTest extends AppTest {

    @Test
    public void myDronesListOpensADronesDetailsWithItsPhotosAndQrCode() {
        login("zhangsan01");
        // The list is built with an explicit component and a "type" extra of 0. pick then finds
        // the drone's row by its name and taps it.
        MyUavActivity list = Robolectric.buildActivity(MyUavActivity.class,
                new Intent().setClassName("com.dortevel.uavproject", MyUavActivity.class.getName()).putExtra("type", 0)).setup().get();
        pick(list, "天翼 Mini 2");
        UavDetailActivity detail = open(UavDetailActivity.class, next(list));
        // Details load asynchronously, so the test waits until the category, the type and the
        // second image field are all filled before asserting.
        Backend.waitUntil(() -> "微型".equals(text(detail, R.id.tv_cplb)) && "多旋翼".equals(text(detail, R.id.tv_cplx))
                && text(detail, R.id.image_2).length() > 0);
        assertEquals("UAS00000001", text(detail, R.id.tv_djbs));
        assertEquals("多旋翼", text(detail, R.id.tv_cplx));
        assertEquals("正常", text(detail, R.id.tv_state));
        // The QR code image is set separately from the text fields, so it gets its own wait.
        Backend.waitUntil(() -> ((ImageView) detail.findViewById(R.id.iv_qr_code)).getDrawable() != null);

        // Tapping the first photo starts the full-image screen, and the image URL is passed in the
        // "image" extra.
        detail.findViewById(R.id.image_1).performClick();
        Intent show = next(detail);
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        // The backreference \1 requires the same id after q-d1- and after f-d1-, and the URL must
        // end with the current token as JTOKENID. So ".../q-d1-abc/f-d1-abc?JTOKENID=" plus the
        // token matches, while "q-d1-abc/f-d1-xyz" does not.
        assertTrue(show.getStringExtra("image").matches(".*/home/anon/download/q-d1-(\\w+)/f-d1-\\1\\?JTOKENID=" + UserPreHelper.getToken()));
    }

    @Test
    public void droneIsDeregisteredWithReasonAndChosenDateAfterTheFormsChecks() throws Exception {
        login("zhangsan01");
        LogoutRegisterActivity form = Robolectric.buildActivity(LogoutRegisterActivity.class).setup().get();
        // The ID type text appears only once the form has loaded the user's data.
        Backend.waitUntil(() -> "身份证".equals(text(form, R.id.zjlx)));
        // Submit is found by its label. The first missing rule is the deregistration reason.
        Backend.clickText(form.getWindow().getDecorView(), "提交");
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_reason).performClick();
        // Picking a reason in the reason list returns it to the form's reason field.
        pick(open(SelectLogoutReasonActivity.class, next(form)), "出售/转让");
        assertEquals("出售/转让", text(form, R.id.tv_reason));
        ((EditText) form.findViewById(R.id.et_reason)).setText("已转让给他人");
        Backend.clickText(form.getWindow().getDecorView(), "提交");
        assertEquals("请选择实名登记标志", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_registration_mark).performClick();
        // Choosing the registration mark opens the drone list with the "refit" extra set, marking
        // it as a picker for this form.
        MyUavActivity drones = open(MyUavActivity.class, next(form));
        assertEquals("注销登记", drones.getIntent().getStringExtra("refit"));
        Backend.waitUntil(() -> Backend.texts(drones).contains("天翼 Mini 2"));
        ((EditText) drones.findViewById(R.id.uav_et_search)).setText("FY-X8");
        drones.findViewById(R.id.uav_tv_search_btn).performClick();
        pick(drones, "飞羽 X8 巡检机");
        assertEquals("UAS00000002", text(form, R.id.tv_registration_mark));

        // a date a year back, picked on the date wheels
        form.findViewById(R.id.time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in depth-first order is taken as the year wheel. Lowering it by
        // one moves the chosen date back a year.
        NumberPicker year = wheels(picker.getWindow().getDecorView()).get(0);
        year.setValue(year.getValue() - 1);
        Backend.clickText(picker.getWindow().getDecorView(), "确定");
        // The expected text is today minus one year in ISO yyyy-MM-dd form, the same shape the
        // form shows.
        String date = LocalDate.now().minusYears(1).toString();
        assertEquals(date, text(form, R.id.time));

        // The declaration is checked only after the reason, the mark and the date.
        Backend.clickText(form.getWindow().getDecorView(), "提交");
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        Backend.clickText(form.getWindow().getDecorView(), "提交");
        // With every rule met, submit opens a confirmation dialog instead of saving at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(confirm).contains("数据保存成功后将不能修改，请认真核对数据准确性！"));
        Backend.clickText(confirm.getWindow().getDecorView(), "确定");
        // The form finishes only after the backend call succeeds, so the test waits on isFinishing
        // before reading the toast.
        Backend.waitUntil(form::isFinishing);
        assertEquals("注销登记成功", ShadowToast.getTextOfLatestToast());

        // The record is fetched from the server itself, so the check covers what was stored and
        // not just what the screen showed. It is also the assertion message.
        String record = get("/api/uom-uavreg/uomUavRegist/select/d-zhangsan-2");
        assertTrue(record, record.contains("\"zhuangt\":\"3\"") && record.contains("\"zhuxrq\":\"" + date + "\""));
    }

    /**
     * Depth-first walk that collects every NumberPicker in child order. Views that are neither
     * pickers nor groups add nothing.
     */
    private static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Reads a record the way the server keeps it, with the logged-in user's token. */
    private static String get(String path) throws Exception {
        // The URL is built on the test server's base URL, and the logged-in token goes in as a
        // Bearer authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + UserPreHelper.getToken());
        // getInputStream throws on an HTTP error status, so a failed read fails the test. The body
        // is decoded as UTF-8 so Chinese field values compare correctly.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
