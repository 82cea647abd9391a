/*
 * Empty TypedBase over Any, adding no members of its own.
 */
package unnamed

class FallbackObject : TypedBase<Any>()
