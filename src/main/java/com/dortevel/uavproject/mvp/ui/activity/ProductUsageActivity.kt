/*
 * Lets the user pick usage entries from a two-level list and sends the picks back over EventBus.
 * initData reads id lists from the intent and asks the presenter for the entries. onUsageSuccess
 * marks which entries are shown and checked, then hands them to the adapter through mBeanList.
 * onEvent flips a tapped entry's check state, and onUsage, run on the back key or the back button,
 * collects every checked leaf and posts it as a list before the screen closes.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerProductUsageComponent
import com.dortevel.uavproject.di.module.ProductUsageModule
import com.dortevel.uavproject.entity.ProductUsageBean
import com.dortevel.uavproject.mvp.contract.ProductUsageContract
import com.dortevel.uavproject.mvp.presenter.ProductUsagePresenter
import com.dortevel.uavproject.mvp.ui.adapter.ProductUsageAdapter

import kotlinx.android.synthetic.main.activity_productusage.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择使用用途
 */
class ProductUsageActivity : BaseActivity<ProductUsagePresenter>(), ProductUsageContract.View {


    /**
     * Ids to pre-check in onUsageSuccess; read from the "choose" extra only when it is present,
     * otherwise null.
     */
    var mChoose: ArrayList<String>? =null
    /**
     * Ids read from the "data" extra; when non-null they limit which entries onUsageSuccess marks
     * as shown.
     */
    var mData: ArrayList<String>? =null
    /**
     * Created with the activity and attached to rc in initRc, so onUsage and onEvent can use it
     * before any data arrives.
     */
    var mAdapter=ProductUsageAdapter()

    companion object{
        // Sets only the "data" extra, which initData parses as a JSON list of strings; "choose" is
        // never set here.
        fun start(mContext: Context,chanpyt:String) {
            val intent = Intent(mContext, ProductUsageActivity::class.java)
            intent.putExtra("data",chanpyt)
            mContext.startActivity(intent)
        }
    }
    /**
     * Dagger builds the presenter with a module that holds this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProductUsageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .productUsageModule(ProductUsageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_productusage
    }

    /**
     * The loading dialog opened here is closed by onUsageSuccess or onUsageError, whichever the
     * presenter calls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text="选择使用用途"
        mData=GsonUtil.GsonToList(intent.getStringExtra("data"),String::class.java)
        if (intent.hasExtra("choose")){
            mChoose=GsonUtil.GsonToList(intent.getStringExtra("choose"),String::class.java)
        }
        initRc()
        showBaseLoadDialog()
        mPresenter?.getUsage()

        // The selection is posted before finishing, so a receiver gets it even when the user
        // leaves without confirming.
        ll_back.setOnClickListener { onUsage()
            killMyself()}

    }

    /**
     * Does nothing; loading is shown through the base dialog in initData instead.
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

    /**
     * Only the back key posts the selection; other keys go straight to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->
                onUsage()
        }
        // Returning super's result keeps the default back behaviour, so the screen still closes
        // after the list is posted.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A parent that has children is never added itself, only its checked children, so the list
     * holds leaves only.
     */
    fun onUsage(){
        val list=ArrayList<ProductUsageBean.RowsBean.ChildrenBean>()

        mAdapter.data.forEach {
            if (it.isChecked&& !it.isHasChildren){
                list.add(it)
            }
            if (it.isHasChildren){
                it.children.forEach {childI->
                    if (childI.isChecked){
                        list.add(childI)
                    }
                }
            }
        }
        LogUtil.e("list", GsonUtil.GsonString(list))
        // The list is posted even when it is empty, and a new list is built on each call.
        EventBus.getDefault().post(list)
    }
    /**
     * Sets a vertical layout, draws dividers with R.drawable.item_back, and attaches the shared
     * adapter.
     */
    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rc, R.drawable.item_back)
        rc.adapter = mAdapter
    }


    var mBeanList=ArrayList<ProductUsageBean.RowsBean.ChildrenBean>()
    /**
     * With both lists set, mData picks shown entries and mChoose picks checked ones; for example
     * mData ["a","b"] and mChoose ["b"] shows a and b but checks only b.
     */
    override fun onUsageSuccess(data: List<ProductUsageBean.RowsBean.ChildrenBean>) {
        if (mData!=null) {
            if (mChoose != null) {
                mData!!.forEach { dataI ->
                    data.forEach {
                        if (dataI == it.id) {
                            if (!it.isHasChildren) it.isShow = true
                        }

                        if (it.isHasChildren) {
                            it.children.forEach { childI ->
                                if (dataI == childI.id) {
                                    childI.isShow = true
                                }
                            }
                        }
                    } }

                        // This loop runs after the mData loop and only sets isChecked, so an id in
                        // mChoose but not in mData is checked without being shown.
                        mChoose!!.forEach { chooseI ->
                            data.forEach {
                                if (chooseI==it.id){
                                    if (!it.isHasChildren) it.isChecked=true
                                }
                                if (it.isHasChildren) {
                                    it.children.forEach { childI ->
                                        if (chooseI == childI.id) {
                                    childI.isChecked=true
                                }
                            }
                                }
                            }
                        }

            } else
                mData!!.forEach { dataI ->
                data.forEach {
                    if (dataI == it.id) {
                        if (!it.isHasChildren) {

                            it.isChecked = true
                            it.isShow = true
                        }
                    }

                    if (it.isHasChildren) {
                        it.children.forEach { childI ->
                            if (dataI == childI.id) {
                                childI.isChecked = true
                                childI.isShow = true
                            }
                        }
                    }
                }
            }
        }else{
            // Every entry, parents included, is set shown inside this loop, so an empty mChoose
            // leaves everything hidden.
            if (mChoose != null) {
                mChoose!!.forEach { chooseI ->
                    data.forEach {
                        it.isShow=true
                        if (chooseI==it.id){
                            if (!it.isHasChildren) it.isChecked=true
                        }
                        if (it.isHasChildren) {
                            it.children.forEach { childI ->
                                childI.isShow=true
                                if (chooseI == childI.id) {
                                    childI.isChecked=true
                                }
                            }
                        }
                    }
                }
            } else
            data.forEach {
                if (!it.isHasChildren) {
                    it.isShow = true
                }

                if (it.isHasChildren) {
                    it.children.forEach { childI ->
                        childI.isShow = true
                    }
                }
            }
        }

        // mBeanList is cleared and refilled rather than replaced, because onEvent walks this same
        // list.
        mBeanList.clear()
        mBeanList.addAll(data)
        diassBaseLoadDailog()
        mAdapter.setNewInstance(mBeanList)

    }

    /**
     * Runs on the main thread, so the adapter refresh below happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ProductUsageBean.RowsBean.ChildrenBean) {
        // Matching uses ==, so two beans that compare equal are toggled together. A toggled parent
        // with children shows or hides them (ProductUsageAdapter).
        mBeanList.forEach {
            if (it==data){
                it.isChecked=!it.isChecked
            }
            if (it.isHasChildren){
                it.children.forEach { childI->
                    if (childI==data){
                        childI.isChecked=!childI.isChecked
                    }
                }
            }
        }
        // The whole list is refreshed because the toggled entry may be a nested child.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The list stays empty; only the loading dialog is dismissed.
     */
    override fun onUsageError() {
        diassBaseLoadDailog()
    }
}
