/*
 * Declares an ObjectState subclass fixed to Any that adds no members.
 */
package unnamed

class EmptyObjectState : ObjectState<Any>()
