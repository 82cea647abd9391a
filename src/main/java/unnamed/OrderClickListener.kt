package unnamed

import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem

/** A tapped last-orders row. */
fun interface OrderClickListener {
    fun onOrderClick(item: LastOrdersItem)
}
