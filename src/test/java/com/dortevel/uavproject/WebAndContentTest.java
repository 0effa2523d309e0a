/*
 * Logs test accounts in through the full captcha and SMS flow, then drives the main screen's tabs,
 * lists and web modules under Robolectric. The tests check the URLs, extras and files the app
 * produces. started() drains the application's queue of started activities until the wanted class
 * appears, and open() builds that activity from its intent. Because skipped intents are consumed,
 * each test must look for activities in the order the app starts them. Views are laid out before
 * their texts are read, and dialog() picks the newest showing dialog that matches a predicate.
 */
package com.dortevel.uavproject;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevel.commonsdk.http.OkHttpManager;
import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.dortevel.uavproject.mvp.ui.activity.AgentWebActivity;
import com.dortevel.uavproject.mvp.ui.activity.CommonProblemActivity;
import com.dortevel.uavproject.mvp.ui.activity.CommonProblemDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.GuidanceActivity;
import com.dortevel.uavproject.mvp.ui.activity.GuidelinesActivity;
import com.dortevel.uavproject.mvp.ui.activity.GuidelinesDetailActivity;
import com.dortevel.uavproject.mvp.ui.activity.InformationListActivity;
import com.dortevel.uavproject.mvp.ui.activity.InformationServiceListActivity;
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;
import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.MessageDetailActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyMessagesActivity;
import com.dortevel.uavproject.mvp.ui.activity.TbsWebActivity;
import com.dortevel.uavproject.mvp.ui.activity.WebActivityActivity;
import com.dortevel.uavproject.mvp.ui.fragment.LawsFragment;
import com.dortevel.uavproject.mvp.ui.fragment.NotificationFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web modules, policies, notices, guide files, the captcha query, messages. */
@RunWith(RobolectricTestRunner.class)
public class WebAndContentTest extends AppTest {
    /**
     * Base address for the expected download links and web-module URLs. Module URLs are passed
     * through OkHttpManager.rewrite before comparing, so they match what the app actually loads.
     */
    private static final String HOST = "https://uom.caac.gov.cn";

