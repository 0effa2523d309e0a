/*
 * Shows an exam paper one question at a time and submits the chosen answers. initData reads the
 * paper id and asks the presenter for the paper. onPaperInfoSuccess stores it in mData, shows the
 * first question and wires the previous and next buttons, which go through multiple-choice topics
 * first and then single-choice topics using mMultipleIndex and mSingleIndex. initContent rebuilds
 * the question area for one topic and writes the user's picks into the isSelected flags of mData's
 * option objects. The submit button reads those flags back into a request map, and a successful
 * submit posts an event and closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAnswerComponent
import com.dortevel.uavproject.di.module.AnswerModule
import com.dortevel.uavproject.entity.PaperInfoBean
import com.dortevel.uavproject.event.SubmitExaminationEvent
import com.dortevel.uavproject.mvp.contract.AnswerContract
import com.dortevel.uavproject.mvp.presenter.AnswerPresenter
import com.dortevel.uavproject.mvp.ui.adapter.SelectingTestItemsAdapter

import org.greenrobot.eventbus.EventBus

/**
 * 答题
 */
class AnswerActivity : BaseActivity<AnswerPresenter>(), AnswerContract.View {
    /**
     * Stays null until onPaperInfoSuccess runs, so submitting before the paper loads sends empty
     * single and multiple lists.
     */
    var mData: PaperInfoBean.DataBea.DataBean?=null
    var mMultipleIndex: Int = 0
    var mAdapter= SelectingTestItemsAdapter()
    /**
     * A value of -1 means the user has not yet reached the single-choice section.
     * onPaperInfoSuccess sets it to 0 when the paper has no multiple-choice part.
     */
    var mSingleIndex: Int=-1
    var pid: String=""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnswerComponent
            .builder()
            .appComponent(appComponent)
            .answerModule(AnswerModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_answer

    override fun initData(savedInstanceState: Bundle?) {
        //初始化界面
        pid= intent.getStringExtra("pid")?:""
        initListener()
        // The result comes back through onPaperInfoSuccess or onPaperInfoError.
        mPresenter?.getData(pid)
    }

    private fun initListener() {
        //提交考试
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            // The dialog is dismissed in onSubmitSuccess or onSubmitError.
            showBaseLoadDialog()
            var singleArr=ArrayList<HashMap<String,Any>>()
            var multipleArr=ArrayList<HashMap<String,Any>>()
            // Answers come from the isSelected flags that initContent's click handler set on
            // mData's own option objects, so choices made on earlier questions are still there.
            mData?.let { d->
                //单项选择题
                d.single.topicArr.forEach { t ->
                    t.optionArr.forEach { o ->
                        if(o.isSelected==1){
                            // Single-choice clicks in initContent clear the topic's other options,
                            // so a topic answered through the UI adds one entry. Unanswered topics
                            // add none.
                            var map= HashMap<String,Any>()
                            map["tid"]=t.tid
                            map["id"]=o.id
                            singleArr.add(map)
                        }
                    }
                }
                //多项选择题
                d.multiple?.let { m ->
                    m.topicArr.forEach { t ->
                        var result=""
                        // Collects the ids of the selected options and adds one entry per topic
                        // when the last option is reached. For example, with options 3 and 5
                        // selected, result becomes "3,5," and the trailing comma is cut off,
                        // giving "3,5". A topic with no selection is left out.
                        for (i in t.optionArr.indices){
                            if(t.optionArr[i].isSelected==1){
                                result+=t.optionArr[i].id+","
                            }
                            if(i==t.optionArr.size-1&&result.isNotEmpty()){
                                var map= HashMap<String,Any>()
                                map["tid"]=t.tid
                                map["id"]=result.substring(0,result.length-1)
                                multipleArr.add(map)
                            }
                        }
                    }
                }

            }
            var map= HashMap<String,Any>()
            map["pid"]=pid
            map["single"]=singleArr
            map["multiple"]=multipleArr
            mPresenter?.submitExamination(map)
        }
    }

