package unnamed

/**
 * The use-case base the dashboard's loaders extend; the same contract as UseCase, with its own
 * parameter bases.
 */
abstract class BaseUseCase<R, P, S> : UseCase<R, P, S>() {
    /** Parameters that carry their token as a plain field. */
    abstract class Param

    /** Parameters whose token the base can read. */
    abstract class Params {
        abstract val token: String?
    }
}
