/*
 * Second step of a password reset: it takes the phone, name, SMS code, image code and uuid from
 * the previous screen and asks the presenter to reset the password with a new value and its
 * confirmation. The companion starter stores five extras under keys that initData reads back, so
 * the key strings in both places must match. When the presenter reports resetSuccess, this screen
 * opens the completion screen and finishes, so Back does not return to it.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.PasswordEditText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerForgetPasswordCodeComponent
import com.dortevel.uavproject.di.module.ForgetPasswordCodeModule
import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract
import com.dortevel.uavproject.mvp.presenter.ForgetPasswordCodePresenter

class ForgetPasswordCodeActivity : BaseActivity<ForgetPasswordCodePresenter>(), ForgetPasswordCodeContract.View {

    /**
     * These values come from the phone step and are passed unchanged to resetPassword. They stay
     * null if the activity starts without extras.
     */
    var phone : String? = null
    var name : String? = null
    var code  : String? = null
    var iCode : String? = null
    var uuid : String? = null

    companion object {
        /**
         * All five arguments are non-null Strings. Each one goes under the same key that initData
         * reads it from.
         */
        fun startForgetPasswordCodeActivity(mContext : Context , phone : String , name : String ,code : String ,iCode : String ,uuid : String ) {
            val intent = Intent(mContext , ForgetPasswordCodeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("phone",phone)
            bundle.putString("name",name)
            bundle.putString("code",code)
            bundle.putString("iCode",iCode)
            bundle.putString("uuid",uuid)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPasswordCodeComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordCodeModule(ForgetPasswordCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forgetpasswordcode
    }

    override fun initData(savedInstanceState: Bundle?) {
        (findViewById(R.id.tvTitles ) as TextView).text = "重置密码"
        // The listeners are attached before the extras are read. This order is harmless because
        // the click handler reads the fields only when the button is tapped.
        initOncLickView()

        val intent : Intent = getIntent()
        val bundle : Bundle? = intent.extras
        if(bundle != null) {
            phone = bundle.getString("phone")
            name  = bundle.getString("name")
            code  = bundle.getString("code")
            iCode = bundle.getString("iCode")
            uuid  = bundle.getString("uuid")
        }
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun resetSuccess() {
        ForgetPasswordSureActivity.startForgetPasswordSureActivity(this)
        killMyself()
    }

    fun initOncLickView() {
        (findViewById(R.id.btnNext ) as Button).setOnClickListener {
            // Both password fields are read at tap time, so the latest typed text is what gets
            // encoded.
            var password  = findViewById(R.id.passWord ) as PasswordEditText?
            var pwd  = password?.getText().toString()

            var ePassword = findViewById(R.id.confirm_password ) as PasswordEditText?
            var ePwd  = ePassword?.getText().toString()

            // An empty field stops here with a toast and no presenter call. The new password is
            // checked before the confirmation, so only the first empty field is reported.
            if(pwd!!.length <= 0 ) {
                ToastUtil.showShortToast("请输入新密码!")
                return@setOnClickListener
            }

            if(ePwd!!.length <= 0 ) {
                ToastUtil.showShortToast("请输入确认新密码!")
                return@setOnClickListener
            }

            // The password is sent base64-encoded twice
            val base64Password : String = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(pwd))
            val base64Pwd      : String  = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(ePwd))

            // Both encoded strings go to the presenter together with the carried-over values. If
            // the screen started without extras, phone, name, code, iCode and uuid are sent as
            // null.
            mPresenter?.resetPassword(phone,name,code,base64Password,base64Pwd,iCode,uuid)
        }
    }
}
