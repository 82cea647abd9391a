package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import java.util.Locale

/** The app formatter of the grab-bag FormatUtils.java (kept out) that the compiled code calls. */
object FormatUtils {
    /** A buyer's name as shown in lists: "ada lovelace" gives "Ada L.", "mehmet ali veli kaya" gives "Mehmet Ali V.". */
    @JvmStatic
    fun formatSentence(str: String?): String {
        val name = str?.lowercase(Locale.ROOT)?.trim() ?: return ""
        if (!name.contains(" ")) return capitalize(name)
        val words = name.split(" ").filter { it != "" }
        return when {
            words.size == 1 -> capitalize(words[0])
            words.size == 2 -> String.format("%s %s.", capitalize(words[0]), capitalize(words[1]).first())
            words.size < 3 -> ""
            else -> String.format("%s %s %s.", capitalize(words[0]), capitalize(words[1]), capitalize(words[2]).first())
        }
    }

    /** "siparisDurumu" gives "Siparis Durumu": split before each capital, each word capitalised. */
    @JvmStatic
    fun splitCamelCaseWords(str: String): String {
        val words = str.split(Regex("(?=[A-ZÜŞÇÖİĞ])"))
            .joinToString(" ") { w -> capitalize(w.lowercase(Locale.ROOT)) }
            .trim().split(" ")
        return (words.firstOrNull() ?: "") + " " + words.drop(1).joinToString(" ")
    }

    private fun capitalize(str: String): String =
        str.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

    // dash: styleAmount and createStyledText moved here from FormatUtils.java

    /** An amount with its integer part in bold; from a "," on, semibold at 13 dp. color, if given, covers the whole text. */
    @JvmStatic
    fun styleAmount(str: String, color: Int?, context: Context): SpannableString {
        val text = SpannableString(str)
        val comma = str.indexOf(",")
        if (comma >= 0) {
            text.setSpan(AbsoluteSizeSpan(13, true), comma, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            text.setSpan(TypefaceSpan(ResourcesCompat.getFont(context, R.font.gilroy_semibold)!!), comma, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            text.setSpan(TypefaceSpan(ResourcesCompat.getFont(context, R.font.gilroy_bold)!!), 0, comma, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            text.setSpan(TypefaceSpan(ResourcesCompat.getFont(context, R.font.gilroy_bold)!!), 0, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (color != null) text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return text
    }

    /** str at 13 dp in the font fontId. */
    @JvmStatic
    fun createStyledText(fontId: Int, context: Context, str: String): SpannableString {
        val text = SpannableString(str)
        text.setSpan(AbsoluteSizeSpan(13, true), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        text.setSpan(TypefaceSpan(ResourcesCompat.getFont(context, fontId)!!), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return text
    }

    // signin
    /**
     * Makes the first "help@mail.example" in [str] a purple link that runs [onClick]; text without
     * the address comes back unchanged. Moved here from FormatUtils.java.
     */
    @JvmStatic
    fun linkifyEmail(context: android.content.Context, str: String, onClick: () -> Unit): android.text.SpannableString {
        val spannableString = android.text.SpannableString(str)
        val index = str.indexOf("help@mail.example")
        // Only the first occurrence of the address is made clickable. Flag 33 keeps the span from
        // growing when text is inserted at its edges.
        if (index >= 0) {
            // 17 is the length of the address
            spannableString.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: android.view.View) = onClick()
            }, index, index + 17, 33)
            spannableString.setSpan(android.text.style.ForegroundColorSpan(context.getColor(com.dorleren.hantal.goshopier.R.color.shopierPurple)), index, index + 17, 33)
        }
        return spannableString
    }
}
