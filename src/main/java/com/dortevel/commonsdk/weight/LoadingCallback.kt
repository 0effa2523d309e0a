package com.dortevel.commonsdk.weight

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.view.DYLoadingView

class LoadingCallback: Callback() {
    /**
     * LoadSir shows this layout while a page is loading.
     */
    override fun onCreateView(): Int = R.layout.public_layout_loading

    /**
     * A tap on the loading page does not start another reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    /**
     * The animation runs only while the loading page is shown.
     */
    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        // The safe calls skip a layout without loading_dy_view.
        view?.findViewById<DYLoadingView>(R.id.loading_dy_view)?.start()
    }

    override fun onDetach() {
        super.onDetach()
        // rootView is used because onDetach receives no view. Stopping also resets the balls for
        // the next attach.
        rootView?.findViewById<DYLoadingView>(R.id.loading_dy_view)?.stop()
    }
}
