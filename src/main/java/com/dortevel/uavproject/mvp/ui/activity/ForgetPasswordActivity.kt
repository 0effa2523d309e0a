/*
 * First step of a password reset: the phone number and image captcha are checked locally, then
 * sent to the presenter with the captcha id in mUdid. One matching account comes back through
 * singUser and goes straight on to ForgetPasswordTelActivity. A list comes back through
 * doubleUser, is kept in mUserList, and a popup asks for the user type. singUser and a popup item
 * choice both finish this screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerForgetPasswordComponent
import com.dortevel.uavproject.di.module.ForgetPasswordModule
import com.dortevel.uavproject.entity.AuthenticationBean
import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.ForgetPasswordPresenter
import com.dortevel.uavproject.util.ImageUtils
import kotlinx.android.synthetic.main.activity_forgetpassword.*

class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter>(), ForgetPasswordContract.View {
    // Captcha id for the image now on screen; empty until the first imageCode callback and
    // replaced on every refresh.
    var mUdid = ""
    var mUser: AuthenticationBean.DataBean? = null
    // Set only by doubleUser; the popup item handler dereferences it with !!, which holds because
    // the popup is shown only from doubleUser after this assignment.
    var mUserList: MutableList<AuthenticationBean.DataBean>? = null
    var pop: PersonalPopupWindow? = null

    companion object {
        fun startForgetPasswordActivity(mContext: Context){
            val intent = Intent(mContext,ForgetPasswordActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPasswordComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordModule(ForgetPasswordModule(this))
            .build()
            .inject(this)
    }

    private fun getArrayList(): ArrayList<PopBean> {
        return ArrayList()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forgetpassword
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "重置密码"
        initImageView()
        initOnClick()
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object :PersonalPopupWindow.OnChoiceItemClickListener{
            override fun onItemClick(item: String?) {
                // String?.equals returns false for a null item, so null and any label other than
                // "个人" take the else branch.
                if (item.equals("个人")){
                    // One start per entry whose orgCode is "160"; if none match, nothing starts
                    // but the screen still finishes.
                    for (dataBean in mUserList!!) {
                        if (dataBean.orgCode.equals("160")){
                            ForgetPasswordTelActivity.startForgetPasswordTelActivity(this@ForgetPasswordActivity,ed_phone.text.toString(),dataBean.name)
                        }
                    }
                    killMyself()

                }else{
                    // Mirror of the branch above: each entry whose orgCode is not "160" starts the
                    // next screen.
                    for (dataBean in mUserList!!) {
                        if (!dataBean.orgCode.equals("160")){
                            ForgetPasswordTelActivity.startForgetPasswordTelActivity(this@ForgetPasswordActivity,ed_phone.text.toString(),dataBean.name)
                        }
                    }
                    killMyself()
                }
                pop?.dismiss()
            }

            // Unlike onItemClick, this only writes the chosen label into the given view and closes
            // the popup, without navigating.
            override fun onItemClickView(item: String?, textView: TextView?) {
                pop?.dismiss()
                textView?.text = item
            }

            override fun onPopupWindowDismiss() {

            }

        })

        // The list is a top-level val shared by every instance, so clearing it first keeps exactly
        // two choices however often initData runs.
        list.clear()
        list.add(PopBean("个人"))
        list.add(PopBean("单位"))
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

    override fun imageCode(img: String, udid: String) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        image.setImageBitmap(bitmap)
        mUdid = udid
    }

    override fun singUser(data: AuthenticationBean.DataBean) {
        hideLoading()
        mUser = data
        // A single account skips the popup; its name and the entered phone go to the next screen.
        ForgetPasswordTelActivity.startForgetPasswordTelActivity(this, ed_phone.text.toString(),data.name)
        killMyself()
    }

    override fun doubleUser(data: MutableList<AuthenticationBean.DataBean>) {
        hideLoading()
        mUserList = data
        pop?.show(
            ed_phone,
            list,
            "请选择你的用户类型",
            ed_phone.text.toString()
        )
    }

    fun initImageView() {
        mPresenter?.getImageCode()
    }

    fun initOnClick() {
        KeyBoardUtils.hideInputForce(this)
        image.setOnClickListener {
            initImageView()
        }
        ll_invalid.setOnClickListener {
            PhoneNumberAppealActivity.startPhoneNumberAppealActivity(this)
        }
        btnNext.setOnClickListener {
            val phone = ed_phone?.text.toString()
            val imageCode = ed_code?.text.toString()
            // The phone is checked before the captcha, so a bad number is reported first even when
            // the captcha is also blank.
            if (!RegexUtils.isPhone(phone)){
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }
            // imageCode comes from toString(), so it is never null; only the empty check matters here.
            if (imageCode.isNullOrEmpty()){
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            showLoading()
            // Navigation from here waits for singUser or doubleUser.
            mPresenter?.authentication(phone,imageCode,mUdid) }
    }
}
