// Stand-in for MVPArms 2.5 com.jess.arms.integration.lifecycle.Lifecycleable: a view that exposes
// its lifecycle events for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
