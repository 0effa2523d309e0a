package com.dortevel.uavproject;

import android.app.Dialog;

import com.dortevel.uavproject.mvp.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (README): the backend stand-in on 127.0.0.1, then the application and its
 * launcher screen under Robolectric; prints the texts on screen and saves a screenshot.
 * Run it with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Backend.start() must run before any activity is built, because the login screen may send
     * requests as soon as it is created.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.server.baseUrl());
        // setup() takes the screen through create, start and resume, as a normal launch does.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for the startup requests, so the printed texts and the screenshot show loaded
        // content.
        Backend.settle();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        for (String text : Backend.texts(activity)) System.out.println("  " + text);
        System.out.println("screenshot: " + Backend.screenshot(activity.getWindow().getDecorView(), "start"));
        // The privacy dialog is printed and saved only when it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            for (String text : Backend.texts(dialog)) System.out.println("  " + text);
            System.out.println("screenshot: " + Backend.screenshot(dialog.getWindow().getDecorView(), "start-dialog"));
        }
    }
}
