/*
 * Holds the page title as an observable pair of a nullable Int and String.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel

class PageTitleViewModel : BaseViewModel() {
    val pageTitle = ObservableField<Pair<Int?, String?>>()
}
