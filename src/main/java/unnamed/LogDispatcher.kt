/*
 * Builds a LogTask from the level, error, message and args, captures ContextStorage.current() on
 * the caller's thread, and hands both to the given executor.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.logging.Level
import kotlin.jvm.internal.Ref

object LogDispatcher {
    @JvmStatic
    fun log(level: Level?, executor: Executor, e: Exception?, message: String?, vararg args: Any?) {
        val task = LogTask(level, e, message, args, 1)
        val flags = ContextFlags.value
        val context = ContextStorage.current()
        val ref = Ref.ObjectRef<Any?>()
        executor.execute(ContextRunnable(ref, 4, context, task))
    }
}
