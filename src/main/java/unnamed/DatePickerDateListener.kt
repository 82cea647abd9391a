/*
 * Writes each date picked in a DatePicker into a shared reference as a LocalDate.
 */
package unnamed

import android.widget.DatePicker
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

 class DatePickerDateListener(val selectedDateRef: Ref.ObjectRef<LocalDate>) : DatePicker.OnDateChangedListener {
        override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // DatePicker months run from 0 to 11, so March arrives as 2 and is stored as 3.
            selectedDateRef.element = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        }
    }
