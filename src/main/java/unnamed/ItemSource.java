/*
 * Exposes whether the source is enabled and its list of item entries.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends Navigable, DeclarationHolder, MemberOwner, TypeSubstitutable<ItemSource> {
    boolean isEnabled();
    List<ItemEntry> getEntries();
}
