package unnamed

/** A registration that can be undone: what a sheet keeps of the keyboard-visibility listener it added. */
fun interface MultiPurposeHolder {
    fun unregisterLayoutListener()
}
