package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats epoch milliseconds as a Turkish date (dd.MM.yyyy unless a pattern is given). */
fun Long.formatDate(pattern: String = "dd.MM.yyyy"): String =
    SimpleDateFormat(pattern, Locale("tr")).format(Date(this))

@JvmName("formatDateMillis")
fun formatDate(millis: Long, pattern: String): String = millis.formatDate(pattern)

fun formatDate(cal: java.util.Calendar, format: SimpleDateFormat): String = format.format(cal.time)
