/*
 * Shows appointment details from license rows. initData opens a loading dialog and asks the
 * presenter for the rows. onSuccess fills the name, number, expiry and grade lines, then requests
 * picture data for the first row. That request comes back through onPicSuccess, which asks for the
 * attachment list of the first weiren entry. onPicResultSuccess then loads the matching avatar, so
 * the image appears only if every step of this chain succeeds.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAppointCompoent
import com.dortevel.uavproject.di.module.AppointModule
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.AppointContact
import com.dortevel.uavproject.mvp.presenter.AppointPresenter

class AppointActivity : BaseActivity<AppointPresenter>(), AppointContact.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppointCompoent.builder()
            .appComponent(appComponent)
            .appointModule(AppointModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appoint
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The dialog opened here is closed only in onSuccess or onError, whichever the presenter
        // calls.
        showBaseLoadDialog()
        isOpenBarDarkFont = false
        ImmersionBar.with(this) //必须调用该方法，默认不会使用Bar功能
            .init()
        mPresenter?.getData()
    }

    override fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>) {
        diassBaseLoadDailog()
        findViewById<TextView>(R.id.tvTitles).text = "委任代表"
        // Only the first row is checked. An empty list or a null DEFINECODE leaves these fields as
        // the layout has them and starts no picture request, though the title is still set and the
        // dialog closed.
        if (rows.isNotEmpty() && rows[0].DEFINECODE != null) {
            findViewById<AppCompatTextView>(R.id.tv_name).text = rows[0].XINGM
            findViewById<AppCompatTextView>(R.id.tv_bianhao).text =
                rows[0].weirdbbh
            // Only the first ten characters of guoqi are shown.
            findViewById<AppCompatTextView>(R.id.daoqi).text =
                rows[0].guoqi.substring(0, 10)
            // Sorts by CHILD_ZHIZZL title, then by CHILD_JIAOYDJ title; compareBy puts null keys
            // before non-null ones.
            val result = rows.sortedWith(
                compareBy(
                    { it.CHILD_ZHIZZL?.title },
                    { it.CHILD_JIAOYDJ?.title })
            )
            // Rows without CHILD_JIAOYDJ are dropped. Each other row becomes one line: the first
            // two characters of its CHILD_ZHIZZL title, two spaces, then its CHILD_JIAOYDJ title,
            // so titles ABCD and X give "AB  X". A null CHILD_ZHIZZL prints as null.
            val gradeLines = result
                .filter { it.CHILD_JIAOYDJ != null }.joinToString("\n") {
                    "${it.CHILD_ZHIZZL?.title?.take(2)}  ${it.CHILD_JIAOYDJ?.title}"
                }
            findViewById<AppCompatTextView>(R.id.tv_dengji).text = gradeLines
            mPresenter?.getPicData(rows[0].DEFINECODE.name, rows[0].BILLCODE,rows[0].verifyCode)
        }
    }

    override fun onPicSuccess(data: LicenseDetailsBean.BeansMan) {
        mPresenter?.getPic(data.data.weiren[0].attachment)
    }

    override fun onPicResultSuccess(data: List<AppointBean>, attachment: String) {
        data.forEach {
            // Each entry with this modename, a non-null id and a status other than 2 loads into
            // the same avatar view, so the last match is the one left showing.
            if (it.modename == "PXXX_TX"&& null!= it.id&&it.status!="2") {
                val imageUrl = "https://uom.caac.gov.cn/api/bizAttachment/download/${attachment}/${it.id}?JTOKENID=${UserPreHelper.getToken()}"
                val avatarView = findViewById<ImageView>(R.id.avatar)
                GlideUtils.loadImage(this, imageUrl, avatarView)
            }
        }
    }

    override fun onError() {
        diassBaseLoadDailog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    companion object {
        fun start(mContext: Context?) {
            // A null context returns here without starting anything.
            val intent = Intent(mContext ?: return, AppointActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
