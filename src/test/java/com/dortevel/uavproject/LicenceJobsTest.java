/*
 * Tests for licences, signatures, level endorsements, licence search, theory certificates, the
 * online exam and practical scoring, each driving the real screens against the backend after a
 * login through UnitAdminTest.login. Screens are opened with open, which waits until given texts
 * appear; next takes the activity a screen started and builds it with that intent, so a test walks
 * the same path as the user. Clicks by visible text go through click, which settles pending work,
 * and results are checked through the latest toast or dialog. The tall screen qualifier lets list
 * screens lay out more rows at once.
 */
package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.willy.ratingbar.ScaleRatingBar;
import com.dortevel.uavproject.entity.ComprehensiveAssessmentBean;
import com.dortevel.uavproject.mvp.ui.activity.AnswerActivity;
import com.dortevel.uavproject.mvp.ui.activity.BasicInformationGradesActivity;
import com.dortevel.uavproject.mvp.ui.activity.CTQChildActivity;
import com.dortevel.uavproject.mvp.ui.activity.CertificateTheoreticalQualificationActivity;
import com.dortevel.uavproject.mvp.ui.activity.ComprehensiveAssessmentActivity;
import com.dortevel.uavproject.mvp.ui.activity.LevelOfDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.LevelOfFristDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.LicenseDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.LicenseSearchActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyLicenseActivity;
import com.dortevel.uavproject.mvp.ui.activity.MySignActivity;
import com.dortevel.uavproject.mvp.ui.activity.PracticalScoreEntryActivity;
import com.dortevel.uavproject.mvp.ui.activity.SeeTheLicenseActivity;
import com.dortevel.uavproject.mvp.ui.activity.SelectingTestItemsActivity;
import com.dortevel.uavproject.mvp.ui.activity.SubjectExaminationActivity;
import com.dortevel.uavproject.mvp.ui.activity.TestItemActivity;
import com.dortevel.uavproject.mvp.ui.adapter.ComprehensiveAssessmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Licence details and signatures, level details, licence search, theory certificates, the online exam, practical scoring. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LicenceJobsTest extends AppTest {

    /**
     * Builds the screen and waits until all given texts are shown, which also waits for its data
     * to load.
     */
    private static <T extends Activity> T open(Class<T> type, String... texts) {
        T a = Robolectric.buildActivity(type).setup().get();
        shows(a, texts);
        return a;
    }

    private static void shows(Activity a, String... texts) {
        Backend.waitUntil(() -> Backend.texts(a).containsAll(Arrays.asList(texts)));
    }

    /** The screen the activity starts next, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails if the screen started is not of the expected class, then opens it with the very
        // intent the app built, extras included.
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static void click(Activity a, String text) {
        // A text not found is a failure, naming the text; settle lets the click's follow-up work
        // run.
        assertTrue(text, Backend.clickText(a.getWindow().getDecorView(), text));
        Backend.settle();
    }

    private static void toast(String text) {
        // Waits because many toasts follow a network reply.
        Backend.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs on the pad of the signature dialog: an empty pad is refused first. */
    private static void sign() {
        Dialog pad = ShadowDialog.getLatestDialog();
        View root = pad.getWindow().getDecorView();
        // The dialog gets a real size so the pad can take touches; submitting the empty pad first
        // must show the refusal toast.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        pad.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完成签字确认", ShadowToast.getTextOfLatestToast());
        SignaturePad view = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // Five points sent as down, three moves and up, 20 ms apart, draw one stroke so the pad
        // holds a signature.
        float[][] stroke = {{100, 100}, {200, 160}, {300, 140}, {400, 220}, {500, 200}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, stroke[i][0], stroke[i][1], 0));
        }
        pad.findViewById(R.id.btn_submit).performClick();
    }

    /** Licence details reached from my licence's 查看详情. */
    private static LicenseDetailsActivity details() {
        // Logs in as a pilot with one licence; 查看详情 opens the details, which must show the licence
        // number, holder, address and level row.
        UnitAdminTest.login("zhangsan01", "13800000000");
        SeeTheLicenseActivity licence = open(SeeTheLicenseActivity.class, "UTC2023000128");
        licence.findViewById(R.id.btn_go).performClick();
        LicenseDetailsActivity d = next(licence, LicenseDetailsActivity.class);
        shows(d, "UTC2023000128", "张三", "北京市海淀区中关村大街1号", "多旋翼 视距内驾驶员 小型");
        return d;
    }

    @Test
    public void pilotSignsTheLicenceAndTheCaVerifiesItsSignature() {
        LicenseDetailsActivity d = details();
        View seal = d.findViewById(R.id.iv_qfdwgz);
        // The seal gets its click listener only after the licence has loaded, so the test waits
        // for it before tapping; tapping it verifies the licence.
        Backend.waitUntil(seal::hasOnClickListeners);
        seal.performClick();
        toast("执照校验成功");

        d.findViewById(R.id.iv_czrqz).performClick();
        sign();
        Backend.settle();
        // After signing, a confirmation dialog asks whether to upload the signature; confirming it
        // submits.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(ask).contains("您确定要上传签名吗？"));
        assertTrue(Backend.clickText(ask.getWindow().getDecorView(), "确定"));
        toast("提交成功");
    }

    @Test
    public void detailsOpenedWithoutTheRecordShowTheLicenceCachedOnline() {
        LicenseDetailsActivity online = details();
        // Starting with true must still show the licence, taken from what the online screen
        // loaded.
        LicenseDetailsActivity.Companion.start(online, true);
        shows(next(online, LicenseDetailsActivity.class), "UTC2023000128", "北京市海淀区中关村大街1号");
    }

    @Test
    public void licenceLevelRowOpensItsEndorsementDetails() {
        LicenseDetailsActivity d = details();
        click(d, "多旋翼 视距内驾驶员 小型");
        LevelOfDetailsActivity level = next(d, LevelOfDetailsActivity.class);
        shows(level, "2023-10-08", "视距内", "等级签注", "北京蓝天无人机培训中心");
        List<String> row = Backend.texts(level);
        // The level screen must list the category before the endorsement type; comparing positions
        // in the text list checks the order.
        assertTrue("category before endorsement type: " + row, row.indexOf("视距内") < row.indexOf("等级签注"));

        // The validity screen gets its id and dates as extras; tapping the expiry date opens the
        // same endorsement details.
        Intent validity = new Intent(RuntimeEnvironment.getApplication(), LevelOfFristDetailsActivity.class)
                .putExtra("id", "lv-zhangsan-1").putExtra("issue", "2023-10-08").putExtra("update", "2023-10-08").putExtra("invalid", "2027-10-07");
        LevelOfFristDetailsActivity first = Robolectric.buildActivity(LevelOfFristDetailsActivity.class, validity).setup().get();
        click(first, "2027-10-07");
        shows(next(first, LevelOfDetailsActivity.class), "2023-10-08", "视距内", "等级签注", "北京蓝天无人机培训中心");
    }

    @Test
    public void pilotReplacesHisHandwrittenSignature() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        MySignActivity a = Robolectric.buildActivity(MySignActivity.class).setup().get();
        // The placeholder text is hidden once the stored signature has loaded, which marks the
        // screen as ready.
        Backend.waitUntil(() -> a.findViewById(R.id.tv_czrqz).getVisibility() == View.GONE);
        a.findViewById(R.id.iv_czrqz).performClick();
        sign();
        Backend.settle();
        assertTrue(Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        toast("提交成功");
    }

    @Test
    public void authoritySearchesLicencesAndOpensOne() {
        // An authority account may search; tapping a result opens the licence view.
        UnitAdminTest.login("caac_jf", "13600000003");
        LicenseSearchActivity search = open(LicenseSearchActivity.class, "张三", "UTC2023000128");
        click(search, "UTC2023000128");
        assertEquals(SeeTheLicenseActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void licenceSearchIsRefusedToAPilotAndMyLicencesListsHis() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        // For a pilot the search request fails and the screen shows its network error text.
        open(LicenseSearchActivity.class, "网络错误");
        open(MyLicenseActivity.class, "共 1 条记录", "张三", "视距内驾驶员");
    }

    @Test
    public void pilotSeesHisTheoryCertificateAndItsDetails() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        // Opening the only certificate must show the holder, certificate number and ID number.
        CertificateTheoreticalQualificationActivity list = open(CertificateTheoreticalQualificationActivity.class, "共 1 条记录", "LLHGZ2023000311");
        click(list, "LLHGZ2023000311");
        shows(next(list, CTQChildActivity.class), "张三", "LLHGZ2023000311", "110108199003071238");
    }

    @Test
    public void passedOnlineExamAddsATheoryCertificate() {
        UnitAdminTest.login("wangwu_staff", "13900000001");
        // The staff account starts with no certificate; passing the exam must add one to this
        // list.
        CertificateTheoreticalQualificationActivity list = open(CertificateTheoreticalQualificationActivity.class, "共 0 条记录");
        list.findViewById(R.id.tv_add).performClick();
        SelectingTestItemsActivity papers = next(list, SelectingTestItemsActivity.class);
        shows(papers, "非适飞空域飞行理论培训（多旋翼）");
        // Continuing without a paper chosen is refused with a toast.
        papers.findViewById(R.id.btnNext).performClick();
        toast("请选择考试项");
        click(papers, "非适飞空域飞行理论培训（多旋翼）");
        papers.findViewById(R.id.btnNext).performClick();
        AnswerActivity exam = next(papers, AnswerActivity.class);
        shows(exam, "非适飞空域飞行理论培训考试");
        // The first question takes three answers, the others one; each set must be on screen
        // before its answers are tapped.
        for (String[] answers : new String[][]{{"机场周边", "军事禁区", "重要政府机关上空"}, {"120米"}, {"提出飞行活动申请并获得批准"}, {"不可以"}, {"粘贴在航空器机身明显位置"}}) {
            shows(exam, answers);
            for (String answer : answers) click(exam, answer);
            exam.findViewById(R.id.tv_next_topic).performClick();
        }
        exam.findViewById(R.id.tv_add).performClick();
        toast("提交成功");
        // Submitting closes the exam, and the list behind reloads with the new certificate.
        assertTrue(exam.isFinishing());
        shows(list, "共 1 条记录", "王五");
    }

    /** Picks an answer in the choice window the screen just opened. */
    private static void pick(String text) {
        // The choice window is the newest popup; its content is measured and laid out by hand so
        // its rows exist to be clicked.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        assertTrue(Backend.clickText(v, text));
        Backend.settle();
    }

    /**
     * Walks the view tree depth first and clicks every CheckBox with the given id, so every row of
     * a list gets ticked.
     */
    private static void checkAll(ViewGroup root, int id) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c.getId() == id && c instanceof CheckBox) c.performClick();
            else if (c instanceof ViewGroup) checkAll((ViewGroup) c, id);
        }
    }

    @Test
    public void aRecycledAssessmentRowKeepsTheScoreOfTheItemBoundBefore() {
        // A single view holder is bound to three items in turn, as a recycled row would be.
        ComprehensiveAssessmentBean.DataBean first = new ComprehensiveAssessmentBean.DataBean(), second = new ComprehensiveAssessmentBean.DataBean();
        first.setScore("4.0");
        second.setScore("2.0");
        ComprehensiveAssessmentAdapter adapter = new ComprehensiveAssessmentAdapter(1);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(first, second, new ComprehensiveAssessmentBean.DataBean())));
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Binding the holder to another item must not write the row's previous rating back into
        // the earlier item.
        assertEquals("4.0", first.getScore());
        adapter.bindViewHolder(row, 2);
        // An item without a score shows rating 0, and the item bound before keeps its own score.
        assertEquals(0f, ((ScaleRatingBar) row.getView(R.id.simpleRatingBar)).getRating(), 0f);
        assertEquals("2.0", second.getScore());
    }

    @Test
    public void examinerEntersPracticalScoresThenConfirmsThem() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        // The examiner's list shows one exam with its candidate; 成绩录入 starts the entry flow.
        PracticalScoreEntryActivity list = open(PracticalScoreEntryActivity.class, "SJGZD-2024-0007", "王五");
        click(list, "成绩录入");
        BasicInformationGradesActivity basic = next(list, BasicInformationGradesActivity.class);
        shows(basic, "王五", "440305199507070018");
        basic.findViewById(R.id.btnNext).performClick();
        TestItemActivity items = next(basic, TestItemActivity.class);
        items.findViewById(R.id.tv_zhwdsftg).performClick();
        // Both theory results are set to pass through their choice windows before continuing.
        pick("考试通过");
        items.findViewById(R.id.tv_fxsftg).performClick();
        pick("考试通过");
        items.findViewById(R.id.btnNext).performClick();
        SubjectExaminationActivity subjects = next(items, SubjectExaminationActivity.class);
        shows(subjects, "飞行前检查", "应急处置");
        // Ticks the pass box on every subject row.
        checkAll((RecyclerView) subjects.findViewById(R.id.rc), R.id.cb_pass);
        subjects.findViewById(R.id.btnNext).performClick();
        ComprehensiveAssessmentActivity assessment = next(subjects, ComprehensiveAssessmentActivity.class);
        // The pass box of the assessment sits next to the list, so it is found through the list's
        // parent.
        shows(assessment, "飞行技能", "安全意识");
        ((View) assessment.findViewById(R.id.rc).getParent()).findViewById(R.id.cb_pass).performClick();
        assessment.findViewById(R.id.btnNext).performClick();
        toast("提交成功");
        assertTrue(assessment.isFinishing());
        Backend.settle();

        // 查看成绩 shows the results just entered
        click(list, "查看成绩");
        BasicInformationGradesActivity grades = next(list, BasicInformationGradesActivity.class);
        shows(grades, "王五");
        grades.findViewById(R.id.btnNext).performClick();
        TestItemActivity entered = next(grades, TestItemActivity.class);
        assertEquals("考试通过", ((TextView) entered.findViewById(R.id.tv_zhwdsftg)).getText().toString());
        assertEquals("考试通过", ((TextView) entered.findViewById(R.id.tv_fxsftg)).getText().toString());

        // Confirming the scores removes the exam from the list; a freshly opened list then shows
        // the no-data text.
        click(list, "成绩确认");
        Backend.waitUntil(() -> !Backend.texts(list).contains("SJGZD-2024-0007"));
        open(PracticalScoreEntryActivity.class, "SJGZD-2024-0007", "未获取到数据!");
    }
}
