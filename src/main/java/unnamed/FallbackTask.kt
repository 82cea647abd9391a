/*
 * Another empty TypedBase over Any, with no members of its own.
 */
package unnamed

class FallbackTask : TypedBase<Any>()
