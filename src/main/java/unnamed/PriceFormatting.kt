package unnamed

/** Price text grouping, as FormatUtils2.formatGroupedRange does (FormatUtils2 is not in the build yet). */
object PriceFormatting {
    /** Drops dots, splits on the comma (else a space); a two-part text gets its first part grouped by dots: "1234567,89" -> "1.234.567,89". */
    @JvmStatic
    fun formatGroupedRange(str: String): String {
        val sep = if (str.contains(",")) "," else " "
        val parts = str.replace(".", "").split(sep)
        if (parts.size != 2) return str
        val sb = StringBuilder(parts[0].toIntOrNull()?.toString() ?: parts[0])
        var index = sb.length - 3
        while (index >= 1) {
            sb.insert(index, '.')
            index -= 3
        }
        return "$sb$sep${parts[1]}"
    }
}
