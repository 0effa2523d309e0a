/*
 * Lets the user change an address made of an area, chosen in a picker dialog, plus a typed detail
 * line, and submits it through the presenter. start passes the current area text, its code and the
 * detail text as extras, and initData copies them into addrArea, addrAreaCode and the views.
 * Picking an area updates addrAreaCode and tv_address together. The submit button sends that code
 * with the detail text. On success a ChangeAddressSuccess event is posted to the default EventBus
 * and the screen finishes. On error the message is shown and the screen stays open.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChangeAddressComponent
import com.dortevel.uavproject.di.module.ChangeAddressModule
import com.dortevel.uavproject.event.ChangeAddressSuccess
import com.dortevel.uavproject.mvp.contract.ChangeAddressContract
import com.dortevel.uavproject.mvp.presenter.ChangeAddressPresenter
import com.dortevel.uavproject.util.AreaPickerView

import kotlinx.android.synthetic.main.activity_changeaddress.*

import org.greenrobot.eventbus.EventBus

class ChangeAddressActivity : BaseActivity<ChangeAddressPresenter>(), ChangeAddressContract.View {

    companion object {
        fun start(context: Context?, address: String, addressCode: String, detailsAddress: String) {
            // A null context returns early and starts nothing.
            val intent = Intent(context ?: return, ChangeAddressActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("addressCode", addressCode)
            intent.putExtra("detailsAddress", detailsAddress)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeAddressComponent
            .builder()
            .appComponent(appComponent)
            .changeAddressModule(ChangeAddressModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changeaddress
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "修改地址"
        // Calling toString on a missing extra gives the text "null", not an empty string, so these
        // fields are empty only when the caller passed empty strings.
        addrArea = intent.getStringExtra("address").toString()
        addrAreaCode = intent.getStringExtra("addressCode").toString()
        val detailsAddress = intent.getStringExtra("detailsAddress")
        // tv_address is filled only when there is area text; otherwise it keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(addrArea)) {
            tv_address.text = addrArea
        }
        if (!TextUtils.isEmpty(detailsAddress)) {
            et_details_address.setText(detailsAddress)
        }
        initOnClick()
    }

    fun initOnClick() {
        btnNext.setOnClickListener {
            // The check reads the visible tv_address text, not addrAreaCode, so a prefilled area
            // passes and keeps the code that start supplied.
            if (TextUtils.isEmpty(tv_address.text)) {
                ToastUtil.showShortToast("请选择您的现居住地址")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_details_address.text)) {
                ToastUtil.showShortToast("请填写您的详细地址")
                return@setOnClickListener
            }
            // The dialog opened here is closed by onChangeSuccess or onChangeError.
            showBaseLoadDialog()
            // Only the area code and the detail text are sent; addrArea is never submitted.
            mPresenter?.changeAddressNew(addrAreaCode,et_details_address.text.toString())
        }
        tv_address.setOnClickListener {
            // Forces the soft keyboard closed before the picker dialog opens.
            KeyBoardUtils.hideInputForce(this@ChangeAddressActivity)
            showAreaPickerView()
        }
    }

    private fun showAreaPickerView() {
        // A new picker is created on every tap, themed with PickAddressDialog.
        val mPickerView = AreaPickerView(this@ChangeAddressActivity, R.style.PickAddressDialog)
        mPickerView.setAreaPickerViewCallback { value ->
            /*value为选中的行数据
            getAddress()获取value选择的地址文字
            getAreaId()获取value选择的地址code*/
            val address = mPickerView.getAddress(value)
            // The code and the text come from the same selected value, so addrAreaCode always
            // matches what tv_address shows after a pick.
            val areaId = mPickerView.getAreaId(value)
            addrAreaCode = areaId
            tv_address.text = address
        }
        mPickerView.show()
    }

    /**
     * Both start empty and are overwritten in initData. After that, addrAreaCode changes only
     * through the picker, and addrArea is not updated by it.
     */
    var addrArea = ""
    var addrAreaCode = ""


    override fun onChangeSuccess() {
        diassBaseLoadDailog()
        // The event is posted to the default EventBus before finishing, so any subscriber hears of
        // the change as this screen closes.
        EventBus.getDefault().post(ChangeAddressSuccess())
        killMyself()
    }

    /**
     * The dialog closes and the entered values stay in place for another try.
     */
    override fun onChangeError(msg: String) {
        diassBaseLoadDailog()
        showMessage(msg)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

}
