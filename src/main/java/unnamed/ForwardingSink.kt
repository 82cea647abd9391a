/*
 * Passes every write, flush, timeout request and close straight to a wrapped Okio sink, so a
 * subclass overrides only the calls it intercepts.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

abstract class ForwardingSink : Sink {

    @get:JvmName("delegate")
    val delegate: Sink

    constructor(delegate: Sink) {
        this.delegate = delegate
    }

    @ll0
    fun _deprecated_delegate(): Sink = delegate

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() {
        delegate.close()
    }

    /**
     * Uses the concrete subclass name, e.g. Foo(delegateText).
     */
    override fun toString(): String = this::class.java.simpleName + "(" + delegate.toString() + ")"
}
