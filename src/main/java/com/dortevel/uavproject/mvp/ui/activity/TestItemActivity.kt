/*
 * Displays and edits one exam record: the dates, results and examiners of the comprehensive Q&A
 * and flight exams. initData fills the views from mData, which arrives as a sticky EventBus bean,
 * and initListener makes the fields pickable only when the "mode" extra is 1. On Next, the view
 * values are written back into the same bean and it is reposted sticky. SubjectExaminationActivity
 * is then started with a derived overall result. A SubmitTestEvent closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTestItemComponent
import com.dortevel.uavproject.di.module.TestItemModule
import com.dortevel.uavproject.entity.BasicInformationGradesBean
import com.dortevel.uavproject.event.SubmitTestEvent
import com.dortevel.uavproject.mvp.contract.TestItemContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.TestItemPresenter

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试项目
 */
class TestItemActivity : BaseActivity<TestItemPresenter>(), TestItemContract.View {

    companion object {
        /**
         * The "mode" extra gates editing: 1 enables the date and result pickers, and any other
         * value leaves the fields read-only. "shiflr" is only forwarded to
         * SubjectExaminationActivity.
         */
        fun start(mContext: Context, shiflr: String?, mode: Int) {
            val intent = Intent(mContext, TestItemActivity::class.java)
            intent.putExtra("shiflr", shiflr)
            intent.putExtra("mode", mode)
            mContext.startActivity(intent)
        }
    }

    /**
     * Set only by the sticky event handler. initData reads it once, so the views are filled only
     * if the bean was delivered before initData ran.
     */
    var mData: BasicInformationGradesBean.DataBean? = null
    var pop: PersonalPopupWindow? = null
    /**
     * Records which result field opened the shared popup: 1 for comprehensive, 2 for flight. Only
     * the value 1 is tested in the item callback.
     */
    var clickType = 0
    /**
     * The three result choices. Their order matches the codes "0", "1" and "2" written on Next.
     */
    val list = ArrayList<PopBean>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTestItemComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .testItemModule(TestItemModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_testitem
    }

