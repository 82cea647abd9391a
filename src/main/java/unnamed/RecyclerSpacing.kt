package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Puts a gap of the given dimension between a list's rows (SpacingItemDecoration). */
object RecyclerSpacing {
    @JvmStatic
    fun addSpacing(recyclerView: RecyclerView, dimenRes: Int) {
        recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context, dimenRes))
    }
}

fun RecyclerView.applySpacing(dimenRes: Int) = RecyclerSpacing.addSpacing(this, dimenRes)
