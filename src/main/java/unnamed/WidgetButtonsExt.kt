package unnamed

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons

/** Back to the state a freshly inflated button row has: the purple button enabled again. */
fun WidgetBottomSheetButtons.reset() = setPurpleButtonEnabled(true)
