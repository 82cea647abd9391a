package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The custom-login keys from Firebase Remote Config (fetched and activated): both present gives
 * onKeys(aesKey, hmacKey), either blank gives onBlank; a failed fetch shows
 * update_button_error_message. RedirectCrypto.MobileRedirect builds the page's URL from the keys.
 */
fun Fragment.withCustomLoginKeys(onBlank: () -> Unit, onKeys: (aesKey: String, hmacKey: String) -> Unit) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (!isAdded) return@addOnCompleteListener
        if (task.isSuccessful) {
            val aesKey = remoteConfig.getString("AES128ECB_Key_For_Custom_Login")
            val hmacKey = remoteConfig.getString("HMAC_Secret_Key_For_Custom_Login")
            if (aesKey.isBlank() || hmacKey.isBlank()) onBlank() else onKeys(aesKey, hmacKey)
        } else {
            Toast.makeText(requireContext(), getString(R.string.update_button_error_message), Toast.LENGTH_SHORT).show()
        }
    }
}
