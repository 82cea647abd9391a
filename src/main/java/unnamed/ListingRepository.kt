/*
 * Declares suspending operations to fetch a page, count, insert in bulk and clear all, plus a flow
 * of Unit events.
 */
package unnamed

interface ListingRepository {
    suspend fun fetchPage(block: (Any?) -> Unit)
    suspend fun getCount(): Int
    suspend fun insertAll(block: UpdateBlock)
    suspend fun clearAll()
    fun eventFlow(): FlowEmitter<Unit>
}
