/*
 * Shows one unit administrator application passed in through the intent and offers the operations
 * that fit its review state. initData fills most text views straight from the bean and asks the
 * presenter to look up the unit type, application system, user and attached files; the results
 * come back through onUnitType, onSystem, onUser and onImage. The popup menu and its shared item
 * list are set up in initData before any tap can show them. A chosen operation either opens the
 * change screen or goes to the presenter, and a success posts MoreOperateSuccessEvent and closes
 * this screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitAdministratorDetailsComponent
import com.dortevel.uavproject.di.module.UnitAdministratorDetailsModule
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.UnitAdministratorDetailsContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.UnitAdministratorDetailsPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnitAdministratorDetailsActivity : BaseActivity<UnitAdministratorDetailsPresenter>(), UnitAdministratorDetailsContract.View {

    companion object {
        /**
         * Returns without doing anything when the context is null; the bean goes under the "data"
         * key, which initData reads back with getSerializableExtra.
         */
        fun start(mContext: Context?, bean: UnitAdministratorBean.RowsBean) {
            val intent = Intent(mContext ?: return, UnitAdministratorDetailsActivity::class.java)
            intent.putExtra("data", bean)
            mContext?.startActivity(intent)
        }
    }

    /**
     * Dagger builds the component with this activity as the View, so the injected presenter can
     * call back into the View methods below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnitAdministratorDetailsComponent
            .builder()
            .appComponent(appComponent)
            .unitAdministratorDetailsModule(UnitAdministratorDetailsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id to the base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unitadministratordetails
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast assumes the activity was opened through start with a RowsBean under "data"; any
        // other extra there makes it throw.
        val mData = intent.getSerializableExtra("data") as UnitAdministratorBean.RowsBean
        // Created before the click listeners below, which reach it through the nullable field.
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onPopupWindowDismiss() {

            }

            // Closes the popup and writes the chosen label into the TextView it passes in.
            override fun onItemClickView(item: String?, view: TextView?) {
                pop?.dismiss()
                view?.text = item
            }

            // The label picks the action: "修改" opens the change screen with the same bean. Any
            // other label, such as "删除", shows the loading dialog and sends the bean id and the
            // label to the presenter, whose reply ends in onMoreOperateSuccess or
            // onMoreOperateError.
            override fun onItemClick(item: String) {
                if (item == "修改") {
                    val intent = Intent(this@UnitAdministratorDetailsActivity, UnitAdminPreChangeApprovalActivity::class.java)
                    intent.putExtra("data", mData)
                    startActivity(intent)

                } else {
                    showBaseLoadDialog()
                    mPresenter?.moreOperate(mData.id, item)
                }

            }

        })

        // States "0" and "3" get three menu items and "1" gets one; for "2" or any other value
        // tv_add has no click listener.
        if (mData.examState == "0") {
            findViewById<TextView>(R.id.tv_add).setOnClickListener {
                // The list is a shared field, so it is cleared on every tap; without that, a
                // second tap would show each item twice.
                list.clear()
                list.add(PopBean("提交"))
                list.add(PopBean("删除"))
                list.add(PopBean("修改"))

                // The current text of tv_add is passed along with the list and the title.
                pop?.show(findViewById<TextView>(R.id.tv_add), list, "更多操作", findViewById<TextView>(R.id.tv_add).text.toString())
            }

        } else if (mData.examState == "1") {
            findViewById<TextView>(R.id.tv_add).setOnClickListener {
                list.clear()
                list.add(PopBean("取回"))

                pop?.show(findViewById<TextView>(R.id.tv_add), list, "更多操作", findViewById<TextView>(R.id.tv_add).text.toString())
            }

        } else if (mData.examState == "2") {
            // Approved entries offer no further operations

        } else if (mData.examState == "3") {
            findViewById<TextView>(R.id.tv_add).setOnClickListener {
                list.clear()
                list.add(PopBean("提交"))
                list.add(PopBean("删除"))
                list.add(PopBean("修改"))

                pop?.show(findViewById<TextView>(R.id.tv_add), list, "更多操作", findViewById<TextView>(R.id.tv_add).text.toString())
            }
        }

        // The same state codes choose the status label; an unknown code leaves the layout's own
        // text.
        if (mData.examState == "0") {
            findViewById<TextView>(R.id.tv_status).text = "单位信息（未提交）"
        } else if (mData.examState == "1") {
            findViewById<TextView>(R.id.tv_status).text = "单位信息（待审核）"
        } else if (mData.examState == "2") {
            findViewById<TextView>(R.id.tv_status).text = "单位信息（已通过）"

        } else if (mData.examState == "3") {
            findViewById<TextView>(R.id.tv_status).text = "单位信息（未通过）"
        }
        findViewById<TextView>(R.id.tv_unit_information).text = mData.orgName
        findViewById<TextView>(R.id.tv_credit_code).text = mData.orgUsccode
        // A null code skips the lookup, so the matching view keeps its layout text.
        if (mData.orgType != null) {
            mPresenter?.getUnitTypeList(mData.orgType!!)
        }

        if (mData.applySys != null) {
            mPresenter?.getTools(mData.applySys!!)
        }
        // nsaId and belongId must be non-null here; a null value throws before the contact fields
        // below are filled.
        mPresenter?.getUser(mData.nsaId!!)
        mPresenter?.getFile(mData.belongId!!)

        findViewById<TextView>(R.id.tv_phone).text = mData.telephone
        findViewById<TextView>(R.id.tv_illustrate).text = mData.applyContents
        findViewById<TextView>(R.id.tv_former_system).text = mData.applyPerson


    }

    override fun onUnitType(name: String) {
        findViewById<TextView>(R.id.tv_unit_type).text = name
    }

    override fun onSystem(name: String) {
        findViewById<TextView>(R.id.tv_application_system).text = name
    }

    /**
     * Each document goes to a slot by fileCatalog: "file0" and "file1" have their own views and
     * every other value shares file2, so the last such bean wins. The download URL carries the
     * bean ids and the current user token.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        gsonToBean.forEach { bean ->
            val url = "https://uom.caac.gov.cn/api/home/anon/download/${bean.belongId}/${bean.id}?JTOKENID=${UserPreHelper.getToken()}"
            if (bean.fileCatalog == "file0") {
                findViewById<TextView>(R.id.file0).text = bean.fileName
                findViewById<TextView>(R.id.file0).setOnClickListener {
                    // This is a case-sensitive substring test anywhere in the name, so "a.PDF"
                    // opens as an image while "pdfscan.jpg" goes to the PDF viewer. A null
                    // fileName throws on click.
                    if (bean.fileName!!.contains("pdf")) {
                        launchapp(url)
                    } else {
                        ShowImageActivity.start(this, url)
                    }
                }

            } else if (bean.fileCatalog == "file1") {
                findViewById<TextView>(R.id.file1).text = bean.fileName
                findViewById<TextView>(R.id.file1).setOnClickListener {
                    if (bean.fileName!!.contains("pdf")) {
                        launchapp(url)
                    } else {
                        ShowImageActivity.start(this, url)
                    }
                }
            } else {
                findViewById<TextView>(R.id.file2).text = bean.fileName
                findViewById<TextView>(R.id.file2).setOnClickListener {
                    if (bean.fileName!!.contains("pdf")) {
                        launchapp(url)
                    } else {
                        ShowImageActivity.start(this, url)
                    }
                }
            }

        }


    }

    internal fun launchapp(image: String) {

        // The token travels in the query string, so the link opens in the app's own viewer and
        // no other app receives it.
        startActivity(Intent(this, WebActivityActivity::class.java).putExtra("pdf", image))

    }

    override fun onUser(data: PersonDataBean.UomUserinfoBean) {
        findViewById<TextView>(R.id.tv_new_system).text = data.nickname
    }

    /**
     * The event goes out before the dialog closes and the screen finishes.
     */
    override fun onMoreOperateSuccess() {
        EventBus.getDefault().post(MoreOperateSuccessEvent())

        diassBaseLoadDailog()
        killMyself()
    }

    /**
     * Closes this screen for any MoreOperateSuccessEvent it receives, whichever screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MoreOperateSuccessEvent) {
        killMyself()
    }

    /**
     * Only the dialog closes, so the screen stays open and the operation can be chosen again.
     */
    override fun onMoreOperateError() {
        diassBaseLoadDailog()
    }

    /**
     * Stays null until initData assigns it.
     */
    var pop: PersonalPopupWindow? = null
    val list = ArrayList<PopBean>()

    /**
     * Empty because progress is shown through showBaseLoadDialog instead.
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
