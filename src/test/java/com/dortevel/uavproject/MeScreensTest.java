/*
 * Opens each screen the Me tab's buttons start for a unit account and checks its title and what
 * some of its buttons do. open waits for an activity of the wanted class to be started, builds it
 * from that intent and settles it; click presses a button, then opens the resulting screen.
 * Screens are reached from the main screen or from each other in sequence, and several checks read
 * the toasts that buttons give when pressed with no input.
 */
package com.dortevel.uavproject;

import android.app.Activity;
import android.content.Intent;

import com.dortevel.uavproject.mvp.ui.activity.MainActivity;
import com.dortevel.uavproject.mvp.ui.activity.SysJurisdictionSureActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp2Activity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp3Activity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPerAppActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPerSuccessActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApproval2Activity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetail2Activity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetailActivity;
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreChangeApprovalActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the Me tab's other buttons start: what each shows and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest extends AppTest {

    /** The next started activity of that class (others started meanwhile, e.g. the gesture screen, are skipped), opened. */
    private static <T extends Activity> T open(Class<T> cls) {
        // The loop drains the whole queue of started intents and keeps the last one of the wanted
        // class.
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        // Built from the intent that started it, so the screen gets that intent's extras.
        T a = Robolectric.buildActivity(cls, found[0]).setup().get();
        Backend.settle();
        return a;
    }

    private static <T extends Activity> T click(Activity from, int button, Class<T> cls) {
        from.findViewById(button).performClick();
        return open(cls);
    }

    @Test
    public void eachMeButtonOpensItsScreen() {
        UnitAdminTest.login("dortevel_unit", "13800000000");
        // MainActivity is built without an intent after the login helper, and index 3 selects the
        // fourth tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.nav_tab)).getTabAt(3).select();
        Backend.settle();

        SystemPerAppActivity app = click(main, R.id.tv_sys_per, SystemPerAppActivity.class);
        assertTrue(Backend.texts(app).contains("系统权限申请"));
        // The confirm screen is opened from the application screen; its next button closes it.
        SysJurisdictionSureActivity sure = click(app, R.id.llTy, SysJurisdictionSureActivity.class);
        assertTrue(Backend.texts(sure).contains("系统权限申请"));
        sure.findViewById(R.id.btnNext).performClick();
        assertTrue(sure.isFinishing());
        // The application screen's finish button leads to the success screen.
        assertTrue(Backend.texts(click(app, R.id.tv_finish, SystemPerSuccessActivity.class)).contains("系统权限申请"));

        UnitAdminPreApprovalActivity pre = click(main, R.id.tv_unit_pre, UnitAdminPreApprovalActivity.class);
        assertTrue(Backend.texts(pre).contains("单位管理员权限申请"));
        pre.findViewById(R.id.btnNext).performClick();
        // Next with no unit name entered is refused with the prompt to enter one.
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());

        assertTrue(Backend.texts(click(main, R.id.tv_unit_pre2, SystemPerApp2Activity.class)).contains("系统权限申请"));
        UnitAdminPreChangeApprovalActivity change = click(main, R.id.tv_unit_pre_change, UnitAdminPreChangeApprovalActivity.class);
        assertTrue(Backend.texts(change).contains("单位管理员变更申请"));
        assertTrue(Backend.texts(click(main, R.id.tv_unit_pre_change2, UnitAdminPreApprovalDetailActivity.class)).contains("单位管理员权限申请详情"));

        UnitAdminPreApproval2Activity approvals = click(main, R.id.tv_unit_pre_change3, UnitAdminPreApproval2Activity.class);
        List<String> texts = Backend.texts(approvals);
        assertTrue(texts.toString(), texts.containsAll(List.of("本单位用户权限申请审批", "待审批", "已审批", "全部")));
        // Three pages, one for each of the pending, approved and all tabs.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) approvals.findViewById(R.id.view_pager)).getAdapter().getCount());

        assertTrue(Backend.texts(click(main, R.id.tv_unit_pre_change4, SystemPerApp3Activity.class)).contains("系统权限申请"));
        UnitAdminPreApprovalDetail2Activity detail2 = click(main, R.id.tv_unit_pre_change5, UnitAdminPreApprovalDetail2Activity.class);
        assertTrue(Backend.texts(detail2).contains("单位管理员权限申请详情"));
        detail2.findViewById(R.id.btn_reject).performClick();
        // Reject with no reason asks for one, and agree answers that it is not yet open.
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        detail2.findViewById(R.id.btn_agree).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
