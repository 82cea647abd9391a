package unnamed

/** A row's event for its host: which kind of row (its view type) and what was tapped. */
fun interface ViewCallback {
    fun onViewEvent(type: Int, value: Any?)
}
