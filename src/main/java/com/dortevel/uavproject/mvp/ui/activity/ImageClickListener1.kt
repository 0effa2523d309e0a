package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import com.dortevel.uavproject.entity.CertifiedDocumentsBean

internal class ImageClickListener(
    private val fileName: String,
    private val activity: EnterpriseAccountMigrationActivity,
    private val element: CertifiedDocumentsBean
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any file name containing "pdf" anywhere goes to the PDF viewer; everything else
        // opens as an image.
        if (element.fileName.contains("pdf")) {
            activity.launchapp(fileName)
        } else {
            ShowImageActivity.start(activity, fileName)
        }
    }
}