    /** Logs the account in on the login screen and opens the main screen it starts. */
    private static MainActivity login(String user, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Unlike stepOne in the registration tests, this expects the consent dialog on every login
        // screen start and taps it without checking.
        Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Switches to the account login form, whose captcha uuid arrives asynchronously and is
        // awaited before use.
        login.findViewById(R.id.account).performClick();
        Backend.waitUntil(() -> !login.getMUuid1().isEmpty());
        type(login, R.id.login_phone, user);
        type(login, R.id.ediCode1, Backend.server.captchaCode(login.getMUuid1()));
        // The phone may already hold a code from an earlier login in the same test. Waiting only
        // for a non-null code would accept that stale one, so the wait also requires a change.
        String before = Backend.server.lastCode(phone);
        login.findViewById(R.id.send_code).performClick();
        Backend.waitUntil(() -> Backend.server.lastCode(phone) != null && !Backend.server.lastCode(phone).equals(before));
        type(login, R.id.et_code, Backend.server.lastCode(phone));
        type(login, R.id.password, "Uav@2024ok");
        login.findViewById(R.id.loginBbtn).performClick();
        // The main screen is built only after the saved user name matches, so it starts with the
        // new session.
        Intent main = started(MainActivity.class);
        Backend.waitUntil(() -> user.equals(UserPreHelper.getUserName()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Backend.settle();
        // Dialogs the main screen opens on start are dismissed, so later dialog() lookups cannot
        // match them.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        return activity;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The next started activity of that class (others started meanwhile are skipped). */
    private static Intent started(Class<?> cls) {
        // A one-element array lets the lambda hand back the matching intent.
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            // Each poll pulls every queued intent. Non-matching ones are discarded, so a later
            // started() call cannot see them.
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

    private static View laidOut(View v) {
        // The 5000-pixel height limit lets long lists lay out all their rows, so texts further
        // down are found.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** Waits until the list shows the text, then taps it. */
    private static void tap(View list, String text) {
        // The list is laid out again on every poll because its data arrives asynchronously and new
        // rows exist only after layout.
        Backend.waitUntil(() -> Backend.texts(laidOut(list)).contains(text));
        Backend.settle();
        assertTrue(Backend.clickText(laidOut(list), text));
    }

    private static void selectTab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.nav_tab)).getTabAt(index).select();
        Backend.settle();
    }

    private static Dialog dialogWith(String text) {
        // Matches against the string form of the whole text list, so any substring of any text
        // matches.
        return dialog(d -> Backend.texts(d).toString().contains(text));
    }

    /** Taps a public query's tile and waits for the query screen's captcha dialog. */
    private static InformationListActivity queryScreen(InformationServiceListActivity services, String tile) {
        tap(services.findViewById(R.id.information_recyclerView), tile);
        InformationListActivity query = open(InformationListActivity.class);
        // The query screen opens its captcha dialog only once the image uuid has loaded; both are
        // awaited.
        Backend.waitUntil(() -> !query.getMImgUuid().isEmpty() && captcha().isShowing());
        return query;
    }

    /** The query screen's captcha dialog. */
    private static Dialog captcha() {
        // The captcha dialog is the one holding the dialog_et input.
        return dialog(d -> d.findViewById(R.id.dialog_et) != null);
    }

    /** Types the text into the captcha dialog and sends it. */
    private static void answerCaptcha(String text) {
        Dialog captcha = captcha();
        ((EditText) captcha.findViewById(R.id.dialog_et)).setText(text);
        captcha.findViewById(R.id.dialog_tv).performClick();
    }

    /** The newest shown dialog that matches. */
    private static Dialog dialog(Predicate<Dialog> matches) {
        Dialog[] found = new Dialog[1];
        Backend.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Later entries overwrite earlier ones, so the last showing match in the list is
                // returned. The wait repeats until at least one matches.
                if (d.isShowing() && matches.test(d)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Searches depth first and returns the first WebView found, or null when the tree has none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The page the WebView of the web module was given, as the stand-in (in the real server's place) serves it. */
    private static String loadedPage(AgentWebActivity web) throws Exception {
        String url = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // The last loaded URL is fetched again with a plain OkHttp client. The URL is prefixed to
        // the body, so one string can be checked for both address and content.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return url + "\n" + r.body().string();
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    @Test
    public void billAndStatisticsModulesOpenTheirPagesAndHandThemTheToken() throws Exception {
        MainActivity main = login("zhangsan01", "13800000000");
        selectTab(main, 1);
        tap(main.findViewById(R.id.recyclerView2), "执照申请");
        AgentWebActivity web = open(AgentWebActivity.class);
        String page = loadedPage(web);
        // The expected address carries the module code, the URL-encoded title and noTab. Only the
        // prefix is compared, so extra parameters the app appends do not matter.
        assertTrue(page, page.startsWith(OkHttpManager.rewrite(HOST + ":9923/h5/index.html#/gmt/bill/billListNew?from=sso&code=ZHIZSQ&title=" + enc("执照申请") + "&noTab=true")));
        assertTrue(page.contains("业务办理"));
        WebView w = webView(web.getWindow().getDecorView());
        // The page-started callback is invoked by hand. This runs the app's token injection, which
        // must store the saved token in sessionStorage.
        shadowOf(w).getWebViewClient().onPageStarted(w, w.getUrl(), null);
        assertEquals("sessionStorage.setItem('token','" + UserPreHelper.getToken() + "')()", shadowOf(w).getLastEvaluatedJavascript());

        main = login("caac_jf", "13600000003");
        selectTab(main, 1);
        tap(main.findViewById(R.id.recyclerView5), "实名登记数量");
        web = open(AgentWebActivity.class);
        assertTrue(loadedPage(web).startsWith(OkHttpManager.rewrite(HOST + ":9923/index.html#/gmt/netlink/netlinknew?from=sso&code=TJFXSMDJSL&title=" + enc("实名登记数量") + "&noTab=true")));

        // Built directly from title and code extras. tv_add must start an activity whose code is
        // the given code with the UOM_CAOKY_JIASYZZ_ prefix.
        web = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent().putExtra("title", "实践考试申请").putExtra("code", "GERSJKS")).setup().get();
        web.findViewById(R.id.tv_add).performClick();
        assertEquals("UOM_CAOKY_JIASYZZ_GERSJKS", shadowOf(web).getNextStartedActivity().getStringExtra("code"));
    }

    @Test
    public void operationsModulesAndUsageQuestionsOpenWithATicketTheServerAccepts() throws Exception {
        MainActivity main = login("zhangsan01", "13800000000");
        selectTab(main, 1);
        tap(main.findViewById(R.id.recyclerView3), "飞行活动申请");
        AgentWebActivity web = open(AgentWebActivity.class);
        String page = loadedPage(web);
        // (?s) lets .* cross the newline between URL and body. The ticket must start with ST- and
        // run up to the next parameter.
        assertTrue(page, page.matches("(?s)" + java.util.regex.Pattern.quote(OkHttpManager.rewrite(HOST + "/web_pub/app/flyIndex?ticket="))
                + "ST-[^&]+&userName=zhangsan01\n.*当前用户：张三.*"));

        selectTab(main, 3);
        main.findViewById(R.id.ll_xitsywt).performClick();
        page = loadedPage(open(AgentWebActivity.class));
        assertTrue(page, page.contains("/web_pub/app/guidance?ticket=ST-") && page.contains("当前用户：张三"));
    }

    /**
     * Tab fragments host their pages as child fragments, so both levels are searched. The first
     * instance of the wanted type gives its rc list; if no such fragment is found, the test fails.
     */
    private static View list(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f.requireView().findViewById(R.id.rc);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void policiesAndNoticesOpenTheirTextAndFile() {
        MainActivity main = login("zhangsan01", "13800000000");
        selectTab(main, 2);
        // Each row holds the list title, the download path expected in the viewer link, and the
        // file name the detail page must show.
        String[][] items = {{"无人驾驶航空器飞行管理暂行条例", "fb-law-1/f-law-1", "regulation.pdf"},
                {"关于开展无人驾驶航空器实名登记信息核查的通知", "fb-notice-1/f-notice-1", "notice-2024-03.pdf"}};
        Class<?>[] tabs = {LawsFragment.class, NotificationFragment.class};
        for (int i = 0; i < 2; i++) {
            String[] item = items[i];
            @SuppressWarnings("unchecked") View rc = list(main, (Class<? extends Fragment>) tabs[i]);
            tap(rc, item[0]);
            CommonProblemDetailsActivity detail = open(CommonProblemDetailsActivity.class);
            Backend.waitUntil(() -> Backend.texts(detail).contains(item[2]));
            assertTrue(Backend.texts(detail).contains(item[0]));
            detail.findViewById(R.id.ll_file).performClick();
            Intent viewer = started(TbsWebActivity.class);
            // The viewer gets the download link with the current token appended as JTOKENID.
            assertEquals(HOST + "/api/home/anon/download/" + items[i][1] + "?JTOKENID=" + UserPreHelper.getToken(), viewer.getStringExtra("pdf"));
        }
    }

    @Test
    public void guideFilesOpenInTheViewerOrAreDownloadedAndOpened() throws Exception {
        // Storage permissions are granted up front so the download path below is not blocked by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login("zhangsan01", "13800000000");
        selectTab(main, 1);
        main.findViewById(R.id.bszn).performClick();
        GuidelinesActivity guides = open(GuidelinesActivity.class);
        Backend.waitUntil(() -> guides.findViewById(R.id.rc) != null);
        View rc = guides.findViewById(R.id.rc);
        tap(rc, "real-name-registration-guide.pdf");
        assertEquals(HOST + "/api/home/anon/download/fb-guide-smdj/f-guide-smdj-1?JTOKENID=" + UserPreHelper.getToken(),
                started(WebActivityActivity.class).getStringExtra("pdf"));

        // Rows are searched one by one because the download button sits inside the row showing the
        // docx name, apart from its text.
        RecyclerView list = (RecyclerView) laidOut(rc);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Backend.texts(list.getChildAt(i)).contains("registration-form.docx")) list.getChildAt(i).findViewById(R.id.download).performClick();
        }
        // Confirming the downloaded dialog opens the file in GuidelinesDetailActivity, whose path
        // extra names the saved file.
        dialogWith("文件已下载至").findViewById(R.id.tv_comfirm).performClick();
        File file = new File(started(GuidelinesDetailActivity.class).getStringExtra("path"));
        assertEquals("registration-form.docx", file.getName());
        // A docx is a zip archive, which begins with the byte P, so this checks that real content
        // was written.
        assertTrue(file.length() > 0 && Files.readAllBytes(file.toPath())[0] == 'P');
    }

    @Test
    public void publicRegisterQueryShowsTheStoredManufacturersOnlyAfterTheCaptcha() {
        MainActivity main = login("zhangsan01", "13800000000");
        main.findViewById(R.id.ll_public_service).performClick();
        InformationServiceListActivity services = open(InformationServiceListActivity.class);
        InformationListActivity query = queryScreen(services, "无人机生产厂商查询");

        // An empty answer is refused with a toast; the dialog stays open for the next answer.
        answerCaptcha("");
        assertEquals("请输入图片验证码", ShadowToast.getTextOfLatestToast());
        answerCaptcha(Backend.server.captchaCode(query.getMImgUuid()));
        Backend.waitUntil(() -> Backend.texts(laidOut(query.findViewById(R.id.rc))).contains("天翼航空科技有限公司"));
        assertTrue(Backend.texts(query.findViewById(R.id.rc)).contains("91440300MA5D1E2F3G"));
        assertTrue(Backend.texts(query.findViewById(R.id.rc)).contains("广东省-深圳市-南山区"));

        InformationListActivity reps = queryScreen(services, "操控员委任代表查询");
        answerCaptcha(Backend.server.captchaCode(reps.getMImgUuid()));
        Backend.waitUntil(() -> Backend.texts(laidOut(reps.findViewById(R.id.rc))).contains("WRDB-2023-0042"));
        java.util.List<String> row = Backend.texts(reps.findViewById(R.id.rc));
        // The value shown right after the 姓名 label must be the representative's name.
        assertEquals("张三", row.get(row.indexOf("姓名") + 1));
    }

    @Test
    public void aWrongCaptchaIsRefusedAndTheTokenGoesToNoOtherSite() {
        MainActivity main = login("zhangsan01", "13800000000");
        main.findViewById(R.id.ll_public_service).performClick();
        InformationListActivity query = queryScreen(open(InformationServiceListActivity.class), "无人机生产厂商查询");
        // A wrong answer must yield the empty-result text and none of the stored rows.
        answerCaptcha("zzzz");
        Backend.waitUntil(() -> Backend.texts(query).contains("未获取到数据!"));
        assertTrue(!Backend.texts(query).contains("天翼航空科技有限公司"));

        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent().putExtra("title", "执照申请").putExtra("code", "ZHIZSQ")).setup().get();
        WebView w = webView(web.getWindow().getDecorView());
        // A page starting on a host other than the app's own must not receive the token script.
        shadowOf(w).getWebViewClient().onPageStarted(w, "https://other.example/h5/index.html", null);
        assertEquals(null, shadowOf(w).getLastEvaluatedJavascript());
    }

    @Test
    public void operatingCertificateIsFoundByTheOperatorsName() {
        // The query screen is opened directly in mode 10 with its title, without going through the
        // service list.
        InformationListActivity query = Robolectric.buildActivity(InformationListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InformationListActivity.class).putExtra("mode", 10).putExtra("title", "运营合格证查询")).setup().get();
        Backend.waitUntil(() -> !query.getMImgUuid().isEmpty() && captcha().isShowing());
        answerCaptcha(Backend.server.captchaCode(query.getMImgUuid()));
        Backend.settle();
        // The search panel fetches a fresh captcha. The old uuid is kept so the wait below can
        // tell when the new one has arrived.
        String dialogUuid = query.getMImgUuid();
        query.findViewById(R.id.tv_right).performClick();
        Backend.waitUntil(() -> !query.getMImgUuid().equals(dialogUuid));
        type(query, R.id.et_search_filter2, "低空智联");
        type(query, R.id.et_search_filter_edit, Backend.server.captchaCode(query.getMImgUuid()));
        query.findViewById(R.id.information_tv_search).performClick();
        Backend.settle();
        laidOut(query.findViewById(R.id.rc));
        java.util.List<String> shown = Backend.texts(query);
        assertTrue(shown.toString(), shown.contains("YYHG-2023-0105") && shown.contains("低空智联科技有限公司"));
    }

    @Test
    public void aMessageIsReadThenAllAreCleared() {
        // This account has an unread message the test opens.
        MainActivity main = login("dortevel_unit", "13800000000");
        main.findViewById(R.id.iv_message).performClick();
        MyMessagesActivity messages = open(MyMessagesActivity.class);
        tap(messages.findViewById(R.id.rc), "单位账号开通通知");
        MessageDetailActivity detail = open(MessageDetailActivity.class);
        assertTrue(Backend.texts(detail).contains("单位账号开通通知"));
        Backend.settle();

        // A freshly built list must no longer show the message, since opening it marks it read.
        messages = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        Backend.settle();
        assertTrue(!Backend.texts(laidOut(messages.findViewById(R.id.rc))).contains("单位账号开通通知"));
        messages.findViewById(R.id.tv_right).performClick();
        // Confirming the clear dialog removes all notices on the server.
        dialogWith("是否清除所有通知?").findViewById(R.id.tv_comfirm).performClick();
        Backend.settle();
        RecyclerView after = (RecyclerView) laidOut(Robolectric.buildActivity(MyMessagesActivity.class).setup().get().findViewById(R.id.rc));
        Backend.settle();
        // A rebuilt list laid out again shows no rows at all.
        assertEquals(0, ((RecyclerView) laidOut(after)).getChildCount());
    }

    @Test
    public void commonProblemsAndTheOlderGuidanceOpenTheirDetails() {
        login("zhangsan01", "13800000000");
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        tap(problems.findViewById(R.id.CommonProblemRec), "忘记登录密码怎么办？");
        Intent detail = started(CommonProblemDetailsActivity.class);
        // The detail screen is titled by where it was opened from: 问题详情 for common problems and
        // 办事指南 for guidance.
        assertEquals("问题详情", detail.getStringExtra("title"));
        assertTrue(Backend.texts(Robolectric.buildActivity(CommonProblemDetailsActivity.class, detail).setup().get()).contains("忘记登录密码怎么办？"));

        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        tap(guidance.findViewById(R.id.guidanceRec), "实名登记办理指南");
        assertEquals("办事指南", started(CommonProblemDetailsActivity.class).getStringExtra("title"));
    }
}
