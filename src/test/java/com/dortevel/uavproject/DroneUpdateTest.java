/*
 * Drives the drone screens end to end under Robolectric: each test first creates and logs in a new
 * personal account, then registers or seeds a drone and works the forms through their own buttons
 * and pickers. Server state is set up and checked with two kinds of call. `anon` posts without a
 * token to the backend's base URL, and `post` goes through the app's OkHttpManager with the
 * logged-in token. Navigation is followed by taking each started Intent with `next` and building
 * the target activity with `open`. The shared `SEQ` counter keeps serial numbers, login names,
 * phones and ID numbers distinct between tests.
 */
package com.dortevel.uavproject;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortevel.commonsdk.http.CallBackUTF8;
import com.dortevel.commonsdk.http.OkHttpManager;
import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AircraftMesActivity;
import com.dortevel.uavproject.mvp.ui.activity.HomemadeDroneActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.ModelRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity;
import com.dortevel.uavproject.mvp.ui.activity.NoModelRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.ProductUsageActivity;
import com.dortevel.uavproject.mvp.ui.activity.RegistersWRJSureActivity;
import com.dortevel.uavproject.mvp.ui.activity.SelectLogoutReasonActivity;
import com.dortevel.uavproject.mvp.ui.activity.SelectStcActivity;
import com.dortevel.uavproject.mvp.ui.activity.UavDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Homemade drone, missing photos, information update; each for a new personal account of its own. */
@RunWith(RobolectricTestRunner.class)
public class DroneUpdateTest extends AppTest {
    /**
     * Starts at a value between 0 and 4999 taken from the clock, so reruns against a backend that
     * keeps its data are less likely to reuse the same serials, names or phones; every use calls
     * incrementAndGet, so no two tests in one run share a number.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 5000));

    /**
     * Goes from face check through model choice to the homemade form, then fills the form in the
     * order its checks run, asserting each refusal before supplying the missing part.
     */
    @Test
    public void homemadeDroneIsRegisteredFromTheDroneFormAfterItsChecks() throws Exception {
        newAccountLoggedIn();
        ModelRegisterActivity reg = Robolectric.buildActivity(ModelRegisterActivity.class).setup().get();
        // The applet id arrives asynchronously and is the key the face check is passed for, so it
        // must be present before passFaceCheck and before btnNext.
        Backend.waitUntil(() -> reg.getMAppletId() != null);
        Backend.settle();
        Backend.server.passFaceCheck(reg.getMAppletId());
        reg.findViewById(R.id.btnNext).performClick();
        AircraftMesActivity models = open(AircraftMesActivity.class, next(reg));
        models.findViewById(R.id.tv_homemade).performClick();
        HomemadeDroneActivity form = open(HomemadeDroneActivity.class, next(models));

        // An empty form is refused on the serial number first, even though that field sits after
        // the name, model and weights.
        submit(form);
        assertEquals("请输入产品序列号/唯一产品识别码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.cpmc, "自研六旋翼");
        type(form, R.id.cpxh, "ZY-6");
        type(form, R.id.kjzl, "12");
        type(form, R.id.zdqfzl, "30");
        // The category is recomputed from the typed weights (12 and 30 here give 中型) and is never
        // typed itself; the stored row later shows it as code 3.
        assertEquals("中型", text(form, R.id.cplb));
        type(form, R.id.zz_cpxlh, "ZY6SN" + SEQ.incrementAndGet());
        submit(form);
        assertEquals("请选择具备空域保持能力", ShadowToast.getTextOfLatestToast());

        // the usage first: the pickers after it post lists too
        form.findViewById(R.id.syyt).performClick();
        ProductUsageActivity usage = open(ProductUsageActivity.class, next(form));
        pick(usage, "物流运输");
        pick(usage, "农林植保");
        pick(usage, "植保喷洒");
        usage.findViewById(R.id.ll_back).performClick();
        // The label lists the chosen usages in the picker's order, not in tap order, each with a
        // leading space; three taps give two labels here.
        assertEquals(" 植保喷洒 物流运输", text(form, R.id.syyt));
        choose(form, R.id.jbkybcnl, "是");
        choose(form, R.id.jbkkbjsnl, "是");
        // These ten numeric fields all get 5; the test only needs them filled, not checked against
        // each other.
        for (int id : new int[]{R.id.fxzg, R.id.zdpfsd, R.id.zdfxbj, R.id.zdzj, R.id.wxcccd, R.id.wxcckd, R.id.wxccgd, R.id.zdfxsj, R.id.fuzdx, R.id.fuzcc}) {
            type(form, id, "5");
        }
        choose(form, R.id.wgldjl, "否");
        chooseSeveral(form, R.id.txfs, "2.4GHz", "蜂窝网络");
        type(form, R.id.fkxh, "PX4-V6");
        type(form, R.id.fkcj, "自制");
        type(form, R.id.dcxh, "6S-22000");
        type(form, R.id.dccj, "格氏");
        chooseSeveral(form, R.id.czfs, "遥控器");
        choose(form, R.id.jbztzsgn, "是");
        chooseSeveral(form, R.id.fzsblx, "无");
        choose(form, R.id.jbzdfh, "是");
        choose(form, R.id.jbskfh, "是");
        choose(form, R.id.jbbzgn, "否");
        choose(form, R.id.jbdzwlgn, "是");
        submit(form);
        // Only with every field filled does the front-photo check come up, so the photos and the
        // agreement box are added last.
        assertEquals("请上传无人机正面图片", ShadowToast.getTextOfLatestToast());

        choosePhoto(form, R.id.rl_photo);
        choosePhoto(form, R.id.rl_photo2);
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        submit(form);
        // A passing submit first shows a notice that must be confirmed before the registration
        // call goes out.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        Backend.clickText(notice.getWindow().getDecorView(), "确定");

        assertEquals(RegistersWRJSureActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("无人机登记成功", ShadowToast.getTextOfLatestToast());
        // Finds the new drone by its model text among rows with zhuangt 0 and checks the stored
        // codes.
        String row = post("/uom-uavreg/uomUavRegist/list", Map.of("zhuangt", "0", "searchKey", "ZY-6"));
        // wurjzl 1 marks the homemade route, shiyyt holds the two usage codes as a JSON string
        // inside the JSON, and chanplb 3 matches the 中型 label shown earlier.
        assertTrue(row, row.contains("\"wurjzl\":\"1\"") && row.contains("\"shiyyt\":\"[\\\"0201\\\",\\\"04\\\"]\"") && row.contains("\"chanplb\":\"3\""));
    }

    /**
     * A drone stored without photos can be picked from the list, which offers a photo upload;
     * after the upload the same row opens the details screen instead.
     */
    @Test
    public void missingPhotosAreUploadedFromMyDronesAndTheDroneThenOpensItsDetails() throws Exception {
        newAccountLoggedIn();
        String sn = "NOPIC" + SEQ.incrementAndGet();
        droneWithoutPhotos(sn);
        // The list is opened with type 1, the mode in which picking a photo-less drone shows the
        // upload choice checked below.
        MyUavActivity list = Robolectric.buildActivity(MyUavActivity.class,
                new Intent().setClassName("com.dortevel.uavproject", MyUavActivity.class.getName()).putExtra("type", 1)).setup().get();
        pick(list, "测试机 " + sn);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(choice).toString().contains("无人机未上传照片"));
        Backend.clickText(choice.getWindow().getDecorView(), "补传照片");
        AircraftMesActivity form = open(AircraftMesActivity.class, next(list));
        assertEquals("补传照片", text(form, R.id.tvTitles));
        assertEquals(sn, text(form, R.id.tv_s_xlh));

        // The photo screen checks the front photo first and the declaration box second, so each
        // refusal is asserted before the next step supplies it.
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("请上传无人机正面照片", ShadowToast.getTextOfLatestToast());
        choosePhoto(form, R.id.rl_photo);
        choosePhoto(form, R.id.rl_photo2);
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        form.findViewById(R.id.btnNext).performClick();
        Backend.waitUntil(form::isFinishing);
        assertEquals("无人机照片补传成功", ShadowToast.getTextOfLatestToast());

        // the list reloads; the drone now has its photos and opens its details
        Backend.settle();
        pick(list, "测试机 " + sn);
        // The second tap on the same row now starts the details screen and no longer shows the
        // dialog.
        assertEquals(UavDetailActivity.class.getName(), next(list).getComponent().getClassName());
    }

    /**
     * Seeds a drone with every field the update form needs, edits some fields through the form,
     * checks the stored record, then deregisters the drone and checks that the list refuses it.
     */
    @Test
    public void droneInformationIsUpdatedAndADeregisteredDroneCannotBe() throws Exception {
        newAccountLoggedIn();
        String sn = "UPD" + SEQ.incrementAndGet();
        // The extra pairs fill the fields the update form validates; list fields such as tongxfs
        // are JSON arrays passed as strings.
        String id = droneWithoutPhotos(sn, "jubkybcnl", "1", "jubkkbjsnl", "1", "weigldjl", "0", "shifjbztzsgn", "1",
                "shifjbzdfh", "1", "shifjbskfh", "1", "shifjbbzgn", "0", "shifjbdzwl", "1", "tongxfs", "[\"01\"]",
                "caozfs", "[\"01\"]", "fuzsblx", "[\"01\"]", "zuidzj", "0.9", "waixcccd", "0.8", "waixcckd", "0.8",
                "waixccgd", "0.4", "feikxh", "FK-100", "zuidfxsj", "30", "diancxh", "6S", "dianccj", "测试电池厂", "fuzdx", "1");
        MyUavActivity list = refitList();
        pick(list, "测试机 " + sn);
        NoModelRegisterActivity form = open(NoModelRegisterActivity.class, next(list));
        // The form loads the record asynchronously, so the test waits for three decoded values:
        // the text field, the yes/no code 0 shown as 否, and the list code shown with a trailing
        // space as chooseSeveral produces.
        Backend.waitUntil(() -> "FK-100".equals(text(form, R.id.fkxh)) && "否".equals(text(form, R.id.jbbzgn)) && "遥控器 ".equals(text(form, R.id.czfs)));
        assertEquals("信息更新", text(form, R.id.tvTitles));
        choose(form, R.id.jbbzgn, "是");
        type(form, R.id.fkxh, "FK-200");
        // Clearing the battery model shows that a stored value must still be present when the form
        // is submitted.
        type(form, R.id.dcxh, "");
        submit(form);
        assertEquals("请录入电池型号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.dcxh, "6S-16000");
        submit(form);
        assertEquals("请上传无人机正面图片", ShadowToast.getTextOfLatestToast());
        choosePhoto(form, R.id.rl_photo);
        choosePhoto(form, R.id.rl_photo2);
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        submit(form);
        // Saving takes two confirmations: the notice as on registration, then a second dialog
        // warning that the saved data can't be changed.
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Backend.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(confirm).contains("数据保存成功后将不能修改，请认真核对数据准确性！"));
        Backend.clickText(confirm.getWindow().getDecorView(), "确定");
        Backend.waitUntil(form::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The record keeps the edits, and noFile 0 shows that the photos uploaded with the update
        // were stored.
        String record = post("/uom-uavreg/uomUavRegist/select/" + id, new HashMap<>());
        assertTrue(record, record.contains("\"feikxh\":\"FK-200\"") && record.contains("\"shifjbbzgn\":\"1\"")
                && record.contains("\"diancxh\":\"6S-16000\"") && record.contains("\"noFile\":\"0\""));

        // once deregistered, the drone is listed under 已注销 and refused
        post("/uom-uavreg/uomUavLogout/add", Map.of("shimzcid", id, "zhuxyy", "1", "zhuxsm", "已出售"));
        // A fresh list is needed to load the deregistered state; the rb_cancel tab is where the
        // drone is listed after deregistration.
        MyUavActivity again = refitList();
        again.findViewById(R.id.rb_cancel).performClick();
        pick(again, "测试机 " + sn);
        assertEquals("已注销无人机无法进行信息更新！", ShadowToast.getTextOfLatestToast());
        // The refusal must not start any screen, so the shadow's queue of started intents stays
        // empty.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /**
     * A drone stored as category 3 shows the STC field on the update form, and the category label
     * is derived again from the weights typed there.
     */
    @Test
    public void theStcFieldOfAMediumDroneOpensTheStcListAndTheCategoryFollowsTheTypedWeights() throws Exception {
        newAccountLoggedIn();
        String sn = "STC" + SEQ.incrementAndGet();
        // Only chanplb is overridden; the other defaults come from droneWithoutPhotos.
        droneWithoutPhotos(sn, "chanplb", "3");
        MyUavActivity list = refitList();
        pick(list, "测试机 " + sn);
        NoModelRegisterActivity form = open(NoModelRegisterActivity.class, next(list));
        Backend.settle();
        assertTrue(form.findViewById(R.id.xuanzestczs).isShown());
        form.findViewById(R.id.xuanzestczs).performClick();
        Intent stc = shadowOf(form).getNextStartedActivity();
        // Compares null instead of failing with an exception when nothing was started, so the
        // message shows the missing screen.
        assertEquals(SelectStcActivity.class.getName(), stc == null ? null : stc.getComponent().getClassName());

        // A lone "." is typed first to show that the weight handler survives text that isn't a
        // number before a real value follows.
        type(form, R.id.kjzl, ".");
        type(form, R.id.kjzl, "0.2");
        type(form, R.id.fxzg, "40");
        type(form, R.id.zdpfsd, "30");
        type(form, R.id.zdqfzl, "0.3");
        // With the weights 0.2 and 0.3 the category falls to 微型.
        assertEquals("微型", text(form, R.id.cplb));
    }

    // ---- helpers ----

    private static MyUavActivity refitList() {
        // The refit extra opens the list in update mode, where picking a drone starts the update
        // form rather than the details screen.
        return Robolectric.buildActivity(MyUavActivity.class, new Intent()
                .setClassName("com.dortevel.uavproject", MyUavActivity.class.getName()).putExtra("refit", "信息更新")).setup().get();
    }

    /** Setup: someone registers a personal account at the stand-in (face check passed); then logs in on the login screen. */
    private static void newAccountLoggedIn() {
        // One counter value seeds the login name, the phone (n % 10000 as four digits, so n 1234
        // gives 13656781234) and the ID number.
        int n = SEQ.incrementAndGet();
        String name = "drone_" + n, phone = String.format("1365678%04d", n % 10000), cert = idCard(n);
        // The captcha uuid and its code are used by both the SMS request and the registration, so
        // they are fetched once and reused.
        String uuid = field(anon("/captcha/anon/captchaImage", "{}"), "uuid");
        String icode = Backend.server.captchaCode(uuid);
        anon("/home/anon/sendSmsCode", "{\"mobileNum\":\"" + phone + "\",\"uuid\":\"" + uuid + "\",\"icode\":\"" + icode + "\",\"scene\":\"0\"}");
        // Name and ID number are sent encoded by twice, and the face check is then passed for the
        // same ID number that the registration carries.
        anon("/wx/anon/cacheUserInfo", "{\"userName\":\"" + twice("测试") + "\",\"certNo\":\"" + twice(cert) + "\"}");
        Backend.server.passFaceCheck(cert);
        // The SMS code is read back from the server by phone; registration succeeds only if the
        // answer's code field is the string "0".
        String answer = anon("/uomUserRegister/anon/register", "{\"loginName\":\"" + name + "\",\"passWord\":\"" + twice("Uav@2024ok")
                + "\",\"mobileNum\":\"" + phone + "\",\"tcode\":\"" + Backend.server.lastCode(phone) + "\",\"email\":\"" + name
                + "@example.com\",\"icode\":\"" + icode + "\",\"userType\":\"0\",\"uuid\":\"" + uuid + "\",\"userName\":\"测试\","
                + "\"certType\":\"0\",\"certNum\":\"" + cert + "\",\"addrArea\":\"110108\",\"addrDetail\":\"测试路1号\","
                + "\"certEffDate\":\"2020-01-01\",\"certExpDate\":\"2040-01-01\"}");
        assertEquals(answer, "0", field(answer, "code"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog may not show, so it is accepted only when present and showing.
        if (privacy != null && privacy.isShowing()) Backend.clickText(privacy.getWindow().getDecorView(), "同意");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.account).performClick();
        // The login captcha uuid loads asynchronously after the account tab is chosen, and its
        // code can only be fetched once the uuid exists.
        Backend.waitUntil(() -> !login.getMUuid1().isEmpty());
        type(login, R.id.login_phone, name);
        type(login, R.id.ediCode1, Backend.server.captchaCode(login.getMUuid1()));
        type(login, R.id.password, "Uav@2024ok");
        // The previous SMS code is kept so the wait can tell when a new code has been issued, even
        // if an old one is still stored.
        String before = Backend.server.lastCode(phone);
        login.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null && !Backend.server.lastCode(phone).equals(before));
        type(login, R.id.et_code, Backend.server.lastCode(phone));
        login.findViewById(R.id.loginBbtn).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // Until login has stored the user data, getUserData can throw NullPointerException, so
        // that counts as not yet done and the wait goes on.
        Backend.waitUntil(() -> {
            try {
                return phone.equals(UserPreHelper.getUserData().getTelephone());
            } catch (NullPointerException notYetStored) {
                return false;
            }
        });
    }

    /** Setup: a drone registered through the app's registration call, without photos (the pairs in more set or override its fields); returns its id. */
    private static String droneWithoutPhotos(String sn, String... more) {
        // Defaults make a valid photo-less registration; more must hold name/value pairs of even
        // length, and a later pair replaces an earlier value.
        Map<String, Object> d = new HashMap<>();
        d.put("chanpxlh", sn);
        d.put("numberType", "1");
        d.put("chanpmc", "测试机 " + sn);
        d.put("chanpxh", "CS-1");
        d.put("chanplb", "2");
        d.put("chanplx", "01");
        d.put("shiyyt", "[\"01\"]");
        d.put("kongjzl", "4.2");
        d.put("zuidqfzl", "6.1");
        d.put("feixzg", "120");
        d.put("zuidpfsd", "20");
        d.put("zuidfxbj", "8");
        d.put("feikcj", "测试飞控厂");
        for (int i = 0; i < more.length; i += 2) d.put(more[i], more[i + 1]);
        String answer = post("/uom-uavreg/uomUavRegist/add", d);
        assertTrue(answer, answer.contains("\"code\":0"));
        // Takes the text after the first "id":" in the answer; an answer without one fails here
        // with an index error.
        return answer.split("\"id\":\"")[1].split("\"")[0];
    }

    /** A call the app makes with the logged-in user's token, through its own OkHttpManager. */
    private static String post(String path, Map<String, ?> body) {
        // The one-element array lets the callbacks, which run on another thread, hand the answer
        // back to this method.
        String[] answer = new String[1];
        // Body is copied into a HashMap, so immutable maps from Map.of can be passed in.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api" + path, new HashMap<>(body), new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String utf8) {
                answer[0] = utf8;
            }

            @Override
            public void onError(Call call, IOException e) {
                answer[0] = "error " + e;
            }

            @Override
            public void onComplete(String msg) {
                // onComplete gives its message only when neither onSuccess nor onError has set an
                // answer.
                if (answer[0] == null) answer[0] = msg;
            }
        });
        // Blocks until one of the callbacks has filled the answer; an error comes back as text
        // beginning "error ", not as an exception.
        Backend.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Sends a synchronous, token-less JSON POST with a plain OkHttpClient to the backend's /api
     * path and returns the body text.
     */
    private static String anon(String path, String json) {
        try {
            okhttp3.Request req = new okhttp3.Request.Builder().url(Backend.server.baseUrl() + "/api" + path)
                    .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
            return new okhttp3.OkHttpClient().newCall(req).execute().body().string();
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError so the test fails at this step.
            throw new AssertionError(e);
        }
    }

    private static String field(String json, String name) {
        // Parses the JSON as an object and reads one member as a string; a missing member gives
        // null from Gson's get, so this throws.
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }

    /**
     * Base64-encodes the UTF-8 bytes and then encodes the result again: "ab" becomes "YWI=" and
     * then "WVdJPQ==".
     */
    private static String twice(String s) {
        java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
        return b64.encodeToString(b64.encode(s.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds an 18-character ID number from a fixed 14-digit prefix and n % 1000 as three digits,
     * then appends a check character.
     */
    private static String idCard(int n) {
        String body = "11010819850512" + String.format("%03d", n % 1000);
        // Each of the 17 digits is multiplied by its weight, and sum % 11 picks the check
        // character from "10X98765432": a remainder of 0 gives '1', 2 gives 'X'.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    /**
     * Waits until the activity has started something and takes that Intent off the shadow's queue,
     * so each started screen is returned only once.
     */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Checks that the Intent targets the expected class, then builds that activity through its
     * full create-start-resume setup.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the text to appear anywhere in the activity, clicks the view that shows it, then
     * lets queued work settle.
     */
    private static void pick(Activity activity, String text) {
        try {
            Backend.waitUntil(() -> Backend.texts(activity).contains(text));
        } catch (AssertionError e) {
            // Rethrows with the texts the activity did show, which is more useful than a bare
            // timeout.
            throw new AssertionError(text + " not in " + Backend.texts(activity));
        }
        assertTrue(Backend.clickText(activity.getWindow().getDecorView(), text));
        Backend.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, which is how derived fields such as the category
     * label update.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every form here submits through btnNext; settling lets toasts and dialogs from the
     * validation or the network call appear before the assertions.
     */
    private static void submit(Activity form) {
        form.findViewById(R.id.btnNext).performClick();
        Backend.settle();
    }

    /** A yes/no (single choice) picker: the choice closes it. */
    private static void choose(Activity form, int field, String choice) {
        form.findViewById(field).performClick();
        // The single-choice picker closes itself when a row is picked, so nothing is clicked
        // afterwards.
        pick(open(SelectLogoutReasonActivity.class, next(form)), choice);
        assertEquals(choice, text(form, field));
    }

    /** A multiple-choice picker: rows are ticked, back posts them. */
    private static void chooseSeveral(Activity form, int field, String... choices) {
        form.findViewById(field).performClick();
        SelectLogoutReasonActivity picker = open(SelectLogoutReasonActivity.class, next(form));
        for (String c : choices) pick(picker, c);
        picker.findViewById(R.id.ll_back).performClick();
        // The form joins the ticked labels with spaces and ends them with one more: "2.4GHz" and
        // "蜂窝网络" show as "2.4GHz 蜂窝网络 ".
        assertEquals(String.join(" ", choices) + " ", text(form, field));
    }

    /** Taps a photo slot, chooses the gallery in PhotoSelDialog and answers as PictureSelector does, with a PNG under files/. */
    private static void choosePhoto(Activity activity, int slot) throws Exception {
        // Granted up front so the slot's click goes straight to the choice dialog without a
        // permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(slot).performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_dialog_gallery).performClick();
        Backend.settle();
        // The gallery choice starts the picker screen, and this Intent is what the result below is
        // delivered against.
        Intent host = next(activity);
        // The file name includes the slot id, so the front and second photos are separate files.
        File png = new File(activity.getFilesDir(), "photo" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        media.setRealPath(png.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(png.length());
        // Delivers RESULT_OK with the media list built the way the picture library builds its own
        // result.
        shadowOf(activity).receiveResult(host, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
