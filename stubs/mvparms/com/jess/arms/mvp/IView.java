// Stand-in for MVPArms 2.5 com.jess.arms.mvp.IView. All methods have defaults; activities and
// fragments override the ones they need.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Default: shows the message as a snackbar on the current activity. */
    default void showMessage(@NonNull String message) {
        // Abstract in MVPArms; this stub shows a snackbar.
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent, "intent == null");
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
