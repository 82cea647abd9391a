package unnamed

import timber.log.Timber

/** The app's debug log line (through Timber). */
object Logger {
    fun log(message: String) = Timber.d(message)
}
