/*
 * Shows a single message that arrives in the launching intent: its title and creation time fill
 * the page, and the presenter's delMsg is then called with the message's msgid.
 * startMessageDetailActivity is the entry point; it puts the bean under the "data" key, which
 * initData reads back.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMessageDetailComponent
import com.dortevel.uavproject.di.module.MessageDetailModule
import com.dortevel.uavproject.entity.MessageDataBean
import com.dortevel.uavproject.mvp.contract.MessageDetailContract
import com.dortevel.uavproject.mvp.presenter.MessageDetailPresenter

import kotlinx.android.synthetic.main.activity_messagedetail.*

class MessageDetailActivity : BaseActivity<MessageDetailPresenter?>(), MessageDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .messageDetailModule(MessageDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_messagedetail //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        // This needs a RowsBean under "data", as startMessageDetailActivity provides. If the extra
        // is missing, the non-null cast throws.
        val bean = intent.getSerializableExtra("data") as MessageDataBean.RowsBean
        tvTitles.text = "消息详情"
        tv_content.text = bean.title
        tv_time.text = bean.createtime
        // Runs every time initData runs. If no presenter was injected, the safe call skips it.
        mPresenter?.delMsg(bean.msgid)
    }

    fun initByView() {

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

    // Neither delete result changes the screen.
    override fun delMsgSuccess() {
    }

    override fun delMsgFailed() {
    }

    companion object {
        fun startMessageDetailActivity(context: Context?, rowsBean: MessageDataBean.RowsBean) {
            // A null context makes the method return without launching anything.
            val intent = Intent(context ?: return, MessageDetailActivity::class.java)
            intent.putExtra("data", rowsBean)
            context?.startActivity(intent)
        }
    }
}
