/*
 * Shows a detail screen built from a support bean passed in the launching intent, filling five
 * name-and-number groups chosen by row code and making every number view open the dialer. start
 * serializes the bean into a Bundle under the same key that initData reads back, so those two keys
 * must stay equal. Each row's number string is split on commas, and at most two numbers are shown
 * in a pair of views. Rows whose codes are not mapped are skipped. Two more links open a web page
 * and an information list.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTechnicalSupportDetailCompoent
import com.dortevel.uavproject.di.module.TechnicalSupportDetailModule
import com.dortevel.uavproject.entity.TechnicalSupportBean
import com.dortevel.uavproject.mvp.contract.TechnicalSupportDetailContract
import com.dortevel.uavproject.mvp.presenter.TechnicalSupportDetailPresenter

class TechnicalSupportDetailActivity : BaseActivity<TechnicalSupportDetailPresenter>(),
    TechnicalSupportDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalSupportDetailCompoent
            .builder()
            .appComponent(appComponent)
            .technicalSupportDetailModule(TechnicalSupportDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "操控员资质（培训考试、执照）"
        val intent = getIntent()
        val bundle = intent.extras
        // A missing bundle or key leaves the bean null, and the safe calls below then fill
        // nothing, so the views keep whatever text the layout gives them.
        mTechnicalSupportBean = bundle?.getSerializable("technicalSupportBean") as TechnicalSupportBean?
        // Row code -> (name view, first phone view, second phone view)
        val infoViews: Map<String, Triple<TextView, TextView, TextView>> = mapOf(
            "002" to Triple(findViewById(R.id.tv_name_1), findViewById(R.id.phone1), findViewById(R.id.phone11)),
            "003" to Triple(findViewById(R.id.tv_name_2), findViewById(R.id.phone2), findViewById(R.id.phone22)),
            "004" to Triple(findViewById(R.id.tv_name_3), findViewById(R.id.phone3), findViewById(R.id.phone33)),
            "005" to Triple(findViewById(R.id.tv_name_4), findViewById(R.id.phone4), findViewById(R.id.phone44)),
            "007" to Triple(findViewById(R.id.tv_name_5), findViewById(R.id.phone5), findViewById(R.id.phone55))
        )
        mTechnicalSupportBean?.rows?.forEach { dto ->
            val phone = dto.lianxdh
            // Contact numbers are comma-separated
            val parts = phone.split(",").filter { it.isNotEmpty() }
            val phone1 = parts.getOrNull(0) ?: ""
            val phone2 = parts.getOrNull(1) ?: ""
            // A code missing from the map skips the row. If two rows share a code, the later row
            // overwrites the views.
            infoViews[dto.code]?.let { (nameView, phone1View, phone2View) ->
                nameView.text = dto.xingm
                phone1View.text = phone1
                phone2View.text = phone2
                // The second number view is hidden when there is no second number, so no blank
                // tappable line remains.
                phone2View.visibility = if (phone2.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Listeners go on all ten views whatever the data holds, and each one reads the view's
        // text when it is tapped rather than when the listener is attached.
        arrayOf<TextView>(
            findViewById(R.id.phone1),
            findViewById(R.id.phone2),
            findViewById(R.id.phone3),
            findViewById(R.id.phone4),
            findViewById(R.id.phone5),
            findViewById(R.id.phone11),
            findViewById(R.id.phone22),
            findViewById(R.id.phone33),
            findViewById(R.id.phone44),
            findViewById(R.id.phone55)
        ).forEach { phoneView ->
            phoneView.setOnClickListener {
                callPhone(phoneView.text.toString())
            }
        }
        val wrjyxt = findViewById<TextView>(R.id.wrjyxt)
        wrjyxt.setOnClickListener {
            TbsWebActivity.start(
                this,
                "无人机云系统",
                "http://pilot.caac.gov.cn/jsp/airmanNews/airmanNewsDetail.jsp?uuid=291a5bae-2183-470e-a73d-1c1f27ef1e7c&code=UAV"
            )
        }
        val gpxjg = findViewById<TextView>(R.id.gpxjg)
        gpxjg.setOnClickListener {
            InformationListActivity.start(
                this,
                9, "培训机构查询"
            )
        }
    }

    var mTechnicalSupportBean: TechnicalSupportBean? = null

    fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        dialIntent.data = data
        startActivity(dialIntent)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_technical_support_detail
    }

    companion object {
        fun start(context: Context?, bean: TechnicalSupportBean) {
            val bundle = Bundle()
            // This key must match the one getSerializable reads in initData.
            bundle.putSerializable("technicalSupportBean", bean)
            val intent = Intent(context ?: return, TechnicalSupportDetailActivity::class.java)
            intent.putExtras(bundle)
            context?.startActivity(intent)

        }
    }
}
