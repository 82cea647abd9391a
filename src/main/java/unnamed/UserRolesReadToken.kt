/*
 * Captures List<UserRole> as a runtime type so Gson can read role lists.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.google.gson.reflect.TypeToken

class UserRolesReadToken : TypeToken<List<UserRole>>()
