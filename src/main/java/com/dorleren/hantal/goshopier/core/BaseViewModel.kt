/*
 * Runs an action after a fixed 300 ms on viewModelScope, which is cancelled when the model is
 * cleared.
 */
package com.dorleren.hantal.goshopier.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun delayWithAction(action: () -> Unit){
        viewModelScope.launch {
            delay(300)
            action()
        }
    }
}
