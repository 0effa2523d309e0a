/*
 * Static helpers for runtime permissions: checking grant results and current grants, asking
 * whether a rationale should be shown, collecting permissions not yet granted, and showing a
 * non-cancelable OK dialog for explanations.
 */
package com.dortevel.uavproject.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

public class PermissionUtils {

  private PermissionUtils() {
  }

  /**
   * 判断权限集合 验证权限结果集
   */
  public static boolean verifyPermissions(int... grantResults) {
    //noinspection ConstantConditions
    for (int grantResult : grantResults) {
      // True only if every result is granted; an empty array gives true.
      if (grantResult != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * 判断是否缺少权限
   */
  public static boolean hasSelfPermissions(Context context, String... permissions) {
    for (String permission : permissions) {
      // Stops at the first permission not granted; passing no permissions gives true.
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * 是否有解释请求
   */
  public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
    for (String permission : permissions) {
      // True as soon as any permission needs a rationale; empty input gives false.
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule, using the Fragment's own rationale check.
   */
  public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
    for (String permission : permissions) {
      if (fragment.shouldShowRequestPermissionRationale(permission)) {
        return true;
      }
    }
    return false;
  }
  public static void showMessageOK(Context context, String message, DialogInterface.OnClickListener okListener) {
    // Uses the Material light alert theme from Lollipop on and the holo light theme before it.
    AlertDialog dialog = new AlertDialog.Builder(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Light_Dialog_Alert : AlertDialog.THEME_HOLO_LIGHT)
      .setTitle("提示")
      .setMessage(message)
      .setPositiveButton("确定", okListener)
      .create();
    // Not cancelable, so the user must close it with the OK button, which runs okListener.
    dialog.setCancelable(false);
    dialog.show();
  }

  public static void addPermission(Context context, List<String> permissionsList, String... permissions) {
    for (String permission : permissions) {
      // Appends each permission not yet granted to the caller's list; entries already in the list
      // are not checked, so repeated calls can add duplicates.
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsList.add(permission);
      }
    }
  }
}
