package unnamed

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData whose value starts a request (through switchMap); optionally with a first value. */
open class MutableTrigger<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
