/*
 * Tracks which chips of a ChipGroup are checked by keeping a set of checked ids beside a map from
 * id to chip. Checking a chip first unchecks the chip that getCheckedId reports, so in
 * single-selection mode a new choice replaces the old one. An uncheck can be refused when
 * forceCheck is set and the chip holds the only checked id. getCheckedChildIds lists checked ids
 * in the group's child order, and notifyListeners passes changes to the registered group listener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionTracker<T extends CheckableChip<T>> {
    public final HashSet checkedIds = new HashSet<>();
    public final HashMap childrenById = new HashMap<>();
    public ChipGroup$a listener;
    public boolean singleSelection;
    public boolean selectionRequired;

    public final boolean checkChild(CheckableChip<T> chip) {
        int id = chip.getId();
        // A chip that is already checked returns false and leaves the current selection as it is.
        if(this.checkedIds.contains(id)) {
            return false;
        }
        // getCheckedId gives -1 outside single-selection, and a missing map entry yields null, so
        // in multi-selection mode nothing is unchecked here.
        CheckableChip checkedChip = (CheckableChip)this.childrenById.get(this.getCheckedId());
        if(checkedChip != null) {
            // Passing false lets the previous chip be unchecked even when it is the only checked
            // one.
            this.uncheckChild(checkedChip, false);
        }
        boolean addAndWasAdded = this.checkedIds.add(id);
        if(!chip.isChecked()) {
            chip.setChecked(true);
        }
        return addAndWasAdded;
    }

    public final ArrayList getCheckedChildIds(ChipGroup chipGroup) {
        // Works on a copy of the set; ids that do not belong to a CheckableChip child of this
        // group are left out.
        HashSet checkedSnapshot = new HashSet(this.checkedIds);
        ArrayList checkedChildIds = new ArrayList();
        for(int i = 0; i < chipGroup.getChildCount(); ++i) {
            View child = chipGroup.getChildAt(i);
            if(child instanceof CheckableChip && checkedSnapshot.contains(child.getId())) {
                checkedChildIds.add(child.getId());
            }
        }
        return checkedChildIds;
    }

    public final int getCheckedId() {
        if(this.singleSelection && !this.checkedIds.isEmpty()) {
            return (int)(((Integer)this.checkedIds.iterator().next()));
        }
        return -1;
    }

    public final void notifyListeners() {
        ChipGroup$a currentListener = this.listener;
        if(currentListener != null) {
            new HashSet(this.checkedIds);
            ChipGroup chipGroup = currentListener.this$0;
            ChipGroup.d checkedChangeListener = chipGroup.w;
            if(checkedChangeListener != null) {
                chipGroup.x.getCheckedChildIds(chipGroup);
                ChipGroup outerGroup = ((ChipGroup$b)checkedChangeListener).this$0;
                if(outerGroup.x.singleSelection) {
                    outerGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    public final boolean uncheckChild(CheckableChip<T> chip, boolean forceCheck) {
        int id = chip.getId();
        if(!this.checkedIds.contains(id)) {
            return false;
        }
        // The chip is removed unless forceCheck is set and it holds the only checked id.
        if(!forceCheck || this.checkedIds.size() != 1 || !this.checkedIds.contains(id)) {
            boolean removeAndWasRemoved = this.checkedIds.remove(id);
            if(chip.isChecked()) {
                chip.setChecked(false);
            }
            return removeAndWasRemoved;
        }
        // For a refused uncheck the chip is set back to checked, so the last selection stays, and
        // false is returned.
        chip.setChecked(true);
        return false;
    }
}
