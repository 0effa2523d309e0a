/*
 * Lazily created singleton that tracks live activities through lifecycle callbacks: each activity
 * is added on create and removed on destroy, so the list holds them in creation order.
 * finishAllActivities finishes that list from newest to oldest.
 */
package com.dortevel.commonsdk.http;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前存活的 Activity（按创建顺序），用于一次关闭全部页面。
 * 需在 Application.onCreate 中调用 {@link #init(Application)}。
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityStackManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        // Calling init again with the same Application does nothing; a new one replaces the old
        // registration, so callbacks are not delivered twice.
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 关闭所有已记录的 Activity。
     */
    public void finishAllActivities() {
        // Iterating a copy keeps the loop valid if callbacks change the list while it runs.
        List<Activity> copy = new ArrayList<>(activities);
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            // Activities that are already finishing are skipped, so finish is not called twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Strong references are held until onActivityDestroyed removes them.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
