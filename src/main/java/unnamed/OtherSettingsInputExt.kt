package unnamed

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

/** pdetail: the other-settings screen's price fields. */
fun EditText.setPriceInputType() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}

/** Keeps the text to [max] characters. */
fun EditText.maxLength(max: Int = 10) {
    filters = filters + InputFilter.LengthFilter(max)
}

/** Takes digits alone. */
fun EditText.allowIntOnly() {
    keyListener = DigitsKeyListener.getInstance("0123456789")
}
