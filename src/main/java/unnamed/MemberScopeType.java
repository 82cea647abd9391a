/*
 * Final subclass that adds no members to its base class.
 */
package unnamed;

public final class MemberScopeType extends kotlin.reflect.jvm.internal.impl.types.b {
}
