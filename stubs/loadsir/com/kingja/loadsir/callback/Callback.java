// Stand-in for LoadSir 1.3 com.kingja.loadsir.callback.Callback: one page state (loading, empty,
// error, ...) whose layout is given by onCreateView(). Tapping the state's view calls the
// OnReloadListener of the LoadService it belongs to.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Override to build the view in code; return null to inflate onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true to consume the tap instead of calling the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called after the view has been created. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called every time the state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    public void onDetach() {
    }

    public void setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** This state's view, created on first use. */
    public View getRootView() {
        if (rootView == null) {
            View built = onBuildView(context);
            rootView = built != null ? built : LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
