/*
 * Keeps an insertion-ordered map from any key to any value.
 */
package unnamed

import java.util.LinkedHashMap

class RecordCache : Releasable() {

    val entriesByKey = LinkedHashMap<Any?, Any?>()

}
