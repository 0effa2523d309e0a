/*
 * Loads and shows a list of rows for the id passed in the intent. initData sets up the
 * RecyclerView, opens a loading dialog and asks the presenter for level data. onLevelSuccess
 * builds one LevelDataEntity per returned item and, for each item, sends up to three follow-up
 * presenter requests keyed by that item's index. The onTools, onTools1 and onData callbacks write
 * their string into the row at that index and redraw only that row. These callbacks assume the
 * adapter already holds a row at that index.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerLevelOfDetailsComponent
import com.dortevel.uavproject.di.module.LevelOfDetailsModule
import com.dortevel.uavproject.entity.LevelDataEntity
import com.dortevel.uavproject.event.LevelDataBean
import com.dortevel.uavproject.mvp.contract.LevelOfDetailsContract
import com.dortevel.uavproject.mvp.presenter.LevelOfDetailsPresenter
import com.dortevel.uavproject.mvp.ui.adapter.LevelOfDetailAdapter

/**
 * @Description:      等级详情
 */

class LevelOfDetailsActivity : BaseActivity<LevelOfDetailsPresenter>(), LevelOfDetailsContract.View {
    /**
     * Created lazily on first access in initData, then shared by onLevelSuccess and the three row
     * callbacks.
     */
    private val mAdapter: LevelOfDetailAdapter by lazy { LevelOfDetailAdapter() }
    /**
     * Builds the Dagger component with this view in the module and injects it, which is how
     * mPresenter gets set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLevelOfDetailsComponent
            .builder()
            .appComponent(appComponent)
            .levelOfDetailsModule(LevelOfDetailsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_levelofdetails
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mtitle = findViewById<TextView>(R.id.tvTitles)
        mtitle.text = "签注信息"
        // Is null if the caller passed no "id" extra, and is passed to getLevel as it is.
        val id = intent.getStringExtra("id")
        val mRecyclerView = findViewById<RecyclerView>(R.id.level_rv)
        mRecyclerView.layoutManager = LinearLayoutManager(AppLifecyclesImpl.mContext)
        mRecyclerView.adapter = mAdapter
        RecyclerViewLineUtil.drawLine(
            AppLifecyclesImpl.mContext,
            findViewById(R.id.level_rv),
            R.drawable.item_back_1
        )
        // The dialog is closed in onLevelSuccess or onLevelError.
        showBaseLoadDialog()
        mPresenter?.getLevel(id)
    }

    override fun onLevelSuccess(gsonToBean: List<LevelDataBean.LevelData>) {
        var list: MutableList<LevelDataEntity> = arrayListOf()
        // The loop index is both the entity's first field and the adapter position the later
        // callbacks update. For example, item 2's follow-up results land in row 2.
        for (level in gsonToBean.indices) {
            // The three empty strings stay until the matching callback sets sjlb, qzlx or ksy.
            list.add(LevelDataEntity(level,gsonToBean[level].qianzrq,"","",""))
            // A null field skips its request, so that row keeps "" for the related value.
            if (gsonToBean[level].shijlb!=null) mPresenter?.getTools(gsonToBean[level].shijlb,level)
            if (gsonToBean[level].zhizqzlx!=null) mPresenter?.getTools1(gsonToBean[level].zhizqzlx,level)
            if (gsonToBean[level].instructor!=null) mPresenter?.getData(gsonToBean[level].instructor,level)
        }
        mAdapter.setList(list)
        diassBaseLoadDailog()

    }

    override fun onLevelError() {
        diassBaseLoadDailog()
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

    /**
     * A null result is stored as "", and notifyItemChanged redraws only the row at index.
     */
    override fun onTools(s: String?, index: Int) {
        (mAdapter.data[index]).sjlb = s?:""
        mAdapter.notifyItemChanged(index)
    }

    /**
     * Filled from the getTools1 request, which was sent for zhizqzlx, and stored in qzlx.
     */
    override fun onTools1(s: String?, index: Int) {
        (mAdapter.data[index]).qzlx = s?:""
        mAdapter.notifyItemChanged(index)
    }

    override fun onData(s: String?, index: Int) {
        (mAdapter.data[index]).ksy = s?:""
        mAdapter.notifyItemChanged(index)
    }

    /**
     * The caller supplies the id that initData later reads. A null context makes start return at
     * once without launching.
     */
    companion object{
        fun start(mContext: Context?,id:String?){
            val intent=Intent(mContext ?: return,LevelOfDetailsActivity::class.java)
            intent.putExtra("id",id)
            mContext?.startActivity(intent)
        }
    }
}
