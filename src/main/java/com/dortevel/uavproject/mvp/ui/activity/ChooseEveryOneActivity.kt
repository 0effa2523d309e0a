/*
 * Shows a checkable list of people from the presenter's everyone request and reports the checked
 * ones over EventBus when the screen is left. initData requests the data, and onSuccess fills
 * mBeanList, which is also handed to the adapter. A ChildrenBean received over EventBus becomes
 * the only checked entry across both list levels. Leaving through the title-bar back view or the
 * back key calls onUsage, which posts the ArrayList of checked entries before the activity closes.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChooseEveryOneComponent
import com.dortevel.uavproject.di.module.ChooseEveryOneModule
import com.dortevel.uavproject.entity.EveryOneBean
import com.dortevel.uavproject.mvp.contract.ChooseEveryOneContract
import com.dortevel.uavproject.mvp.presenter.ChooseEveryOnePresenter
import com.dortevel.uavproject.mvp.ui.adapter.ChooseEveryOneAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择所有人
 */
class ChooseEveryOneActivity : BaseActivity<ChooseEveryOnePresenter>(), ChooseEveryOneContract.View {

    var mAdapter = ChooseEveryOneAdapter()
    /**
     * Holds the entries currently shown; onSuccess refills it and onEvent walks it to change the
     * checked flags.
     */
    var mBeanList = ArrayList<EveryOneBean.RowsBean.ChildrenBean>()

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, ChooseEveryOneActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseEveryOneComponent.builder()
                .appComponent(appComponent)
                .chooseEveryOneModule(ChooseEveryOneModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chooseeveryone
    }

    /**
     * The loading dialog opened here is closed only by onSuccess or onError, whichever the
     * presenter calls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).setText("选择所有人")//设置标题
        initRc()
        showBaseLoadDialog()
        mPresenter?.getEveryone()
        // The title-bar back view posts the selection and then finishes the activity, matching
        // what the back key does in onKeyDown.
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            onUsage()
            killMyself()
        }
    }

    /**
     * The selection is posted before the default back handling, and this method returns whatever
     * super.onKeyDown decides.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onUsage()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initRc() {
        findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, findViewById<RecyclerView>(R.id.rc), R.drawable.item_back)
        findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
    }

    /**
     * Only the first child of the first row is read, and the list shows that child's children; an
     * empty rows list or empty children list only dismisses the loading dialog.
     */
    override fun onSuccess(rows: MutableList<EveryOneBean.RowsBean>) {
        val bean = rows.getOrNull(0)
        val children = bean?.children
        val beanData = children?.getOrNull(0)
        if (beanData == null) {
            diassBaseLoadDailog()
            return
        }
        // Clearing first makes a repeated success replace the shown entries instead of appending
        // to them.
        mBeanList?.clear()
        mBeanList?.addAll(beanData.children)
        diassBaseLoadDailog()
        mAdapter.setNewInstance(mBeanList)
    }

    override fun onError() {
        diassBaseLoadDailog()
    }

    /**
     * Collects checked entries two levels deep: each checked top-level entry, plus each checked
     * child of entries flagged as having children. For example, a checked parent with two
     * children, one of them checked, gives a list of two. The list is posted even when it is
     * empty.
     */
    fun onUsage() {
        var list = ArrayList<EveryOneBean.RowsBean.ChildrenBean>()
        val data = mAdapter.data
        for (bean in data) {
            if (bean?.isChecked!!) list?.add(bean)
            if (bean?.isHasChildren!!) {
                for (children in bean.children) {
                    if (children.isChecked) {
                        list?.add(children)
                    }
                }
            }
        }
        EventBus.getDefault().post(list)
    }

    /**
     * Gives single selection: the received entry is checked and every other top-level entry and
     * child is unchecked, matching with == (equals). If the entry equals nothing in the list,
     * every check is cleared. The whole list is then redrawn, because any row may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EveryOneBean.RowsBean.ChildrenBean) {
        for (bean in mBeanList) {
            if (bean == data) {
                bean.isChecked = true
            } else {
                bean.isChecked = false
            }
            if (bean.isHasChildren) {
                for (children in bean.children) {
                    if (children == data) {
                        children.isChecked = true
                    } else {
                        children.isChecked = false
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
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
