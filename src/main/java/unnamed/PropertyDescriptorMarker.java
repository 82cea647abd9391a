/*
 * Marks a subtype of DeclarationBase while adding no members.
 */
package unnamed;

public interface PropertyDescriptorMarker extends DeclarationBase {
}
