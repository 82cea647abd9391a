package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped splash state shared by MainActivity and the splash screen (MainActivity's
 * "SplashViewModel", the splash fragment's "ActivityViewModel"). MainActivity sets isConnected to
 * true on the first CONNECTED event while the splash shows; the splash's force-update observer
 * handles the flag and resets it to null.
 */
class SplashStateHolder : ViewModel() {
    val isConnected = MutableLiveData<Boolean?>()
}
