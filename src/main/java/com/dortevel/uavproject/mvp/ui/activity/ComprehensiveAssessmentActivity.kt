/*
 * Shows the comprehensive-assessment rows for one master id and, in mode 1, lets the user mark
 * each row pass or fail and submit the results. initData reads the intent extras, builds the
 * adapter and asks the presenter for rows, which arrive in onData. Two sticky EventBus subscribers
 * supply the grade record and the subject-exam list that are used only during submission.
 * Submitting is a three-step chain: submit sends the exam subjects, its success callback sends the
 * subject details, and that success callback sends the adapter rows. Each error callback only
 * dismisses the loading dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerComprehensiveAssessmentComponent
import com.dortevel.uavproject.di.module.ComprehensiveAssessmentModule
import com.dortevel.uavproject.dialog.MessageDialog
import com.dortevel.uavproject.entity.BasicInformationGradesBean
import com.dortevel.uavproject.entity.ComprehensiveAssessmentBean
import com.dortevel.uavproject.entity.SubjectExaminationBean
import com.dortevel.uavproject.event.SubmitTestEvent
import com.dortevel.uavproject.mvp.contract.ComprehensiveAssessmentContract
import com.dortevel.uavproject.mvp.presenter.ComprehensiveAssessmentPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ComprehensiveAssessmentAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComprehensiveAssessmentActivity : BaseActivity<ComprehensiveAssessmentPresenter>(), ComprehensiveAssessmentContract.View {

    /**
     * Set by the sticky list subscriber and serialized as MINGXKSX in the second submission step.
     */
    private var mSubjectExaminationList: List<SubjectExaminationBean.DataBean>? = null
    /**
     * Set by the sticky record subscriber; submit reads its first record, and if this is still
     * null the first request goes out with an empty body.
     */
    var mData: BasicInformationGradesBean.DataBean? = null
    var mMasterId: String? = null
    var mAdapter: ComprehensiveAssessmentAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComprehensiveAssessmentComponent.builder()
                .appComponent(appComponent)
                .comprehensiveAssessmentModule(ComprehensiveAssessmentModule(this))
                .build().inject(this)
    }

    /**
     * Sticky delivery means a record posted before this activity exists is still handed over once
     * the activity subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BasicInformationGradesBean.DataBean) {
        mData = bean
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(bean: List<SubjectExaminationBean.DataBean>) {
        mSubjectExaminationList = bean
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comprehensiveassessment
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "综合评估"

        // Every submission step sends this value as MASTERID; toString turns a missing extra into
        // the text "null".
        mMasterId = intent.getStringExtra("masterid")

        // Mode 1 is the editable mode; the default 0 keeps the Next button in its layout state and
        // leaves the screen read-only.
        if (intent.getIntExtra("mode", 0) == 1) {
            val btnNext = findViewById<Button>(R.id.btnNext)
            btnNext.visibility = View.VISIBLE
        }

        mAdapter = ComprehensiveAssessmentAdapter(intent.getIntExtra("mode", 0))

        initRc()
        initListener()

        // The dialog opened here is dismissed in onData.
        showBaseLoadDialog()
        mPresenter?.getData(mMasterId)

    }

    /**
     * Dismisses the initial loading dialog and replaces the adapter's rows with the fetched list,
     * which later becomes the ZONGHPG payload.
     */
    override fun onData(id: String, masterId: String, mingxksx: MutableList<ComprehensiveAssessmentBean.DataBean>) {
        diassBaseLoadDailog()
        mAdapter!!.setNewInstance(mingxksx)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Second step, run after the exam subjects were accepted. The Gson output is placed inside an
     * extra pair of square brackets before sending.
     */
    override fun onSubmitExaminationSubjectsSuccess() {
        //提交科目考试明细
        val body = HashMap<Any, Any>()
        val param = HashMap<String, String>()
        param["MASTERID"] = mMasterId.toString()
        param["MINGXKSX"] = "[" + GsonUtil.GsonString(mSubjectExaminationList) + "]"
        body["param"] = param
        mPresenter?.submitSubjectExamination(body)
    }

    override fun onSubmitExaminationSubjectsError() {
        diassBaseLoadDailog()
    }

    /**
     * Third step: serializes the adapter's current rows, including any ispass edits made on
     * screen, in the same bracketed form.
     */
    override fun onSubjectExaminationSuccess() {
        //提交综合评估
        val body = HashMap<Any, Any>()
        val param = HashMap<String, String>()
        param["MASTERID"] = mMasterId.toString()
        param["ZONGHPG"] = "[" + GsonUtil.GsonString(mAdapter!!.data) + "]"

        body["param"] = param
        mPresenter?.submitComprehensiveAssessment(body)
    }

    override fun onSubjectExaminationError() {
        diassBaseLoadDailog()
    }

    /**
     * The event is posted before finish so other screens can refresh; the toast confirms the whole
     * chain finished.
     */
    override fun onComprehensiveAssessmentSuccess() {
        EventBus.getDefault().post(SubmitTestEvent())
        ToastUtil.showShortToast("提交成功")
        killMyself()
        diassBaseLoadDailog()
    }

    override fun onComprehensiveAssessmentError() {
        diassBaseLoadDailog()
    }

    private fun initRc() {
        val rc = findViewById<RecyclerView>(R.id.rc)
        rc.layoutManager = LinearLayoutManager(this)
        rc.adapter = mAdapter
    }

    /**
     * In mode 0 both bulk checkboxes are disabled, and each click handler also checks for mode 1,
     * so nothing can change the rows in read-only mode.
     */
    private fun initListener() {

        if (intent.getIntExtra("mode", 0) == 0) {
            val cb_pass = findViewById<CheckBox>(R.id.cb_pass)
            cb_pass.isEnabled = false
            cb_pass.isClickable = false
            val cb_no_pass = findViewById<CheckBox>(R.id.cb_no_pass)
            cb_no_pass.isEnabled = false
            cb_no_pass.isClickable = false
        }


        // Checking "pass" forces it on, clears "no pass" so the two act as an exclusive pair, sets
        // every row's ispass to "1", then redraws all rows.
        findViewById<CheckBox>(R.id.cb_pass).setOnClickListener {
            if (intent.getIntExtra("mode", 0) == 1) {
                val cb_pass = findViewById<CheckBox>(R.id.cb_pass)
                cb_pass.isChecked = true
                val cb_no_pass = findViewById<CheckBox>(R.id.cb_no_pass)
                cb_no_pass.isChecked = false

                for (bean in mAdapter!!.data) {
                    bean.ispass = "1"
                }

                mAdapter!!.notifyDataSetChanged()
            }
        }

        // Mirror of the pass handler: clears "pass" and sets every row's ispass to "0".
        findViewById<CheckBox>(R.id.cb_no_pass).setOnClickListener {
            if (intent.getIntExtra("mode", 0) == 1) {
                val cb_no_pass = findViewById<CheckBox>(R.id.cb_no_pass)
                cb_no_pass.isChecked = true

                val cb_pass = findViewById<CheckBox>(R.id.cb_pass)
                cb_pass.isChecked = false

                for (bean in mAdapter!!.data) {
                    bean.ispass = "0"
                }

                mAdapter?.notifyDataSetChanged()

            }
        }

        // Child views are registered for clicks only in mode 1, so in mode 0 the listener below
        // never fires, not even for ivTime.
        if (intent.getIntExtra("mode", 0) == 1) {
            mAdapter!!.addChildClickViewIds(R.id.rbGood, R.id.rbBad, R.id.ivTime)
        }

        mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the adapter's own data list, so the row edited here is the
                // same object sent in the third step.
                val bean = mAdapter!!.data[position]

                when (view.id) {

                    R.id.ivTime -> {
                        // Shows the row's remark; confirming does nothing further.
                        MessageDialog(this@ComprehensiveAssessmentActivity, bean.remark, object : MessageDialog.OnSureDialogListener {
                            override fun confirm() {

                            }
                        }).show()
                    }

                    // A single-row change only redraws that row and leaves the bulk checkboxes as
                    // they are.
                    R.id.rbBad -> {
                        bean.ispass = "0"
                        mAdapter!!.notifyItemChanged(position)
                    }

                    R.id.rbGood -> {
                        bean.ispass = "1"
                        mAdapter!!.notifyItemChanged(position)
                    }
                }

            }
        })


        findViewById<Button>(R.id.btnNext).setOnClickListener {

            submit()

        }


    }

    /**
     * First step: builds a flat map from the first grade record and shows the loading dialog that
     * one of the later callbacks dismisses.
     */
    private fun submit() {
        val body = HashMap<Any, Any>()
        val mData = this.mData
        if (mData != null) {
            // Only index 0 of the record list is used; a null entry leaves the body empty.
            val bean: BasicInformationGradesBean.DataBean.DataBeanS.UOMCAOKYSHIJKSGZDBean? = mData.getData().getUOM_CAOKY_SHIJKSGZD()[0]
            if (bean != null) {
                body["ID"] = bean.getID()
                body["DEFINECODE"] = bean.getDEFINECODE()
                body["ZONGHWDKSRQ"] = bean.getZONGHWDKSRQ()
                body["COMPREHENSIVE_PASS"] = bean.getCOMPREHENSIVE_PASS()
                body["COMMISSION_ZHWD"] = bean.getCOMMISSION_ZHWD()
                body["FEIXKSRQ"] = bean.getFEIXKSRQ()
                body["FLIGHT_PASS"] = bean.getFLIGHT_PASS()
                body["COMMISSION_FX"] = bean.getCOMMISSION_FX()
                // For these fields and COMMISSION, a null is sent as an empty string; the fields
                // above are copied as returned.
                body["DIMZKSRQ"] = if (bean.getDIMZKSRQ() == null) "" else bean.getDIMZKSRQ()
                body["GROUND_PASS"] = if (bean.getGROUND_PASS() == null) "" else bean.getGROUND_PASS()
                body["COMMISSION_DMZ"] = if (bean.getCOMMISSION_DMZ() == null) "" else bean.getCOMMISSION_DMZ()
                body["KSYPY"] = if (bean.getKSYPY() == null) "" else bean.getKSYPY()

                // PRACTICE_PASS comes from the "pass" intent extra, not from the record; the
                // non-null assertion throws if the activity was started without it.
                body["PRACTICE_PASS"] = intent.getStringExtra("pass")!!

                body["COMMISSION"] = if (bean.getCOMMISSION() == null) "" else bean.getCOMMISSION()
            }
        }


        LogUtil.i("TAG", body.toString())
        showBaseLoadDialog()
        mPresenter?.submitExaminationSubjects(body)

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


    companion object {
        /**
         * Puts the three extras that initData, initListener and submit read back by the keys
         * "masterid", "pass" and "mode".
         */
        fun start(mContext: Context, masterid: String, pass: String, mode: Int) {
            val intent = Intent(mContext, ComprehensiveAssessmentActivity::class.java)
            intent.putExtra("masterid", masterid)
            intent.putExtra("pass", pass)
            intent.putExtra("mode", mode)
            mContext.startActivity(intent)
        }
    }


}
