/*
 * Shows a QR code card for one item. initData reads name, code and id from the launching intent's
 * extras, puts the first two into text views, and asks the presenter to build a QR bitmap for a
 * link ending in the id. The finished image comes back through showQrCode. The loading hooks do
 * nothing, so the image area stays empty until then.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMyQrCodeComponent
import com.dortevel.uavproject.di.module.MyQrCodeModule
import com.dortevel.uavproject.mvp.contract.MyQrCodeContract
import com.dortevel.uavproject.mvp.presenter.MyQrCodePresenter

class MyQrCodeActivity : BaseActivity<MyQrCodePresenter>(), MyQrCodeContract.View {

    companion object {
        /**
         * The bundle should carry string extras under "name", "code" and "id", the keys initData
         * reads; a null context returns without starting anything.
         */
        fun startMyQrCodeActivity(context: Context?, bundle: Bundle) {
            val intent = Intent(context ?: return, MyQrCodeActivity::class.java)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyQrCodeComponent.builder()
            .appComponent(appComponent)
            .myQrCodeModule(MyQrCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_myqrcode
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        val name = bundle?.getString("name")
        val code = bundle?.getString("code")
        // A missing extra gives null: the matching text view then shows nothing, and a null id is
        // written into the link as the text "null" by the string template.
        val id = bundle?.getString("id")
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_num).text = code
        initByView()
        val qrCodeStr =  "https://uom.caac.gov.cn/#/uav-regist-show/${id}"
        mPresenter?.createQrCode(this, qrCodeStr)
    }

    private fun initByView() {
        findViewById<TextView>(R.id.tvTitles).text = "我的二维码"
    }

    /**
     * Receives the bitmap built for the link from initData and shows it as is.
     */
    override fun showQrCode(t: Bitmap) {
        findViewById<ImageView>(R.id.iv_code).setImageBitmap(t)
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
}
