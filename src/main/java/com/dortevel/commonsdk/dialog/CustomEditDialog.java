/*
 * A ProgressDialog that swaps in its own layout, which is login_load_dialog unless a layout id is
 * passed, and shows a spinner animation and an optional message. Constructors and setters only
 * store the message, layout and cancel flag. init applies the flag and layout when onCreate runs,
 * and onWindowFocusChanged later starts the spinner and fills in the message. Both views are
 * looked up by id, so any custom layout must contain spinnerImageView with an AnimationDrawable
 * background and a TextView with id message.
 */
package com.dortevel.commonsdk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevel.commonsdk.R;

public class CustomEditDialog extends ProgressDialog {
    private String message = "";
    private boolean canceledOnTouchOutside = true;
    private int layoutId = R.layout.login_load_dialog;
    public CustomEditDialog(Context context) {
        super(context, R.style.login_myProgressDialog);
    }
    public CustomEditDialog(Context context, String message) {
        super(context, R.style.login_myProgressDialog);
        this.message = message;
    }
    public CustomEditDialog(Context context, String message, int layoutId) {
        super(context, R.style.login_myProgressDialog);
        this.message = message;
        this.layoutId = layoutId;
    }
    public CustomEditDialog(Context context, String message, boolean canceledOnTouchOutside) {
        super(context, R.style.login_myProgressDialog);
        this.message = message;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
    public CustomEditDialog(Context context, boolean canceledOnTouchOutside) {
        super(context, R.style.login_myProgressDialog);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * The message is read in onWindowFocusChanged, so a new value appears only on the next focus
     * change.
     */
    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * init reads this flag from onCreate, which a dialog runs once, so a call after the first show
     * does not change the behaviour.
     */
    public void setCanceledOnTouch(Boolean canceledOnTouch) {
        canceledOnTouchOutside = canceledOnTouch;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // This call overrides the setCancelable(false) above, so the one flag decides both
        // back-key cancelling and outside-touch dismissal.
        setCancelable(canceledOnTouchOutside);
        setContentView(layoutId);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With 0.2 the screen behind the dialog is dimmed lightly; 0 would leave it undimmed and 1
        // would make it fully dark.
        params.dimAmount = 0.2f;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
    }
    @Override
    public void show() {
        super.show();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both focus gain and focus loss, so start() is called each time; a layout without
        // these views fails here.
        ImageView spinner = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) spinner.getBackground();

        // 启动动画
        animationDrawable.start();

        // A null or empty message leaves the message view as the layout defines it.
        if (!(message == null || message.length() <= 0)) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}
