/*
 * Shows a consultation screen whose title and phone number come from the launching intent, and
 * opens the dialer with that number when it is tapped. The companion start method writes the
 * "type" and "phone" extras, and initData reads them back. Type 1 picks one title and hides four
 * views; any other type keeps every view and shows the other title.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerConsultComponent
import com.dortevel.uavproject.di.module.ConsultModule
import com.dortevel.uavproject.mvp.contract.ConsultContract
import com.dortevel.uavproject.mvp.presenter.ConsultPresenter
import kotlinx.android.synthetic.main.activity_consult.*

class ConsultActivity : BaseActivity<ConsultPresenter>(), ConsultContract.View {

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerConsultComponent
        .builder()
        .appComponent(appComponent)
        .consultModule(ConsultModule(this))
        .build()
        .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_consult
  }

  override fun initData(savedInstanceState: Bundle?) {
    // The number is read when the user taps, not when the listener is attached, so the dialer gets
    // the phone value that initData writes a few lines later.
    tv_phone.setOnClickListener {
      callPhone(tv_phone.text.toString())
    }
    // If the extra is missing, type defaults to 0 and falls to the else branch, the same as any
    // value other than 1.
    val type = intent.getIntExtra("type", 0)
    // This can be null when the activity is opened without start, because then no "phone" extra
    // was put in the intent.
    val phone = intent.getStringExtra("phone")
    if (type == 1){
      tvTitles.text = "运行管理（空域查询、飞行活动申请等）"
      tv_phone.text = phone
      zx_line1.visibility = View.GONE
      zx_yx.visibility = View.GONE
      zx_line2.visibility = View.GONE
      zx_ewm.visibility = View.GONE
    }else{
      tvTitles.text = "账号注册、登录及无人机登记"
      tv_phone.text = phone
    }

  }

  override fun showLoading() {
  }

  fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so it needs no call permission.
        val intent = Intent(Intent.ACTION_DIAL) //跳转到拨号界面

        val data  = Uri.parse("tel:" + phoneNum) //setData 内容为tel:number
        intent.setData(data)
        startActivity(intent)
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
    fun start(context: Context?, type: Int, phone: String){
      // If the context is null, the method returns before anything is built, so the safe call
      // below always has a non-null context.
      val intent = Intent(context ?: return,ConsultActivity::class.java)
      intent.putExtra("type", type)
      intent.putExtra("phone", phone)
      context?.startActivity(intent)
    }
  }
}
