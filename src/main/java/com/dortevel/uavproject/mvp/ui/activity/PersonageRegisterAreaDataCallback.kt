/*
 * Runs when address data finishes loading for the registration screen, and always closes that
 * screen's loading dialog first. With data, it opens an area picker built from it; with null, it
 * shows a toast asking to restart the app.
 */
package com.dortevel.uavproject.mvp.ui.activity

import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.util.AddressDataManager
import com.dortevel.uavproject.util.MyAreaPickerView

//所在地事件-->地区数据加载完毕后回调
class PersonageRegisterAreaDataCallback(val activity: PersonageRegisterActivity) : AddressDataManager.AddressDataCallback{
    override fun onDataLoaded(bean: AddressDataBean?) {
        bean?.also {
            activity.diassBaseLoadDailog()
            val areaPicker=MyAreaPickerView(activity,R.style.PickAddressDialog,bean)
            // The picker callback gets this object as its owner so it can reach the activity and
            // fill in the chosen area.
            areaPicker.setAreaPickerViewCallback(PersonageRegisterAreaPickerCallback(this, areaPicker))
            areaPicker.show()
        }?:also {
            activity.diassBaseLoadDailog()
            ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
        }
    }
}
