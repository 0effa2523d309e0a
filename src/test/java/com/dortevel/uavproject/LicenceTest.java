package com.dortevel.uavproject;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dortevel.uavproject.mvp.ui.activity.AppointActivity;
import com.dortevel.uavproject.mvp.ui.activity.PracticalScoreEntryActivity;
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity;
import com.dortevel.uavproject.mvp.ui.activity.SeeTheLicenseActivity;
import com.dortevel.uavproject.mvp.ui.activity.SelectingTestItemsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pilot zhangsan01's licence, exam papers, results, examiner worksheet and representative card. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest extends AppTest {

    /** Opens the screen a tile opens and waits until it shows all the texts. */
    private static Activity shows(Class<? extends Activity> type, String... texts) {
        // setup() takes the activity through create, start and resume, so whatever it starts there
        // is already running when the wait begins.
        Activity a = Robolectric.buildActivity(type).setup().get();
        // Texts are matched by containment, so extra text on the screen and the order of the given
        // texts do not matter.
        Backend.waitUntil(() -> Backend.texts(a).containsAll(java.util.Arrays.asList(texts)));
        return a;
    }

    @Test
    public void pilotSeesLicenceExamsResultsWorksheetAndCard() {
        // Every screen below is built after this login, so each one runs under zhangsan01's
        // session.
        UnitAdminTest.login("zhangsan01", "13800000000");
        shows(SeeTheLicenseActivity.class, "张三", "UTC2023000128", "2023-10-08", "2027-10-07");
        shows(SelectingTestItemsActivity.class, "非适飞空域飞行理论培训（多旋翼）", "2024-01-01 至 2026-12-31");
        shows(ResultsViewActivity.class, "张三", "2023年第8批", "92", "考试通过", "刘考官");
        shows(PracticalScoreEntryActivity.class, "SJGZD-2024-0007", "王五", "成绩确认");
        Activity card = shows(AppointActivity.class, "WRDB-2023-0042", "2026-12-31");
        // the card photo, fetched from the server, is decoded into its view
        Backend.waitUntil(() -> ((ImageView) card.findViewById(R.id.avatar)).getDrawable() instanceof BitmapDrawable);
    }
}
