/*
 * Displays one image full-screen, either from a URL string or from a drawable resource id, and
 * closes when iv_close is tapped. The two start overloads put the source in different extras,
 * "image" for a String and "img" for an Int. initData reads them in that order, loading URLs
 * through GlideUtils and resource ids with setImageResource. Views are reached through Kotlin
 * synthetic properties from activity_show_image.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerShowImageComponent
import com.dortevel.uavproject.di.module.ShowImageModule
import com.dortevel.uavproject.mvp.contract.ShowImageContract
import com.dortevel.uavproject.mvp.presenter.ShowImagePresenter
import kotlinx.android.synthetic.main.activity_show_image.*

class ShowImageActivity : BaseActivity<ShowImagePresenter>(), ShowImageContract.View {


    companion object {
        fun start(mContext: Context?, image: String) {
            val intent = Intent(mContext ?: return, ShowImageActivity::class.java)
            intent.putExtra("image", image)
            mContext?.startActivity(intent)
        }

        fun start(mContext: Context?, image: Int) {
            val intent = Intent(mContext ?: return, ShowImageActivity::class.java)
            intent.putExtra("img", image)
            mContext?.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_image
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShowImageComponent
                .builder()
                .appComponent(appComponent)
                .showImageModule(ShowImageModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {

        // The String extra is checked first, so if both extras are present the URL wins. If
        // neither is present, photo_image keeps whatever the layout gives it.
        if (intent.hasExtra("image")) {
            val url = intent.getStringExtra("image")
            GlideUtils.loadImage(this, url, photo_image)
        }else if (intent.hasExtra("img")) {
            // hasExtra was already checked, so the -1 default is returned only when the "img"
            // extra does not hold an Int.
            val img = intent.getIntExtra("img", -1)
            photo_image.setImageResource(img)
        }

        iv_close.setOnClickListener {
            killMyself()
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
}
