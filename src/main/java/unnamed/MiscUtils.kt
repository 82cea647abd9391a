package unnamed

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatterBuilder

/** The app's date helpers of the grab-bag MiscUtils.java (kept out: the rest is library internals) that the compiled code calls. */
object MiscUtils {
    /** The date of an epoch second at a fixed UTC+3 (no daylight saving): 75600 (21:00 UTC) is 1970-01-02. */
    @JvmStatic
    fun epochSecondToDate(epochSecond: Long): LocalDate =
        LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.ofHours(3)).toLocalDate()

    /** Two months earlier in Istanbul local time, clamped to the month's end (30 April gives 28/29 February). */
    @JvmStatic
    fun shiftToIstanbulMinusTwoMonths(timeInSeconds: Long): Long =
        Instant.ofEpochSecond(timeInSeconds).atZone(ZoneId.of("Europe/Istanbul")).minusMonths(2L).toInstant().epochSecond

    @JvmStatic
    fun formatWithPattern(date: LocalDate, pattern: String): String =
        date.format(DateTimeFormatterBuilder().appendPattern(pattern).toFormatter())

    /** date minus other (positive when date is later); a null date counts as the epoch. */
    @JvmStatic
    fun durationBetween(date: LocalDate?, other: LocalDate?): Duration =
        Duration.ofMillis(if (date != null) toEpochMillisTurkey(date) else 0L)
            .minus(Duration.ofMillis(if (other != null) toEpochMillisTurkey(other) else 0L))

    /** Midnight at the start of the date in the "Turkey" zone, as epoch milliseconds. */
    @JvmStatic
    fun toEpochMillisTurkey(date: LocalDate): Long = date.atStartOfDay(ZoneId.of("Turkey")).toInstant().toEpochMilli()

    @JvmStatic
    fun toEpochSecondTurkey(date: LocalDate): Long = date.atStartOfDay(ZoneId.of("Turkey")).toEpochSecond()

    /** Epoch milliseconds as dd.MM.yyyy in the device's zone. */
    @JvmStatic
    fun formatDateDotted(timestamp: Long): String =
        java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(timestamp))

    /** Epoch milliseconds as "d MMMM yyyy" with Turkish month names, in the device's zone. */
    @JvmStatic
    fun formatTurkishDate(timestamp: Long): String =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
            .format(DateTimeFormatterBuilder().appendPattern("d MMMM yyyy").toFormatter(java.util.Locale("tr", "TR")))
}

@JvmName("formatDateDottedOf")
fun formatDateDotted(timestamp: Long): String = MiscUtils.formatDateDotted(timestamp)
fun Long.formatDateDotted(): String = MiscUtils.formatDateDotted(this)
@JvmName("formatTurkishDateOf")
fun formatTurkishDate(timestamp: Long): String = MiscUtils.formatTurkishDate(timestamp)
fun Long.formatTurkishDate(): String = MiscUtils.formatTurkishDate(this)

fun LocalDate.formatWithPattern(pattern: String): String = MiscUtils.formatWithPattern(this, pattern)
