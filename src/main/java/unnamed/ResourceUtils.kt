package unnamed

import androidx.fragment.app.Fragment

/** Resource helpers for the screens. */
object ResourceUtils {
    /**
     * A string array's items as (position, text) rows, the form list sheets take: an item's id is
     * its position in the array.
     */
    @JvmStatic
    fun getStringArrayList(arrayId: Int, fragment: Fragment): MutableList<Pair<Int, String>> =
        fragment.resources.getStringArray(arrayId).mapIndexed { index, text -> index to text }.toMutableList()
}