    /**
     * The click listeners below capture multiple and single as they are at load time. The order is
     * all multiple-choice topics, then single-choice topics from index 0.
     */
    override fun onPaperInfoSuccess(data: PaperInfoBean.DataBea.DataBean) {
        //试卷详情获取成功
        mData=data
        findViewById<TextView>(R.id.tvTitles).text=mData?.examName
        /**初始化题目*/
        val multiple=mData?.multiple
        val single=mData?.single
        if(multiple!=null){
            initContent(multiple,mMultipleIndex,true)
        }else{
            mSingleIndex=0
            initContent(single,mSingleIndex,false)
        }
        //点击上一题
        findViewById<TextView>(R.id.tv_last_topic).setOnClickListener {
            // Stepping back always leaves a later question, so next is re-enabled.
            findViewById<TextView>(R.id.tv_next_topic).isEnabled=true
            findViewById<TextView>(R.id.tv_next_topic).setTextColor(Color.parseColor("#007AFF"))
            if (multiple != null) {
                // mSingleIndex of 0 or above means the user is already in the single section and
                // steps back. From 0 it returns to the current (last) multiple topic and resets
                // mSingleIndex to -1.
                if (mSingleIndex >= 0) {
                    //返回单选题
                    mSingleIndex--
                    if (mSingleIndex >= 0) initContent(single,mSingleIndex,false) else initContent(multiple,mMultipleIndex,true)
                } else {
                    // On the first multiple topic, the question is shown again and the back button
                    // is greyed out.
                    if (mMultipleIndex != 0) {
                        //多选题可以--
                        mMultipleIndex--
                        initContent(multiple,mMultipleIndex,true)
                    } else {
                        //已到第一题
                        initContent(multiple,mMultipleIndex,true)
                        findViewById<TextView>(R.id.tv_last_topic).setTextColor(Color.parseColor("#999999"))
                        findViewById<TextView>(R.id.tv_last_topic).isEnabled=false
                        mSingleIndex=-1
                    }
                }
            } else {
                //无多选
                if (mSingleIndex != 0) {
                    //单选题可以--
                    mSingleIndex--
                    initContent(single,mSingleIndex,false)
                } else {
                    //已到第一题
                    findViewById<TextView>(R.id.tv_last_topic).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_last_topic).isEnabled=false
                    mSingleIndex=-1
                }
            }
        }
        //点击下一题
        findViewById<TextView>(R.id.tv_next_topic).setOnClickListener {
            //初始化上一题按钮为可点击状态
            findViewById<TextView>(R.id.tv_last_topic).setTextColor(Color.parseColor("#007AFF"))
            findViewById<TextView>(R.id.tv_last_topic).isEnabled=true
            if(multiple!=null){
                // Once the last multiple topic is reached, next moves into the single section. For
                // example, with 3 multiple and 2 single topics, pressing next at mMultipleIndex 2
                // raises mSingleIndex from -1 to 0 and shows single topic 1.
                if (mMultipleIndex+1 >= multiple.topicArr!!.size) {
                    //多选题到最后一题了，可以选单选题
                    if (mSingleIndex+1 >= single!!.topicArr!!.size) {
                        //已到达最后一道单选题
                        findViewById<TextView>(R.id.tv_next_topic).setTextColor(Color.parseColor("#999999"))
                        findViewById<TextView>(R.id.tv_next_topic).isEnabled=false
                    } else {
                        //还有单选题可以点击下一题
                        mSingleIndex++
                        initContent(single,mSingleIndex,false)
                        // Greys out next as soon as the last single topic is displayed.
                        if (mSingleIndex + 1 == single.topicArr!!.size) {
                            findViewById<TextView>(R.id.tv_next_topic).setTextColor(Color.parseColor("#999999"))
                            findViewById<TextView>(R.id.tv_next_topic).isEnabled=false
                        }
                    }
                } else {
                    mMultipleIndex++
                    initContent(multiple,mMultipleIndex,true)
                }
            }else{
                //无多选，初始化单选
                if (mSingleIndex+1 >= single!!.topicArr!!.size) {
                    //已到达最后一道单选题
                    findViewById<TextView>(R.id.tv_next_topic).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_next_topic).isEnabled=false
                } else {
                    //还有单选题可以点击下一题
                    mSingleIndex++
                    initContent(single,mSingleIndex,false)
                    if (mSingleIndex + 1 == single.topicArr!!.size) {
                        findViewById<TextView>(R.id.tv_next_topic).setTextColor(Color.parseColor("#999999"))
                        findViewById<TextView>(R.id.tv_next_topic).isEnabled=false
                    }
                }
            }
        }
    }
    /**初始化题目*/
    private fun initContent(m: PaperInfoBean.DataBea.DataBean.MultipleBean?, index: Int, choiceModel: Boolean) {
        var params= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null section leaves the current question area untouched.
        if(m==null)return
        val topic=m.topicArr!![index]
        // Clears the container so that only the current topic's header and option list are shown.
        findViewById<LinearLayout>(R.id.ll_container).removeAllViews()
        val view=LayoutInflater.from(this).inflate(R.layout.item_exam_question,findViewById(R.id.ll_container),false)
        view.findViewById<TextView>(R.id.tv_title).text=m.title
        // Question numbers are 1-based and count from the start of each section.
        view.findViewById<TextView>(R.id.tv_remark).text = "题目${index+1}：${topic.title}"
        findViewById<LinearLayout>(R.id.ll_container).addView(view,params)
        //初始化题目选项
        val rv= RecyclerView(this)
        val adapter= object : BaseQuickAdapter<PaperInfoBean.DataBea.DataBean.MultipleBean.TopicArrBean.OptionArrBean, BaseViewHolder>(R.layout.item_subject_options){
            override fun convert(holder: BaseViewHolder, item: PaperInfoBean.DataBea.DataBean.MultipleBean.TopicArrBean.OptionArrBean) {
                // The checkbox only mirrors the bean's flag. Rebuilding a topic after navigation
                // shows earlier picks because the same option objects are reused.
                holder.itemView.findViewById<CheckBox>(R.id.cb_option).isChecked= item.isSelected == 1
                holder.itemView.findViewById<TextView>(R.id.tv_option).text = item.title
            }
        }
        rv.layoutManager=LinearLayoutManager(this)
        rv.adapter=adapter
        var optionArr=topic.optionArr
        adapter.setNewInstance(optionArr)
        adapter.setOnItemClickListener { _, _, position ->
            val rowsBean=optionArr[position]
            //多选题可切换选中，单选题只保留当前选项
            if(choiceModel)run{
                if (rowsBean.isSelected == 1) {
                    rowsBean.isSelected = 0
                } else {
                    rowsBean.isSelected = 1
                }
                adapter.notifyItemChanged(position)
            }else{
                optionArr.forEach {
                    it.isSelected=0
                }
                rowsBean.isSelected=1
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<LinearLayout>(R.id.ll_container).addView(rv,params)
    }

    override fun onPaperInfoError() {
        diassBaseLoadDailog()
    }

    override fun onSubmitSuccess() {
        //提交考试成功
        EventBus.getDefault().post(SubmitExaminationEvent())
        diassBaseLoadDailog()
        killMyself()
    }

    override fun onSubmitError() {
        //提交失败
        diassBaseLoadDailog()
    }


    override fun showLoading() {
        //定制界面处理
    }

    override fun hideLoading() {
        //定制界面处理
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

    companion object{
        fun start(mContext: Context?, pid: String?) {
            // Returns without launching if the context is null. A null pid is stored as-is and
            // read back as an empty string in initData.
            var intent=Intent(mContext ?: return,AnswerActivity::class.java)
            intent.putExtra("pid",pid)
            mContext?.startActivity(intent)
        }
    }
}
