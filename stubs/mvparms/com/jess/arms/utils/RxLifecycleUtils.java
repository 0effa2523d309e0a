// Stand-in for MVPArms 2.5 com.jess.arms.utils.RxLifecycleUtils on rxlifecycle 2.2.2. A view that
// implements ActivityLifecycleable/FragmentLifecycleable is bound to its event subject; any other
// view gets a transformer that lets everything through.
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Completes the stream when the activity view reaches {@code event}. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, ActivityEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(), event);
        }
        return passThrough();
    }

    /** Completes the stream when the fragment view reaches {@code event}. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, FragmentEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(), event);
        }
        return passThrough();
    }

    /** Completes the stream at the lifecycle event matching the current one (CREATE→DESTROY, ...). */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        return passThrough();
    }

    /**
     * Any view that is not lifecycleable gets a stream that is never completed by lifecycle in
     * this stub, unlike MVPArms, which throws IllegalArgumentException.
     */
    private static <T> LifecycleTransformer<T> passThrough() {
        return RxLifecycle.bind(Observable.never());
    }
}
