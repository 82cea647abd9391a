/*
 * Saves and loads the user's role list as JSON in shared preferences under the key "user_roles".
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.google.gson.Gson
import javax.inject.Inject

class UserRolesStore @Inject constructor(
    val preferences: SharedPreferences
) {

    fun loadUserRoles(): List<UserRole>? {
        // A missing key returns null without parsing.
        val json = preferences.getString("user_roles", null) ?: return null
        return Gson().fromJson(json, UserRolesReadToken().type)
    }

    fun saveUserRoles(roles: List<UserRole>?) {
        // A null roles list stores null, which SharedPreferences treats as removing the key, so a
        // later load returns null.
        val json = roles?.let {
            Gson().toJson(
                it,
                UserRolesWriteToken().type
            )
        }

        // The core-ktx edit applies the change asynchronously by default.
        preferences.edit {
            putString("user_roles", json)
        }
    }
}
