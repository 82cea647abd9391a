package unnamed

import java.util.Locale

/** The text in lower case by Turkish rules ("I" → "ı", "İ" → "i"), for matching a search query. */
fun String.toSearchLowerCase(): String = lowercase(Locale.forLanguageTag("tr"))
