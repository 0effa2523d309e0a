/*
 * Requests Android runtime permissions in two ways: directly through ContextCompat and
 * ActivityCompat, or through the arms library's PermissionUtil backed by RxPermissions. The second
 * way forwards success, denial, and never-ask-again denial to an optional onPermissionListern
 * passed as an argument, and shows a toast on either kind of denial. The instance method stores a
 * listener on an object of this class.
 */
package com.dortevel.commonsdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionUtil {
    private onPermissionListern onListen;
    /**
     * 检查并请求单个权限
     */
    public static void getCamearPermission(Activity context, String permission) {
        // When the permission is not granted, shows a toast and requests it with request code 200;
        // the result goes to the activity's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showShortToast("请前往设置打开" + permission + "权限");
            ActivityCompat.requestPermissions(context, new String[]{permission}, 200);
        }
        // 版本判断:   6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //Android 6.0
            // On API 23 and above this second request, with code 123, runs whether or not the
            // permission is already granted.
            ActivityCompat.requestPermissions(context, new String[]{permission}, 123);
        }
    }


    /**
     * 通过 RxPermissions 请求权限，结果回调给 onListen
     */
    public static void getCamearPermission(Activity context,onPermissionListern onListen,String... permissions) {
        // Builds an error handler bound to the activity that logs a warning for every error passed
        // to it.
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(context)
                .responseErrorListener((context1, t) -> {
                    if (t instanceof UnknownHostException){

                    }else if (t instanceof SocketTimeoutException){
                    }
                    Log.w("dfdsfgdsfg", "Error handle");
                })
                .build();
        // Delegates the request to the arms library. The context must be a FragmentActivity
        // because it is cast for the RxPermissions constructor; any other Activity throws
        // ClassCastException.
        com.jess.arms.utils.PermissionUtil.requestPermission(
                new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Each callback skips a null listener, so passing null still shows the
                        // denial toasts.
                        if (onListen!=null)
                        onListen.onRequestPermissionSuccess();
                    }
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        if (onListen!=null)
                        onListen.onRequestPermissionFailure(permissions);
                        // The toast shows whether or not a listener is set.
                        Toast.makeText(context,"您拒绝了权限，请打开相关权限后在执行操作",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        if (onListen!=null)
                            onListen.onRequestPermissionFailureWithAskNeverAgain(permissions);
                        Toast.makeText(context,"您拒绝了权限，请打开相关权限后在执行操作",Toast.LENGTH_SHORT).show();
                    }
                }, new RxPermissions(((FragmentActivity) context)), rxErrorHandler,permissions);
    }


    /**
     * 设置权限结果监听
     */
    public void  onAddPermissionListen(onPermissionListern onListen){
        // Stores the listener on this instance; the static overloads take their listener as a
        // parameter instead.
        this.onListen=onListen;
    }
    /**
     * Callback contract matching the three outcomes reported by the arms library request.
     */
    public interface  onPermissionListern{
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

}
