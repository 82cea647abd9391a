package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** WhatsApp from the contact-us screen: whether the app is on the device, and its chat link. */
object IntentHelper {
    private const val WHATSAPP = "com.whatsapp"

    fun isAppInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(WHATSAPP, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun hasLaunchIntent(context: Context): Boolean = context.packageManager.getLaunchIntentForPackage(WHATSAPP) != null

    /** The chat link for the number (digits only), with the message when one is given. */
    fun buildUri(phone: String, text: String?): Uri {
        val builder = Uri.parse("https://wa.me/" + phone.filter { it.isDigit() }).buildUpon()
        if (text != null) builder.appendQueryParameter("text", text)
        return builder.build()
    }

    fun openUri(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
