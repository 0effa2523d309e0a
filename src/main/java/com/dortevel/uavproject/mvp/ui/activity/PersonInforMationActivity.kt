/*
 * Shows the signed-in user's profile and links to the screens that change phone, email, password
 * and address, plus sign-out. Loading starts in initData, which shows a loading dialog and asks
 * the presenter for user info. onUserInfo fills the text fields and, when an area code is present,
 * asks the presenter to resolve it, and onAddress then shows the address text and keeps the code
 * in mAreaCode for the address editor. The ChangeAddressSuccess and UpUserInfoEvent subscribers
 * repeat the same load, so other screens can refresh this one. onUserError only closes the dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPersonInforMationComponent
import com.dortevel.uavproject.di.module.PersonInforMationModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.event.ChangeAddressSuccess
import com.dortevel.uavproject.event.UpUserInfoEvent
import com.dortevel.uavproject.mvp.contract.PersonInforMationContract
import com.dortevel.uavproject.mvp.presenter.PersonInforMationPresenter

import kotlinx.android.synthetic.main.activity_personinformation.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonInforMationActivity : BaseActivity<PersonInforMationPresenter>(), PersonInforMationContract.View {
    /**
     * 地址对比码
     */
    private var mAreaCode = ""

    /**
     * Builds the Dagger component with this activity as the view given to the module, then injects
     * the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonInforMationComponent
            .builder()
            .appComponent(appComponent)
            .personInforMationModule(PersonInforMationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personinformation
    }

    override fun initData(savedInstanceState: Bundle?) {
        isOpenBarDarkFont = false
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)//黑色文字
            fitsSystemWindows(true)
            statusBarColor(R.color.public_color_4A7CD7)
        }.init()

        initListener()
        // The dialog stays up until the presenter answers with onUserInfo or onUserError; both
        // close it.
        showBaseLoadDialog()
        mPresenter?.getUserInfo()
    }

    fun initListener() {
        ll_change_tel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Passes whatever the phone field shows, so it is the layout's text if user info
                // has not loaded yet.
                ChangeTelActivity.startChangeTelActivity(this@PersonInforMationActivity,tv_phone.text.toString())
            }
        })

        ll_change_email.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               ChangeEmailActivity.startChangeEmailActivity(this@PersonInforMationActivity,tv_emails.text.toString())
            }
        })

        ll_change_password.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               ChangePassWordActivity.startChangePassWordActivity(this@PersonInforMationActivity)
            }
        })

        tvLoginOut.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               JurisdictionDialog(this@PersonInforMationActivity,"是否退出登录",
                   object : JurisdictionDialog.OnSureDialogListener {
                   // Clears the stored user data, finishes this screen, asks the presenter to
                   // close the main screen, then opens login; finish() does not stop this method,
                   // so the launch still runs.
                   override fun confirm() {
                       UserPreHelper.clearUserData()
                       killMyself()
                       mPresenter?.closeMain()
                       launchActivity(Intent(this@PersonInforMationActivity,LoginActivity::class.java))
                   }
               }).show()
            }
        })



        // Both address views open the same editor with the current address text, area code and
        // detail text.
        tv_address.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               ChangeAddressActivity.start(this@PersonInforMationActivity,tv_address.text.toString(),mAreaCode,tv_address_details.text.toString())
            }
        })

        tv_address_details.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ChangeAddressActivity.start(this@PersonInforMationActivity,tv_address.text.toString(),mAreaCode,tv_address_details.text.toString())


            }
        })



    }

    /**
     * After an address change succeeds, the whole profile is reloaded so the address text and
     * mAreaCode come from the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ChangeAddressSuccess) {
        showBaseLoadDialog()
        mPresenter?.getUserInfo()
    }


    override fun showLoading() {
    }

    override fun onUserInfo(data: UserDataBean.DataBean) {
        diassBaseLoadDailog()
        tv_name.text = data.nickname
        tv_phone.text = data.telephone
        tv_emails.text = data.email
        tv_address_details.text = data.addrDetail
        // The lookup only runs for a non-null, non-empty area; otherwise tv_address and mAreaCode
        // keep their earlier values.
        if(data.addrArea!=null&&data.addrArea.length>0){
            mPresenter?.getAddress(data.addrArea)
        }


    }
    /**
     * Another screen posts this after editing user info; it reloads the profile the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: UpUserInfoEvent) {
        showBaseLoadDialog()
        mPresenter?.getUserInfo()
    }

    /**
     * Only hides the dialog; the fields keep their earlier values and no message is shown.
     */
    override fun onUserError() {
        diassBaseLoadDailog()
    }

    /**
     * The presenter passes the readable address and its code; the code is used when the address
     * editor is opened.
     */
    override fun onAddress(address: String, addressCode: String) {
        tv_address.text = address
        mAreaCode = addressCode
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

    companion object {
        /**
         * Returns without doing anything when the context is null.
         */
        fun startPersonInforMationActivity(context: Context?) {
            var intent = Intent(context ?: return, PersonInforMationActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
