package com.dorleren.hantal.goshopier.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Releasable

open class BaseViewModel : Releasable() {
    /**
     * Cancelled with viewModelScope when the view model is cleared.
     */
    fun delayWithAction(action: () -> Unit){
        viewModelScope.launch {
            delay(300)
            action()
        }
    }
}
