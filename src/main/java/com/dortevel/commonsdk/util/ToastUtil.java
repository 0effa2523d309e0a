/*
 * Shows toast messages with the context from AppLifecyclesImpl.getContext(), keeping one static
 * reference per kind so that a new message first cancels the previous one instead of queuing
 * behind it. Plain text toasts go through ToastCompat and share mToast; centered custom-view
 * toasts share toast2 and are returned to the caller.
 */
package com.dortevel.commonsdk.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dortevel.commonsdk.R;
import com.dortevel.commonsdk.core.AppLifecyclesImpl;
import com.dortevel.commonsdk.view.ToastCompat;

public class ToastUtil {
    /**
     * Last plain-text toast, shared by the short and long variants so that either one cancels the
     * other.
     */
    private static Toast mToast;
    /**
     * Last custom-view toast, shared by both success variants.
     */
    private static Toast toast2;

    /**
     * 短时间显示Toast
     *
     */
    public static void showShortToast(String mgs) {
        // 解决toast重复显示的问题
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
            // Any exception while creating or showing the toast is caught and printed, so callers
            // never see a failure.
            mToast = ToastCompat.makeText(AppLifecyclesImpl.getContext(),
                    mgs, Toast.LENGTH_SHORT);
            mToast.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 长时间显示Toast
     */
    public static void showLongToast(String mgs) {
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
            mToast = ToastCompat.makeText(AppLifecyclesImpl.getContext(),
                    mgs, Toast.LENGTH_LONG);
            mToast.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带钩钩
     */
    public static Toast showSuccessGou(String msg) {
        if (toast2 != null) {
            toast2.cancel();
            toast2 = null;
        }
        // Built with an explicit view rather than makeText, so the inflated layout must contain
        // tv_msg.
        toast2 = new Toast(AppLifecyclesImpl.getContext());
        View toastRoot = LayoutInflater.from(AppLifecyclesImpl.getContext()).inflate(R.layout.public_toast_gou, null);
        TextView tv_msg = toastRoot.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        toast2.setView(toastRoot);
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.show();
        return toast2;
    }

    /**
     * 指定背景。指定文字
     */
    public static Toast showSuccessGouDefined(String msg, View toastRoot) {
        if (toast2 != null) {
            toast2.cancel();
            toast2 = null;
        }
        toast2 = new Toast(AppLifecyclesImpl.getContext());
        // The caller's view must contain a TextView with id tv_define_msg, or findViewById returns
        // null here.
        TextView tv_define_msg = toastRoot.findViewById(R.id.tv_define_msg);
        tv_define_msg.setText(msg);
        toast2.setView(toastRoot);
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.show();
        return toast2;
    }


}
