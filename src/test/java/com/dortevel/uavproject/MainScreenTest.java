/*
 * Checks the main screen a logged-in user reaches: tabs, role-dependent entries, notice dialogs,
 * the block raised by a drone without photos, editing and searching common services, and QR
 * scanning. login walks the real login screen and builds MainActivity from the intent it starts.
 * started drains the application's queue of started activities until one of the wanted class
 * appears, and open builds that screen. laidOut gives views a phone-sized layout so lists bind
 * their rows, and the dialog helpers find showing dialogs by their text. Requests go out with the
 * session token, and the drone test deregisters its drone in finally.
 */
package com.dortevel.uavproject;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dortevel.commonsdk.http.CallBackUTF8;
import com.dortevel.commonsdk.http.OkHttpManager;
import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.CreateGestureActivity;
import com.dortevel.uavproject.mvp.ui.activity.EditCommonServicesActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity;
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity;
import com.dortevel.uavproject.mvp.ui.activity.SearchServiceActivity;
import com.dortevel.uavproject.mvp.ui.activity.TbsWebActivity;
import com.dortevel.uavproject.zxing.activity.DSCaptureActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: role-driven menus, notices, the missing-photo block, common services, search, QR scan. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    /**
     * Phone of both accounts used here; login reads the SMS code sent to this number.
     */
    private static final String PHONE = "13800000000";


    /** Logs the account in on the login screen and opens the main screen it starts. */
    private static MainActivity login(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy dialog is answered and the box ticked first, since the login button needs
        // the agreement.
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.account).performClick();
        Backend.waitUntil(() -> !login.getMUuid1().isEmpty());
        type(login, R.id.login_phone, user);
        type(login, R.id.ediCode1, Backend.server.captchaCode(login.getMUuid1()));
        // The old code is kept so the wait below ends on the code this click sends.
        String before = Backend.server.lastCode(PHONE);
        login.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(PHONE) != null && !Backend.server.lastCode(PHONE).equals(before));
        type(login, R.id.et_code, Backend.server.lastCode(PHONE));
        type(login, R.id.password, "Uav@2024ok");
        login.findViewById(R.id.loginBbtn).performClick();
        // The main screen is built from the intent the login screen started, after the user name
        // has been saved, so it sees the logged-in account.
        Intent main = started(MainActivity.class);
        Backend.waitUntil(() -> user.equals(UserPreHelper.getUserName()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Backend.settle();
        return activity;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The next started activity of that class (others started meanwhile are skipped). */
    private static Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            // Each intent read is taken off the queue; those of other classes are dropped, and the
            // first match ends the wait.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Lays a view out on a phone-sized screen, so that lists bind their rows. */
    private static View laidOut(View v) {
        // Exactly 1080 pixels wide and up to 5000 high, so a RecyclerView binds rows far down its
        // list.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** Waits for a showing dialog with that text and presses its confirm button. */
    private static Dialog confirmDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        Backend.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // If several showing dialogs contain the text, the last one in the shown list is
                // kept.
                if (d.isShowing() && Backend.texts(d).toString().contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        found[0].findViewById(R.id.tv_comfirm).performClick();
        return found[0];
    }

    /**
     * Looks only at dialogs showing now, without waiting.
     */
    private static boolean showingDialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Backend.texts(d).toString().contains(text)) return true;
        }
        return false;
    }

    private static void selectTab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.nav_tab)).getTabAt(index).select();
        Backend.settle();
    }

    @Test
    public void loginOpensFourTabsAndAsksForAGesture() {
        MainActivity main = login("zhangsan01");
        List<String> texts = Backend.texts(main.findViewById(R.id.nav_tab));
        // The tab texts, in order, must be exactly the four tab titles.
        assertEquals(List.of("首页", "办事", "资讯", "我的"), texts);
        // The gesture-creation screen must have been started after login.
        started(CreateGestureActivity.class);
        assertTrue(Backend.texts(main).contains("张三（个人用户）"));
    }

    @Test
    public void homeAndWorkTilesOpenTheScreensTheirCodesName() {
        MainActivity main = login("zhangsan01");
        // A tile clicked by its text starts the screen for its code, first in the home list, then
        // in the work tab's list.
        assertTrue(Backend.clickText(laidOut(main.findViewById(R.id.recyclerView)), "成绩查看"));
        started(ResultsViewActivity.class);
        selectTab(main, 1);
        assertTrue(Backend.clickText(laidOut(main.findViewById(R.id.recyclerView1)), "注销登记"));
        started(LogoutRegisterActivity.class);
    }

    @Test
    public void meShowsEntriesByTheAccountsApps() {
        MainActivity person = login("zhangsan01");
        // A personal account sees all three entries; the unit account logged in next loses two and
        // keeps the third.
        assertEquals(View.VISIBLE, person.findViewById(R.id.ll_zz_qm).getVisibility());
        assertEquals(View.VISIBLE, person.findViewById(R.id.ll_xitsywt).getVisibility());
        assertEquals(View.VISIBLE, person.findViewById(R.id.ll_wuremji).getVisibility());

        MainActivity unit = login("dortevel_unit");
        assertTrue(Backend.texts(unit).contains("低空智联科技有限公司（单位用户）"));
        assertEquals(View.GONE, unit.findViewById(R.id.ll_zz_qm).getVisibility());
        assertEquals(View.GONE, unit.findViewById(R.id.ll_xitsywt).getVisibility());
        assertEquals(View.VISIBLE, unit.findViewById(R.id.ll_wuremji).getVisibility());
    }

    @Test
    public void homeNoticeThenSystemNoticeOnlyOnce() {
        MainActivity main = login("zhangsan01");
        confirmDialogWith("首页公告");
        confirmDialogWith("系统公告");
        Backend.settle();
        // Dismissing what is still showing leaves only dialogs raised by the tab switch below.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();

        selectTab(main, 1);
        selectTab(main, 0);
        confirmDialogWith("首页公告");
        Backend.settle();
        // Back on the home tab, the home notice shows again but the system notice does not.
        assertFalse(showingDialogWith("系统公告"));
    }

    /** Registers a drone without photos through the app's registration call; returns its id. */
    private static String registerDroneWithoutPhotos(String sn) {
        Map<String, Object> face = new HashMap<>();
        face.put("userName", twice("张三"));
        face.put("certNo", twice("110108199003071238"));
        // Identity is cached with doubly encoded name and certificate number, and the face check
        // is passed, before the drone is added.
        call("https://uom.caac.gov.cn/api/wx/cacheUserInfo", face);
        Backend.server.passFaceCheck("110108199003071238");
        Map<String, Object> drone = new HashMap<>();
        drone.put("chanpxlh", sn);
        drone.put("chanpmc", "测试机");
        // shiyyt is sent as a JSON array inside a string.
        drone.put("shiyyt", "[\"1\"]");
        // The id is the text between "id":" and the next quote in the reply.
        return call("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/add", drone).split("\"id\":\"")[1].split("\"")[0];
    }

    private static String twice(String s) {
        Base64.Encoder b64 = Base64.getEncoder();
        return b64.encodeToString(b64.encode(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String call(String url, Map<String, Object> body) {
        String[] answer = new String[1];
        OkHttpManager.getInstance().postJsonWithToken(url, body, new CallBackUTF8() {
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
                answer[0] = msg;
            }
        });
        Backend.waitUntil(() -> answer[0] != null);
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
        return answer[0];
    }

    @Test
    public void aDroneWithoutPhotosBlocksTheMenusUntilTheyAreUploaded() {
        // This first login gives the registration requests a token.
        login("zhangsan01");
        String id = registerDroneWithoutPhotos("NOPHOTO-0001");
        try {
            // Logging in again builds a main screen that finds the photoless drone.
            MainActivity main = login("zhangsan01");
            confirmDialogWith("首页公告");
            confirmDialogWith("系统公告");
            // After the two notices, a dialog naming the drone's serial shows; confirming it
            // starts MyUavActivity with type 1 (-1 would mean no such extra).
            confirmDialogWith("NOPHOTO-0001");
            assertEquals(1, started(MyUavActivity.class).getIntExtra("type", -1));

            Backend.clickText(laidOut(main.findViewById(R.id.recyclerView)), "成绩查看");
            // While photos are missing, a home tile raises the missing-photo dialog instead of its
            // screen, and confirming leads to MyUavActivity.
            confirmDialogWith("未上传无人机图片");
            started(MyUavActivity.class);
            main.findViewById(R.id.ll_zhizhao).performClick();
            // The licence entry is blocked the same way.
            assertTrue(showingDialogWith("NOPHOTO-0001"));
        } finally {
            // Runs even when an assertion fails, so later logins do not meet this drone.
            Map<String, Object> deregister = new HashMap<>();
            deregister.put("shimzcid", id);
            deregister.put("zhuxyy", "1");
            deregister.put("zhuxsm", "测试结束");
            call("https://uom.caac.gov.cn/api/uom-uavreg/uomUavLogout/add", deregister);
        }
    }

    @Test
    public void commonServicesAreEditedAndTheHomeMenuFollows() {
        MainActivity main = login("zhangsan01");
        main.findViewById(R.id.cyyw).performClick();
        EditCommonServicesActivity edit = open(EditCommonServicesActivity.class);
        Backend.settle();
        View list = laidOut(edit.findViewById(R.id.recyclerView1));
        // Ticking one row and saving closes the editor, and the home list then gains that service.
        row(list, "理论合格证").findViewById(R.id.cb_check).performClick();
        edit.findViewById(R.id.tv_add).performClick();
        Backend.waitUntil(edit::isFinishing);
        Backend.waitUntil(() -> Backend.texts(laidOut(main.findViewById(R.id.recyclerView))).contains("理论合格证"));
    }

    @Test
    public void savingNoCommonServiceIsRefused() {
        login("zhangsan01").findViewById(R.id.cyyw).performClick();
        EditCommonServicesActivity edit = open(EditCommonServicesActivity.class);
        Backend.settle();
        View list = laidOut(edit.findViewById(R.id.recyclerView1));
        // Unticks every ticked row among those laid out, so nothing is selected when saving.
        for (int i = 0; i < ((androidx.recyclerview.widget.RecyclerView) list).getChildCount(); i++) {
            CheckBox box = ((androidx.recyclerview.widget.RecyclerView) list).getChildAt(i).findViewById(R.id.cb_check);
            if (box.isChecked()) box.performClick();
        }
        edit.findViewById(R.id.tv_add).performClick();
        // With nothing selected, saving is refused with a toast and the editor stays open.
        assertEquals("请至少选择一项服务", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Backend.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        // The failure names the text and lists every text the list shows.
        throw new AssertionError(text + " not in " + Backend.texts(list));
    }

    @Test
    public void searchFiltersTheServicesAndOpensTheOneChosen() {
        MainActivity main = login("zhangsan01");
        main.findViewById(R.id.llAccount).performClick();
        SearchServiceActivity search = open(SearchServiceActivity.class);
        Backend.settle();
        type(search, R.id.et_search, "注销");
        search.findViewById(R.id.tv_search_btn).performClick();
        Backend.settle();
        View list = laidOut(search.findViewById(R.id.rc));
        // The search term leaves exactly one result, and clicking it starts the deregistration
        // screen.
        assertEquals(List.of("注销登记"), Backend.texts(list));
        Backend.clickText(list, "注销登记");
        started(LogoutRegisterActivity.class);
    }

    /** The user answers the permission dialogs the main screen opened (storage, location) before using the screen. */
    private static void grantPendingPermissionRequests(Activity a) {
        Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
        // Answers the latest request until there is none or it repeats one already answered, which
        // ends the loop when answering raises no new request.
        for (ShadowActivity.PermissionsRequest p; (p = shadowOf(a).getLastRequestedPermission()) != null && answered.add(p); ) {
            // A new int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so each
            // permission asked for is granted.
            a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[p.requestedPermissions.length]);
            Backend.settle();
        }
    }

    @Test
    public void scannedCodesOpenTheDronesPublicPage() {
        // Camera and storage are granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = login("zhangsan01");
        String[] scans = {"SN-20240001", "https://uom.caac.gov.cn/#/uav-regist-show/abc123"};
        // A plain serial maps to a qrcode/sn page for it; a registration page link gets a slash
        // and the session token appended, read after login.
        String[] pages = {"https://uom.caac.gov.cn/#/uav-regist-show/qrcode/sn/SN-20240001",
                "https://uom.caac.gov.cn/#/uav-regist-show/abc123/" + UserPreHelper.getToken()};
        grantPendingPermissionRequests(main);
        for (int i = 0; i < scans.length; i++) {
            main.findViewById(R.id.iv_scan_code).performClick();
            Intent scanner = started(DSCaptureActivity.class);
            // Hands the scan result back to the main screen as the scanner's result.
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", scans[i]));
            assertEquals(pages[i], started(TbsWebActivity.class).getStringExtra("webUrl"));
        }
        main.findViewById(R.id.iv_scan_code).performClick();
        // A result with no scan text gives the no-result toast and no page.
        shadowOf(main).receiveResult(started(DSCaptureActivity.class), Activity.RESULT_OK, new Intent());
        assertEquals("没有扫描出结果！", ShadowToast.getTextOfLatestToast());
    }
}
