/*
 * Lists the exam papers for the current person, lets the user pick one and starts that exam.
 * initData sets the title and list, then asks the presenter for the papers; onSuccess fills in the
 * ID card number, the name and the list. Selection lives in each item's dataState, where "1" marks
 * the picked paper. The Next button sends that paper's pid to beginExam, and onBeginExamSuccess
 * then opens AnswerActivity. Each presenter callback dismisses the load dialog shown before its
 * request, and a SubmitExaminationEvent closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSelectingTestItemsComponent
import com.dortevel.uavproject.di.module.SelectingTestItemsModule
import com.dortevel.uavproject.entity.SelectingTestItemsBean
import com.dortevel.uavproject.event.SubmitExaminationEvent
import com.dortevel.uavproject.mvp.contract.SelectingTestItemsContract
import com.dortevel.uavproject.mvp.presenter.SelectingTestItemsPresenter
import com.dortevel.uavproject.mvp.ui.adapter.SelectingTestItemsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择考试项
 */
class SelectingTestItemsActivity : BaseActivity<SelectingTestItemsPresenter>(), SelectingTestItemsContract.View {
    /**
     * Holds the papers and their dataState flags. The click handlers read and change its data
     * directly.
     */
    var mAdapter=SelectingTestItemsAdapter();
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectingTestItemsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectingTestItemsModule(SelectingTestItemsModule(this))
                .build()
                .inject(this)
    }


    companion object {
        fun start(mContext: Context?) {
            // A null context returns before anything is started.
            val intent = Intent(mContext ?: return, SelectingTestItemsActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

    /**
     * Closes this screen when a SubmitExaminationEvent arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: SubmitExaminationEvent){
        this.killMyself()
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_selectingtestitems
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "选择考试项"
        initRc()
        initClickView()
        // Dismissed by diassBaseLoadDailog in onSuccess or onError.
        showBaseLoadDialog()
        mPresenter?.getExamination();
    }

    private fun initClickView(){

        // Clears every flag before marking the tapped item, so after a click exactly one item
        // holds "1". notifyDataSetChanged then redraws all rows to show the change.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean=mAdapter.data.get(position)
            clearDataState()
            dataBean.dataState="1"

            mAdapter.notifyDataSetChanged()
        }

        findViewById<Button>(R.id.btnNext).setOnClickListener {

            // Keeps the pid of the last item marked "1", which after an item click is the only
            // marked one.
            var pid=""
           for (dataBean in mAdapter.data){
               if (dataBean.dataState=="1")
                   pid=dataBean.pid
           }

             // Dismissed in onBeginExamSuccess or onBeginExamError.
             showBaseLoadDialog()
            mPresenter?.beginExam(pid)
        }
        
    }

    private fun clearDataState(){
        for (dataBean in mAdapter.data){
            dataBean.dataState="0"
        }
    }


    override fun onSuccess(data:SelectingTestItemsBean.TestItemsDataBean.DataBean) {
        diassBaseLoadDailog()
        findViewById<TextView>(R.id.tv_zjhm).text=data.idCard
        findViewById<TextView>(R.id.tv_xm).text=data.name
        // Replaces the whole list with paperArr, keeping the dataState values as the presenter
        // delivered them.
        mAdapter.setNewInstance(data.paperArr)
    }

    override fun onError() {
        diassBaseLoadDailog()
    }

    override fun onBeginExamSuccess(pid: String) {
        diassBaseLoadDailog()
        // This screen stays open under the answer screen until a SubmitExaminationEvent finishes
        // it.
        AnswerActivity.start(this, pid)

    }

    override fun onBeginExamError() {
        diassBaseLoadDailog()
    }


    private fun initRc(){
        findViewById<RecyclerView>(R.id.rv_recycler).layoutManager =LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_recycler).adapter=mAdapter
    }
    /**
     * Left empty, since this screen shows progress with the base load dialog instead.
     */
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
