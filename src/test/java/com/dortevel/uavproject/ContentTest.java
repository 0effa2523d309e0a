package com.dortevel.uavproject;

import android.app.Activity;

import com.dortevel.uavproject.mvp.ui.activity.GuidelinesActivity;
import com.dortevel.uavproject.mvp.ui.activity.InformationServiceListActivity;
import com.dortevel.uavproject.mvp.ui.activity.MyMessagesActivity;
import com.dortevel.uavproject.mvp.ui.activity.StatisticsActivity;
import com.dortevel.uavproject.mvp.ui.activity.TechnicalSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Guides, public query list, support, messages and statistics, read from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTest {

    private static void shows(Class<? extends Activity> type, String... texts) {
        Activity a = Robolectric.buildActivity(type).setup().get();
        // Matching is by whole text, so each expected string must equal one visible TextView text
        // or one bracketed hint.
        Backend.waitUntil(() -> Backend.texts(a).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void userReadsGuidesSupportMessagesAndStatistics() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        shows(GuidelinesActivity.class, "实名登记", "操控员执照", "real-name-registration-guide.pdf");
        shows(InformationServiceListActivity.class, "无人机生产厂商查询", "实名登记查询");
        shows(TechnicalSupportActivity.class, "账号注册、登录及无人机登记", "操控员资质（培训考试、执照）");
        shows(MyMessagesActivity.class, "欢迎使用无人驾驶航空器综合管理平台");
        shows(StatisticsActivity.class, "个人用户", "单位用户", "北京市");
    }
}
