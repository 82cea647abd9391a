package unnamed

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * An installed app's settings page (the applications' "Uygulama ayarlarına git" on an app that is
 * not the platform's), once Remote Config is fetched, as RemoteConfigFetchListener opens the store
 * settings: both custom-login keys give the redirect that RedirectCrypto builds with the user's
 * token, a blank key the plain redirect, a failed fetch update_button_error_message. The code names
 * no page for an app: its page is the redirect's "app_settings" with the app's id.
 */
class RemoteConfigCallback(
    private val appId: Int,
    private val remoteConfig: FirebaseRemoteConfig,
    private val fragment: ApplicationsFragment,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val page = "app_settings&app_id=$appId"
        if (task.isSuccessful) {
            val aesKey = remoteConfig.getString("AES128ECB_Key_For_Custom_Login")
            val hmacKey = remoteConfig.getString("HMAC_Secret_Key_For_Custom_Login")
            if (aesKey.isBlank() || hmacKey.isBlank()) {
                fragment.openWebView("https://www.market-hub.example/m/redirect.php?redirect_type=access_from_mobile&page=$page")
            } else {
                val token = fragment.binding.viewModel?.token.orEmpty()
                fragment.openWebView(RedirectCrypto.MobileRedirect.buildRedirectUrl(page, token, aesKey, hmacKey))
            }
            return
        }
        FragmentUtils.showToast(0, fragment, fragment.getString(R.string.update_button_error_message))
    }
}
