package unnamed

import android.app.Activity
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes

/** Sets how the activity's window makes room for the soft keyboard (the screens' Java-style name). */
object WindowSoftInputUtil {
    @JvmStatic
    fun setSoftInputMode(activity: Activity, type: SoftInputMethodTypes) = applySoftInputMode(activity, type)

    @JvmStatic
    fun setSoftInputMethod(activity: Activity, type: SoftInputMethodTypes) = applySoftInputMode(activity, type)
}
