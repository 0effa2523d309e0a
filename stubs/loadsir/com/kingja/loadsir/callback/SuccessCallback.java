// Stand-in for LoadSir 1.3 com.kingja.loadsir.callback.SuccessCallback: the state that shows the
// page's own content (the view registered with LoadSir).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback() {
    }

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        setCallback(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
