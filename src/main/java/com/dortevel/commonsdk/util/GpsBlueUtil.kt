package com.dortevel.commonsdk.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dortevel.commonsdk.Constants

/**
 * 打开位置信息（蓝牙）工具类
 *
 */
class GpsBlueUtil {


    /**
     * Results of the request use Constants.REQUEST_CODE_PERMISSION_LOCATION and arrive in the
     * activity's onRequestPermissionsResult, which has to call checkPermissions again to continue.
     */
    fun checkPermissions(mActivity: Activity, mListener: OnPermissListener?) {
        val lacksPermission = ArrayList<String>()
        val permsied = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        permsied.forEach {
            // A granted permission is acted on right away, so onInItBlue may fire before this
            // method returns; on a denial only the request is sent and nothing runs here.
            if(ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED){
                //已经获取权限
                onPermissionGranted(it,mActivity,mListener)
            }else{
                //未获取权限
                lacksPermission.add(it)
            }
        }
        //权限未授予
        if (lacksPermission.isNotEmpty()){
            //将未拥有的权限放进去
            ActivityCompat.requestPermissions(mActivity, lacksPermission.toTypedArray(), Constants.REQUEST_CODE_PERMISSION_LOCATION)
        }
    }


    private fun onPermissionGranted(permission: String, mActivity: Activity, mListener: OnPermissListener?) {
        when(permission){
            // Below API 23, or with GPS already on, Bluetooth init proceeds without a dialog; the
            // dialog's cancel button finishes the whole activity.
            Manifest.permission.ACCESS_FINE_LOCATION ->{
                //判断自己手机版本，并判断是否开启GPS
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ! checkGPSIsOpen(mActivity)){
                        //弹出dialog弹窗
                       AlertDialog.Builder(mActivity)
                           .setTitle("提示")
                           .setMessage("当前手机扫描蓝牙需要打开定位功能")
                           .setNegativeButton("取消", { _, _ ->
                               //关闭页面
                                mActivity.finish()
                           })
                           .setPositiveButton("前往设置", { _, _ ->
                               //跳转到GPS设置界面
                               val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                               // The same REQUEST_CODE_OPEN_GPS request code must be handled in the activity's
                               // onActivityResult; this util never rechecks GPS after the user
                               // returns, so a caller must call checkPermissions again.
                               mActivity.startActivityForResult(intent, Constants.REQUEST_CODE_OPEN_GPS)
                           })
                           .setCancelable(false).show()

                }else{
                       //定位可用，可以初始化蓝牙
                       mListener?.onInItBlue()

                }
            }
        }

    }
    /**
     * 检查 GPS 是否打开
     */
    fun checkGPSIsOpen(mActivity :Activity ): Boolean {
        //直接获取系统服务
        val manager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //返回一个定位并且是可用的
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * Invoked only once location permission is granted and, on API 23 and up, GPS is enabled.
     */
    interface OnPermissListener{
        fun onInItBlue()
    }
}
