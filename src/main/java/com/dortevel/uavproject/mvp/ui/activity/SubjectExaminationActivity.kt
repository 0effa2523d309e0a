package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSubjectExaminationComponent
import com.dortevel.uavproject.di.module.SubjectExaminationModule
import com.dortevel.uavproject.entity.SubjectExaminationBean
import com.dortevel.uavproject.event.SubmitTestEvent
import com.dortevel.uavproject.mvp.contract.SubjectExaminationContract
import com.dortevel.uavproject.mvp.presenter.SubjectExaminationPresenter
import com.willy.ratingbar.ScaleRatingBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 科目考试
 *
 * Second step of the practical score entry (TestItemActivity → here → ComprehensiveAssessmentActivity):
 * loads the subject rows of the exam (/shijksgzd/getMxksx, MINGXKSX), lets the examiner score them in
 * mode 1, and hands the rows to the assessment screen as a sticky event; that screen submits them.
 */
class SubjectExaminationActivity : BaseActivity<SubjectExaminationPresenter>(), SubjectExaminationContract.View {

    companion object {
        /**
         * @param pass   both the comprehensive and the flight exam were passed
         * @param result PRACTICE_PASS code for the assessment screen: "2" both passed, "1" none, "" one
         * @param mode   1 editable, anything else read-only
         */
        fun start(context: Context, masterid: String?, pass: Boolean, result: String, shiflr: String?, mode: Int) {
            val intent = Intent(context, SubjectExaminationActivity::class.java)
            intent.putExtra("masterid", masterid)
            intent.putExtra("pass", pass)
            intent.putExtra("result", result)
            intent.putExtra("shiflr", shiflr)
            intent.putExtra("mode", mode)
            context.startActivity(intent)
        }
    }

    private var mMasterId: String? = null
    private var mMode = 0
    private lateinit var mAdapter: SubjectAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubjectExaminationComponent
            .builder()
            .appComponent(appComponent)
            .subjectExaminationModule(SubjectExaminationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_subject_examination
    }

    /**
     * Finishes this screen once the assessment screen has submitted everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: SubmitTestEvent) {
        killMyself()
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "科目考试"
        mMasterId = intent.getStringExtra("masterid")
        // A missing mode extra reads as 0, which makes every row read-only.
        mMode = intent.getIntExtra("mode", 0)
        mAdapter = SubjectAdapter(mMode)
        val rc = findViewById<RecyclerView>(R.id.rc)
        rc.layoutManager = LinearLayoutManager(this)
        rc.adapter = mAdapter

        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // The assessment screen picks the rows up through its sticky List subscriber and sends
            // them as MINGXKSX.
            val rows: List<SubjectExaminationBean.DataBean> = ArrayList(mAdapter.data)
            // Sticky, so the event is delivered even though the next screen subscribes after this
            // call; each click replaces the previously posted sticky list.
            EventBus.getDefault().postSticky(rows)
            ComprehensiveAssessmentActivity.start(
                this,
                mMasterId ?: "",
                intent.getStringExtra("result") ?: "",
                mMode
            )
        }

        // Without a masterid extra, the request goes out with an empty id.
        mPresenter?.getData(mMasterId ?: "")
    }

    override fun onData(id: String?, masterId: String?, mingxksx: List<SubjectExaminationBean.DataBean>) {
        // A null or empty id in the reply keeps the id from the intent, so the next screen still
        // gets one.
        if (!masterId.isNullOrEmpty()) {
            mMasterId = masterId
        }
        // The adapter gets its own list, separate from the one passed in.
        mAdapter.setNewInstance(ArrayList(mingxksx))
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
     * One subject per row (same row layout as the assessment screen): name, star score and
     * pass / not-pass; only mode 1 can change them.
     */
    private class SubjectAdapter(val mode: Int) :
        BaseQuickAdapter<SubjectExaminationBean.DataBean, BaseViewHolder>(R.layout.item_comprehensive_assessment) {

        /**
         * Rows are recycled, so every bind resets the values, the enabled state and all listeners.
         */
        override fun convert(holder: BaseViewHolder, item: SubjectExaminationBean.DataBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_topic).text = item.text
            val ratingBar = holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar)
            val cbPass = holder.itemView.findViewById<CheckBox>(R.id.cb_pass)
            val cbNoPass = holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass)
            // The listener is dropped before the value is set, so binding does not write back.
            ratingBar.setOnRatingChangeListener(null)
            // A missing or non-numeric score shows as 0 stars.
            ratingBar.rating = item.score?.toFloatOrNull() ?: 0f
            // ispass "1" ticks pass and "0" ticks not-pass; any other value leaves both unticked.
            cbPass.isChecked = item.ispass == "1"
            cbNoPass.isChecked = item.ispass == "0"
            val editable = mode == 1
            // Read-only rows still show the stored values; only input is blocked.
            ratingBar.isClickable = editable
            ratingBar.setScrollable(editable)
            cbPass.isEnabled = editable
            cbNoPass.isEnabled = editable
            // The rating is stored as float text, e.g. 3.5f becomes "3.5" and 4f becomes "4.0".
            ratingBar.setOnRatingChangeListener { _, rating, _ ->
                item.score = rating.toString()
            }
            // Both boxes follow ispass, so rebinding the row clears the other box and the two act
            // as one choice.
            cbPass.setOnClickListener {
                item.ispass = "1"
                notifyItemChanged(holder.adapterPosition)
            }
            cbNoPass.setOnClickListener {
                item.ispass = "0"
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
