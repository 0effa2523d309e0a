// Stand-in for LoadSir 1.3 com.kingja.loadsir.core.LoadService: the handle returned by
// LoadSir.register() to switch the registered view between its content and the callback states.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        View oldContent;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) {
                throw new IllegalStateException("Register an Activity after setContentView()");
            }
            oldContent = content.getChildAt(0);
            context = activity;
        } else if (target instanceof View) {
            oldContent = (View) target;
            context = oldContent.getContext();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }

        ViewGroup parent = (ViewGroup) oldContent.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(oldContent);
            parent.removeView(oldContent);
        }
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, context, onReloadListener));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }

        List<Callback> callbacks = builder.getCallbacks();
        for (Callback prototype : callbacks) {
            loadLayout.setupCallback(copyOf(prototype));
        }
        Class<? extends Callback> defaultCallback = builder.getDefaultCallback();
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
    }

    /** Each LoadService needs its own callback instances, since each owns its views. */
    private static Callback copyOf(Callback prototype) {
        try {
            // Each copy comes from the callback class's no-argument constructor, so fields set on
            // the prototype are not carried over, and if that constructor fails the prototype
            // itself is shared; LoadSir itself copies a callback by serializing it, which keeps
            // its field values.
            return prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return prototype;
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /** The FrameLayout now standing where the registered view was. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
