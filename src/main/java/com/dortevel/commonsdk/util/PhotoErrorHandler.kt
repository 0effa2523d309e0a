/*
 * Logs only the message of each error it receives, under a fixed tag, and ignores the context.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

//错误监听
internal object PhotoErrorHandler : ResponseErrorListener {
    override fun handleResponseError(context: Context?, t: Throwable) {
        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
    }

}