    /**
     * Because the subscription is sticky, the last posted bean is delivered even if it was posted
     * before this screen subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BasicInformationGradesBean.DataBean) {
        mData = bean
    }

    /**
     * Any SubmitTestEvent finishes this screen, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: SubmitTestEvent) {
        killMyself()
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).setText("考试项目")
        // Only the first record of uoM_CAOKY_SHIJKSGZD is shown. An empty or null list leaves
        // every view at its layout default.
        mData?.data?.let { data ->
            data?.uoM_CAOKY_SHIJKSGZD?.let {
                if (it.size > 0) {
                    val bean = it[0]
                    bean?.let {
                        // Ten characters is the length of a yyyy-MM-dd value, so a longer
                        // timestamp is cut to its date part. Null or shorter values are not shown.
                        if (it.zonghwdksrq != null && it.zonghwdksrq!!.length >= 10) {
                            findViewById<TextView>(R.id.tv_zhwdksrq).setText(it.zonghwdksrq!!.substring(0, 10))
                        }
                        if (it.feixksrq != null && it.feixksrq!!.length >= 10) {
                            findViewById<TextView>(R.id.tv_fxksrq).setText(it.feixksrq!!.substring(0, 10))
                        }
                        if (it.comprehensivE_PASS != null) {
                            findViewById<TextView>(R.id.tv_zhwdsftg).setText(it.comprehensivE_PASS.title)
                        }
                        if (it.flighT_PASS != null) {
                            findViewById<TextView>(R.id.tv_fxsftg).setText(it.flighT_PASS.title)
                        }
                        findViewById<EditText>(R.id.tv_zhwdksy).setText(it.commissioN_ZHWD)
                        findViewById<EditText>(R.id.tv_fxksy).setText(it.commissioN_FX)
                    }
                }
            }
            // The Next listener is attached only when uoM_CAOKY_SHIJKSGZD_M has a first record,
            // whose masterid is forwarded. Otherwise Next has no listener from this screen.
            data?.uoM_CAOKY_SHIJKSGZD_M?.let {
                if (it.size > 0) {
                    val bean = it[0]
                    bean?.let {
                        findViewById<Button>(R.id.btnNext).setOnClickListener(object :View.OnClickListener{
                            override fun onClick(p0: View?) {
                                // The edits go into the object held inside mData, not a copy, so
                                // the sticky post below carries them.
                                val d = data.uoM_CAOKY_SHIJKSGZD[0]

                                d.zonghwdksrq = findViewById<TextView>(R.id.tv_zhwdksrq).text.toString()
                                d.feixksrq = findViewById<TextView>(R.id.tv_fxksrq).text.toString()

                                val comprehensiveResult = findViewById<TextView>(R.id.tv_zhwdsftg).text.toString()
                                if (d.comprehensivE_PASS == null) {
                                    d.comprehensivE_PASS = BasicInformationGradesBean.DataBean.DataBeanS.UOMCAOKYSHIJKSGZDBean.COMPREHENSIVEPASSBean()
                                }
                                // The shown text maps to a code: "缺考" gives "0", "考试未通过" gives
                                // "1", "考试通过" gives "2". Any other text, such as an untouched
                                // placeholder, gives "".
                                d.comprehensivE_PASS.name = when(comprehensiveResult) {
                                    "缺考" -> "0"
                                    "考试未通过" -> "1"
                                    "考试通过" -> "2"
                                    else -> ""
                                }

                                val flightResult = findViewById<TextView>(R.id.tv_fxsftg).text.toString()
                                if (d.flighT_PASS == null) {
                                    d.flighT_PASS = BasicInformationGradesBean.DataBean.DataBeanS.UOMCAOKYSHIJKSGZDBean.FLIGHTPASSBean()
                                }
                                // Same mapping as the comprehensive result. A missing
                                // FLIGHTPASSBean is created first so the code can always be set.
                                d.flighT_PASS.name = when(flightResult) {
                                    "缺考" -> "0"
                                    "考试未通过" -> "1"
                                    "考试通过" -> "2"
                                    else -> ""
                                }

                                d.commissioN_ZHWD = findViewById<EditText>(R.id.tv_zhwdksy).text.toString()
                                d.commissioN_FX = findViewById<EditText>(R.id.tv_fxksy).text.toString()

                                // The updated bean is posted sticky before the next screen starts,
                                // so that screen can pick it up when it subscribes.
                                EventBus.getDefault().postSticky(mData)
                                val comprehensivePassed = findViewById<TextView>(R.id.tv_zhwdsftg).text.toString() == "考试通过"
                                val flightPassed = findViewById<TextView>(R.id.tv_fxsftg).text.toString() == "考试通过"
                                // Both passed gives "2" and both not passed gives "1". A mixed
                                // outcome gives "": for example, comprehensive "考试通过" with flight
                                // "考试未通过". The text is compared exactly, so "缺考" counts as not
                                // passed.
                                val overallResult = when {
                                    comprehensivePassed && flightPassed -> {
                                        "2"
                                    }
                                    !comprehensivePassed && !flightPassed -> {
                                        "1"
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                                // The both-passed flag is sent along with overallResult. This
                                // screen's shiflr and mode extras are passed through unchanged.
                                SubjectExaminationActivity.start(this@TestItemActivity, bean.masterid, comprehensivePassed && flightPassed, overallResult, intent.getStringExtra("shiflr"), intent.getIntExtra("mode", 0))
                            }
                        })
                    }
                }
            }
        }
        // The popup shows these three choices for both result fields.
        list.add(PopBean("缺考"))
        list.add(PopBean("考试未通过"))
        list.add(PopBean("考试通过"))
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String?) {
                pop?.dismiss()
            }

            override fun onItemClickView(item: String?, textView: TextView?) {
                pop?.dismiss()
                // If the comprehensive result is set to anything but a pass, the flight field is
                // forced to "考试未通过". For example, choosing "缺考" for comprehensive makes flight
                // read "考试未通过". This holds the same rule as the flight click handler, which needs
                // a comprehensive pass.
                if (clickType == 1 && item!="考试通过") {
                    findViewById<TextView>(R.id.tv_fxsftg).setText("考试未通过")
                }
                // The chosen text goes into whichever TextView was passed to pop.show, so one
                // callback serves both fields.
                textView?.setText(item)
            }

            override fun onPopupWindowDismiss() {
            }

        })
        initListener()
    }

    private fun initListener() {
        // Each picker is built once and reused on every click. A selection is written through
        // getTime.
        var mTime2 = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                findViewById<TextView>(R.id.tv_zhwdksrq).setText(getTime(date))
            }
        }).build()
        findViewById<TextView>(R.id.tv_zhwdksrq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The mode is re-read from the intent on each click rather than cached.
                if (intent.getIntExtra("mode", 0) == 1) {
                    mTime2?.show()
                }
            }
        })
        var mTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                findViewById<TextView>(R.id.tv_fxksrq).setText(getTime(date))
            }
        }).build()
        findViewById<TextView>(R.id.tv_fxksrq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (intent.getIntExtra("mode", 0) == 1) {
                    mTime?.show()
                }
            }

        })
        findViewById<TextView>(R.id.tv_zhwdsftg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (intent.getIntExtra("mode", 0) == 1) {
                    // clickType is set before the popup opens so the item callback knows the
                    // comprehensive field is being edited.
                    clickType = 1
                    pop?.show(findViewById(R.id.tv_zhwdsftg), list, findViewById<TextView>(R.id.tv_zhwdsftg), "飞行是否通过", findViewById<TextView>(R.id.tv_zhwdsftg).text.toString())
                }
            }

        })
        findViewById<TextView>(R.id.tv_fxsftg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (intent.getIntExtra("mode", 0) == 1) {
                    // The flight result can be chosen only while the comprehensive field shows a
                    // pass. Otherwise a toast is shown and no popup opens.
                    if (findViewById<TextView>(R.id.tv_zhwdsftg).text == "考试通过") {
                        clickType = 2
                        pop?.show(findViewById(R.id.tv_fxsftg), list, findViewById<TextView>(R.id.tv_fxsftg), "综合问答考试员", findViewById<TextView>(R.id.tv_fxsftg).text.toString())
                    } else {
                        ToastUtils.showShort("综合问答未通过")
                    }

                }

            }

        })
    }

    fun getTime(date: Date?): String {
        // The pattern yields ten characters, the same length initData trims stored dates to.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Loading and hiding are no-ops on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Finishing here is also how a SubmitTestEvent closes the screen.
     */
    override fun killMyself() {
        finish()
    }

}
