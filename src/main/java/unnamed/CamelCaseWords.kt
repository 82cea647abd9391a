package unnamed

/** FormatUtils.splitCamelCaseWords (FormatUtils is not in the build yet): "siparisDurumu" -> "Siparis Durumu". */
object CamelCaseWords {
    @JvmStatic
    fun split(str: String): String {
        val words = str.split(Regex("(?=[A-ZÜŞÇÖİĞ])"))
            .joinToString(" ") { w -> w.lowercase(java.util.Locale.ROOT).replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() } }
            .trim().split(" ")
        return (words.firstOrNull() ?: "") + " " + words.drop(1).joinToString(" ")
    }
}
