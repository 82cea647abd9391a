package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list's usual set-up: a vertical list unless its layout names a layout manager. */
fun RecyclerView.setupDefaults() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}
