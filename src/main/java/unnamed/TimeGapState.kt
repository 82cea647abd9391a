/*
 * Holds an optional start and end TimeGap as plain mutable fields, both null until set.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants

class TimeGapState:BaseViewModel() {
    @JvmField
    var startGap:Constants.TimeGap? = null
    @JvmField
    var endGap:Constants.TimeGap? = null
}
