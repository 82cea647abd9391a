/*
 * Captures List<UserRole> as a runtime type so Gson can write role lists.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.google.gson.reflect.TypeToken

class UserRolesWriteToken : TypeToken<List<UserRole>>()
