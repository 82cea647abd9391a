/*
 * Declares a data source that loads through a suspending call taking an UpdateBlock and exposes
 * its data as a FlowEmitter.
 */
package unnamed

interface DataSource2<T> {

    suspend fun loadData(block: UpdateBlock)

    fun getData(): FlowEmitter<T>
}
