package unnamed

/** A settable one-shot event: each value set reaches its observer once (see [SingleLiveEvent]). */
open class MutableLiveEvent<T> : SingleLiveEvent<T>()
