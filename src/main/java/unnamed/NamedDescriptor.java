/*
 * AnnotatedMember that also exposes a property name, its owning type descriptor and an external
 * flag.
 */
package unnamed;

public interface NamedDescriptor extends AnnotatedMember {
    PropertyName getName();

    TypeDescriptor getOwner();

    boolean isExternal();
}
