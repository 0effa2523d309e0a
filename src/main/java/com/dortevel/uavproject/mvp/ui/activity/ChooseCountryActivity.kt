/*
 * Lets the user pick a country or region from a list narrowed by the document type passed in the
 * "documents" extra. initData reads that extra, sets up the list and asks the presenter for data.
 * The presenter answers through onCountryData, which filters the rows and fills the adapter.
 * Tapping a row posts the chosen CountryDataBean.RowsBean on the default EventBus and finishes.
 * The caller therefore receives the choice as an event rather than as an activity result.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChooseCountryComponent
import com.dortevel.uavproject.di.module.ChooseCountryModule
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.mvp.contract.ChooseCountryContract
import com.dortevel.uavproject.mvp.presenter.ChooseCountryPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ChooseCountryAdapter

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.android.synthetic.main.activity_choosecountry.*

import org.greenrobot.eventbus.EventBus

class ChooseCountryActivity : BaseActivity<ChooseCountryPresenter>(), ChooseCountryContract.View {

    /**
     * Document type from the launching intent. onCountryData uses it to pick the filter.
     */
    var mDocuments:String?=null

    var mAdapter = ChooseCountryAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseCountryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chooseCountryModule(ChooseCountryModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choosecountry
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDocuments = intent.getStringExtra("documents")
        tvTitles.text = "国家（地区）选择"
        rv_recycler.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rv_recycler, R.drawable.item_back)
        rv_recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, i ->
            EventBus.getDefault().post(adapter.data[i] as CountryDataBean.RowsBean)
            finish()
        }
        // The dialog is opened directly here and closed in onCountryData, because showLoading and
        // hideLoading do nothing in this class.
        showBaseLoadDialog()
        mPresenter?.getData()
    }

    override fun onCountryData(data: List<CountryDataBean.RowsBean>) {
        // For "身份证" or "其他证件", only rows whose name is exactly "中国" are kept. A type containing
        // "港澳" keeps names containing "香港" or "澳门". A type containing "台湾" keeps names containing
        // "台湾". Any other type keeps every row. The exact-match checks run first.
        val drawableData = CopyOnWriteArrayList<CountryDataBean.RowsBean>()
        //按证件类型筛选可选的国家（地区）
        if (mDocuments.equals("身份证")||mDocuments.equals("其他证件")){
            for (row in data){
                if (row.name.equals("中国")){
                    drawableData.add(row)
                }
            }
        }else if (mDocuments!!.contains("港澳")) {
            for (row in data) {
                if (row.name.contains("香港") || row.name.contains("澳门")) {
                    drawableData.add(row)
                }
            }
        } else if (mDocuments!!.contains("台湾")) {
            for (row in data) {
                if (row.name.contains("台湾")) {
                    drawableData.add(row)
                }
            }
        } else {
            for (row in data) {
                drawableData.add(row)
            }
        }
        // The dialog is dismissed before the list is replaced. A filter that matches nothing
        // yields an empty list.
        diassBaseLoadDailog()
        // setNewInstance replaces the adapter's data with the filtered rows.
        mAdapter.setNewInstance(drawableData)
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

    companion object {
        /**
         * The documents argument becomes the extra that initData reads and that onCountryData
         * filters on.
         */
        fun start(mContext:Context,documents:String){
            val intent=  Intent(mContext, ChooseCountryActivity::class.java)
            intent.putExtra("documents",documents)
            mContext.startActivity(intent)
        }
    }

}
