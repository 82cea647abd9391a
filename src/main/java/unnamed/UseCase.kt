package unnamed

import androidx.lifecycle.LiveData

/**
 * Base of the use cases: execute turns the params into the LiveData of its result; calling the
 * use case (invoke) is the same as execute. R is the result, P the params, S the source it reads.
 */
abstract class UseCase<R, P, S> {
    abstract fun execute(params: P?): LiveData<R>

    operator fun invoke(params: P?): LiveData<R> = execute(params)

    /** Request parameters; the token each one carries is sent as the "token" header. */
    abstract class Params
}
