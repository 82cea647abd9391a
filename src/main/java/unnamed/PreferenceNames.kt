package unnamed

import android.content.Context

/** The name of the app's default SharedPreferences file, as androidx.preference names it. */
object PreferenceNames {
    @JvmStatic
    fun defaultName(context: Context): String = context.packageName + "_preferences"
}
