package unnamed

/** A [StateLiveData] whose value is derived from the sources it follows (see LiveDataTransformations). */
open class DerivedStateLiveData<T> : StateLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}

/** The same class under the name LiveDataTransformations and the use cases use. */
typealias DerivedState<T> = DerivedStateLiveData<T>
