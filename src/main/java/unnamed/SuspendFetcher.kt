/*
 * A suspending loader that produces a T from a report filter menu event.
 */
package unnamed

interface SuspendFetcher<T> {

    suspend fun load(event: ReportFilterMenuEvent): T
}
