/*
 * Runs one end-to-end test of a unit's system-permission application, with helpers for steps
 * Robolectric does not perform by itself. open drains the application's queue of started
 * activities until an intent for the wanted class shows up, then builds that screen. laidOut
 * measures and lays out a view tree so that views present only after layout can be searched and
 * clicked. picture answers the gallery request with a generated JPEG, and tick and menu tap a
 * row's check box and a popup item. The test walks the form through its validation toasts, finds
 * the application on one list tab, takes it back, and deletes it from the other tab.
 */
package com.dortevel.uavproject;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortevel.uavproject.mvp.ui.activity.ChooseEveryOneActivity;
import com.dortevel.uavproject.mvp.ui.activity.SPDetailsActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionActivity;
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionOneActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** End to end: a unit applies for system permission, sees the application pending, takes it back and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type) {
        // A one-element array lets the lambda hand the match out of the wait.
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            // Each round drains the whole queue and keeps the last matching intent, so starts of
            // other screens are thrown away.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        T a = Robolectric.buildActivity(type, found[0]).setup().get();
        // Settling after setup lets the new screen's loading run before the caller reads it.
        Backend.settle();
        return a;
    }

    private static View laidOut(View v) {
        // The width is exactly 1080 px and the height at most 5000 px, so long content gets its
        // full height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** Presses 下一步/提交 once the screen's guard against repeated taps (one second of wall-clock time) has passed. */
    private static void next(Activity form) {
        // The extra 100 ms keeps the tap clear of the one-second boundary, since the wait runs on
        // the same wall clock as the guard.
        long end = System.currentTimeMillis() + 1100;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        form.findViewById(R.id.btnNext).performClick();
    }

    /** Picks a picture from the gallery for an upload slot: the selector gets the request, the picture comes back. */
    private static void picture(Activity a, int slot) throws Exception {
        // Tapping the slot opens a photo dialog, and its gallery entry starts the selector for a
        // result. Settling first makes sure that start has been recorded.
        a.findViewById(slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_dialog_gallery).performClick();
        Backend.settle();
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The picture is a real 8x8 JPEG at quality 90 in a temp file, so the path handed back
            // points to a readable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // The result is built with PictureSelector.putIntentResult and delivered against the
        // recorded request, as the selector would return it.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
    }

    /** Opens the list on a tab and then the details of the application with that reason. */
    private static SPDetailsActivity details(int tab, String reason) {
        // A fresh list screen is built on each call, so it shows the current state of the
        // applications.
        SystemPermissionActivity list = Robolectric.buildActivity(SystemPermissionActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.v_pager)).setCurrentItem(tab);
        Backend.settle();
        // The tree is laid out again on every poll so rows added by a late load are measured
        // before their texts are read.
        Backend.waitUntil(() -> Backend.texts(laidOut(list.getWindow().getDecorView())).contains("申请原因：" + reason));
        assertTrue(Backend.clickText(list.getWindow().getDecorView(), "申请原因：" + reason));
        // Clicking the row starts the details screen, which open then finds in the started queue.
        return open(SPDetailsActivity.class);
    }

    /** Ticks the check box of the list row showing the text. */
    private static boolean tick(View root, String text) {
        // Matches a TextView whose text equals the given string exactly, then climbs the parents
        // to the first view that contains a cb_check box and clicks that box.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View row = root;
            while (row.findViewById(R.id.cb_check) == null) row = (View) row.getParent();
            return row.findViewById(R.id.cb_check).performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // The search is depth-first and stops at the first row it ticks, so only one box is
            // clicked even when several rows show the same text.
            for (int i = 0; i < g.getChildCount(); i++) if (tick(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void menu(SPDetailsActivity d, String item) {
        // The add button opens a popup menu. The item is clicked inside the laid-out popup
        // content, and the details screen finishing shows the action has gone through.
        d.findViewById(R.id.tv_add).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Backend.clickText(laidOut(pop.getContentView()), item));
        Backend.waitUntil(d::isFinishing);
    }

    @Test
    public void unitAppliesForSystemPermissionThenTakesItBackAndDeletesIt() throws Exception {
        // Granting camera and storage up front keeps the photo slots from stopping at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UnitAdminTest.login("dortevel_unit", "13800000000");
        SystemPermissionActivity list = Robolectric.buildActivity(SystemPermissionActivity.class).setup().get();
        Backend.settle();
        list.findViewById(R.id.tv_add).performClick();
        SystemPermissionOneActivity form = open(SystemPermissionOneActivity.class);
        assertTrue(Backend.texts(form).contains("低空智联科技有限公司"));

        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(true);
        next(form);
        assertEquals("请选择所有人", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.et_syr).performClick();
        ChooseEveryOneActivity owners = open(ChooseEveryOneActivity.class);
        // The owners list is laid out before the search so its rows exist. Going back returns the
        // ticked owner to the form's et_syr field.
        assertTrue(tick(laidOut(owners.findViewById(R.id.rc)), "企业运营单位"));
        Backend.settle();
        owners.findViewById(R.id.ll_back).performClick();
        Backend.settle();
        assertEquals("企业运营单位", ((EditText) form.findViewById(R.id.et_syr)).getText().toString().trim());
        next(form);
        assertEquals("请输入申请原因", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_sqyy)).setText("开展实名登记业务");
        next(form);
        assertEquals("请上传单位有效证书", ShadowToast.getTextOfLatestToast());
        // The two upload slots are checked in order: the unit certificate first, then the
        // authorization letter.
        picture(form, R.id.rl_photo);
        next(form);
        assertEquals("请上传法定代表人授权书", ShadowToast.getTextOfLatestToast());
        picture(form, R.id.rl_photo2);
        next(form);
        assertEquals("请您先勾选声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        next(form);
        // The form finishing marks the submission as accepted.
        Backend.waitUntil(form::isFinishing);

        // Tab 1 lists the new application and its details show the chosen owner. After it is taken
        // back it appears on tab 0, where it is deleted.
        SPDetailsActivity pending = details(1, "开展实名登记业务");
        assertTrue(Backend.texts(pending).toString().contains("企业运营单位"));
        menu(pending, "取回");
        menu(details(0, "开展实名登记业务"), "删除");
    }
}
