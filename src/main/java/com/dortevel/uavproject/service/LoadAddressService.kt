/*
 * An IntentService on a worker thread named loadAddress that takes no action for any intent it
 * receives.
 */
package com.dortevel.uavproject.service

import android.app.IntentService
import android.content.Intent

class LoadAddressService : IntentService("loadAddress") {

    override fun onHandleIntent(intent: Intent?) {
    }
}
