/*
 * View-model exposing one observable String, text, whose value is null until set.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel

class TextFieldState:BaseViewModel() {
    @JvmField val text = ObservableField<String>()
}
