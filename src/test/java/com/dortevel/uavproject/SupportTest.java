/*
 * Checks, through Robolectric, that the technical-support screen starts nothing on taps made
 * before it is shown and settled, then hands a non-empty phone extra to the consult screen, whose
 * phone view starts a dial intent for exactly that number. The test logs in through
 * UnitAdminTest.login before building any screen.
 */
package com.dortevel.uavproject;

import android.content.Intent;

import com.dortevel.uavproject.mvp.ui.activity.ConsultActivity;
import com.dortevel.uavproject.mvp.ui.activity.TechnicalSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support screen hands the contact number it got from the server to the dialer. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppTest {
    @Test
    public void supportNumberIsHandedToTheDialer() {
        UnitAdminTest.login("zhangsan01", "13800000000");
        // taps on the resumed screen before its data has arrived (the main looper has not run yet) start nothing
        ActivityController<TechnicalSupportActivity> controller = Robolectric.buildActivity(TechnicalSupportActivity.class).create().start().postCreate(null).resume();
        TechnicalSupportActivity support = controller.get();
        // These three taps come while the screen is only resumed, before visible() and before
        // Backend.settle().
        for (int id : new int[]{R.id.other, R.id.other1, R.id.detail}) support.findViewById(id).performClick();
        // getNextStartedActivity takes the next intent off the shadow's queue, so null here shows
        // that none of the three taps started an activity.
        assertNull(shadowOf(support).getNextStartedActivity());
        // visible() attaches the window and topActivityResumed(true) reports the screen as the top
        // resumed activity. Only after this and the settle is a tap expected to start something.
        controller.visible().topActivityResumed(true);
        Backend.settle();
        support.findViewById(R.id.other1).performClick();
        Intent consult = shadowOf(support).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), consult.getComponent().getClassName());
        String phone = consult.getStringExtra("phone");
        // A missing extra would throw NullPointerException here rather than fail an assertion.
        assertFalse(phone.isEmpty());

        // setup() runs the whole start-up lifecycle with the consult intent, so the new screen
        // sees the same phone extra.
        ConsultActivity screen = Robolectric.buildActivity(ConsultActivity.class, consult).setup().get();
        assertTrue(Backend.texts(screen).contains("账号注册、登录及无人机登记"));
        screen.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI must be the extra verbatim, for example a phone of 4001234567 gives
        // tel:4001234567.
        assertEquals("tel:" + phone, dial.getDataString());
    }
}
