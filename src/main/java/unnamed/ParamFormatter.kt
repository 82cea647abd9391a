package unnamed

/** Turns lists into the single form fields the shop API takes. */
object ParamFormatter {
    /** Picture file names as one comma separated field; an empty list gives null (field left out). */
    @JvmStatic
    fun formatFileNames(fileNames: List<String>?): String? =
        fileNames?.takeIf { it.isNotEmpty() }?.joinToString(",")
}
