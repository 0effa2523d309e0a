// Stand-in for MVPArms 2.5 com.jess.arms.integration.AppManager: keeps the list of live activities
// (fed by AppDelegate's activity lifecycle callbacks), shows snackbars on the current activity and
// passes other messages to the app's HandleListener.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final String TAG = "AppManager";
    /** Message.what for "show the String in Message.obj as a snackbar" (arg1 == 1: long). */
    public static final int SHOW_SNACKBAR = 5000;

    private static volatile AppManager sAppManager;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    /** Handles the message on the main thread: SHOW_SNACKBAR itself, anything else via the listener. */
    public void post(@NonNull Message msg) {
        runOnMain(() -> onReceive(msg));
    }

    private void onReceive(Message message) {
        // MVPArms handles its own start-activity, kill-all and app-exit messages too; here every
        // other what goes to the HandleListener.
        if (message.what == SHOW_SNACKBAR) {
            if (message.obj != null) {
                showSnackbar(String.valueOf(message.obj), message.arg1 == 1);
            }
        } else if (mHandleListener != null) {
            mHandleListener.handleMessage(this, message);
        } else {
            Log.w(TAG, "no HandleListener for message " + message.what);
        }
    }

    /** Shows the text on the current activity; falls back to a Toast when no snackbar can be shown. */
    public void showSnackbar(String message, boolean isLong) {
        runOnMain(() -> {
            // MVPArms only logs and returns when there is no current activity; this stub falls
            // back to the top activity, then a Toast.
            Activity activity = getTopActivity();
            if (activity != null) {
                View content = activity.getWindow() == null ? null
                        : activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (content != null) {
                    try {
                        Snackbar.make(content, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (RuntimeException e) {
                        // e.g. the activity theme is not an AppCompat/MaterialComponents theme
                        Log.w(TAG, "snackbar not shown: " + e);
                    }
                }
            }
            Context context = activity != null ? activity : mApplication;
            if (context != null) {
                Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            } else {
                Log.w(TAG, "showSnackbar without any context: " + message);
            }
        });
    }

    /** Starts from the top activity, or from the Application with FLAG_ACTIVITY_NEW_TASK. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        if (mApplication == null) {
            throw new IllegalStateException("AppManager is not initialised with an Application");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        Context context = getTopActivity() != null ? getTopActivity() : mApplication;
        startActivity(new Intent(context, activityClass));
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The resumed activity, or null between onStop and the next onResume. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The current activity, else the most recently created live one. */
    @Nullable
    public Activity getTopActivity() {
        // MVPArms returns the last activity in the list; this stub prefers the current activity.
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    @NonNull
    public List<Activity> getActivityList() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Finishes every live activity of exactly this class. */
    public void killActivity(Class<?> activityClass) {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next.getClass().equals(activityClass)) {
                    iterator.remove();
                    next.finish();
                }
            }
        }
    }

    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
            mActivityList.clear();
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        mCurrentActivity = null;
    }

    /** Finishes every activity and kills the app process. */
    public void appExit() {
        try {
            killAll();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            Log.w(TAG, "appExit", e);
        }
    }

    public HandleListener getHandleListener() {
        return mHandleListener;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public interface HandleListener {
        void handleMessage(@NonNull AppManager appManager, @NonNull Message message);
    }
}
