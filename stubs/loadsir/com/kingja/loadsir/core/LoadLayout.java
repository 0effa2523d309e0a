// Stand-in for LoadSir 1.3 com.kingja.loadsir.core.LoadLayout: the FrameLayout that takes the
// registered view's place and shows either that view (SuccessCallback) or one callback view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;
    private View currentCallbackView;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** The content view; it is kept in the layout and only hidden while another state is shown. */
    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.VISIBLE);
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(null, context, onReloadListener);
        addCallback(callback);
    }

    public void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (isMainThread()) {
            show(status);
        } else {
            post(() -> show(status));
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    private void show(Class<? extends Callback> status) {
        if (currentCallback == status && (status == SuccessCallback.class || currentCallbackView != null)) {
            return;
        }
        Callback previous = currentCallback == null ? null : callbacks.get(currentCallback);
        if (previous != null && currentCallback != SuccessCallback.class) {
            previous.onDetach();
        }
        if (currentCallbackView != null) {
            removeView(currentCallbackView);
            currentCallbackView = null;
        }
        Callback success = callbacks.get(SuccessCallback.class);
        Callback next = callbacks.get(status);
        if (status == SuccessCallback.class) {
            if (success != null) {
                success.getRootView().setVisibility(View.VISIBLE);
            }
        } else {
            if (success != null) {
                // The content is always hidden under another state here, whereas LoadSir keeps it
                // visible when that callback's success-visible flag is set.
                success.getRootView().setVisibility(View.INVISIBLE);
            }
            View view = next.getRootView();
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentCallbackView = view;
            next.onAttach(context, view);
        }
        currentCallback = status;
    }

    private static boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
