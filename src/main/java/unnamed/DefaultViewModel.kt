/*
 * Adds nothing beyond BaseViewModel; it exists only as a type.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class DefaultViewModel : BaseViewModel()
