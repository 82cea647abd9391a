/*
 * Holds one pair of strings in an observable field.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel

class StringPairViewModel2() : BaseViewModel() {

    val pair = ObservableField<Pair<String,String>>()
}
