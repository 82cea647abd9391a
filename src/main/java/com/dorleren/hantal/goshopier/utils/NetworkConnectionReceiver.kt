/*
 * A broadcast receiver whose onReceive takes no action on any broadcast it is given.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkConnectionReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
