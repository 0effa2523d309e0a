/*
 * Displays a PDF file page by page: start puts the file path into the "path" extra, and initData
 * reads it back to build a PDFPagerAdapter that is attached to pdf_view. onDestroy then closes
 * that adapter.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGuidelinesDetailComponent
import com.dortevel.uavproject.di.module.GuidelinesDetailModule
import com.dortevel.uavproject.mvp.contract.GuidelinesDetailContract
import com.dortevel.uavproject.mvp.presenter.GuidelinesDetailPresenter
import com.tencent.smtt.sdk.TbsReaderView

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler

import kotlinx.android.synthetic.main.activity_guidelines_detail.*

class GuidelinesDetailActivity : BaseActivity<GuidelinesDetailPresenter>(), GuidelinesDetailContract.View {


    // Kept as a field so onDestroy can close it; stays null until initData runs.
    var adapter: PDFPagerAdapter? = null
    private var tbsReaderView: TbsReaderView? = null


    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, GuidelinesDetailActivity::class.java)
            // The key must match the one read in initData, or the adapter is built with a null
            // path.
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuidelinesDetailComponent
                .builder()
                .appComponent(appComponent)
                .guidelinesDetailModule(GuidelinesDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guidelines_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = PDFPagerAdapter.Builder(this)
                .setErrorHandler(object :PdfErrorHandler{
                    override fun onPdfError(e: Throwable) {}
                })
                .setPdfPath(intent.getStringExtra("path"))
                .create()
        // The adapter is attached only here, so pdf_view shows nothing until initData has run.
        pdf_view!!.adapter = adapter
    }



    override fun onDestroy() {
        super.onDestroy()
        // The null check covers the activity being destroyed before initData created the adapter.
        if (adapter != null) adapter!!.close()
    }
}
