/*
 * A one-row RecyclerView adapter that shows a group-by field and a process-type field from a
 * mutable GroupByAdapterModel. It forwards their clicks to a GroupByListener, debounced by 1000
 * ms. onCreateViewHolder inflates the row, stores its binding in the binding field and applies a
 * first pass of the model. onBindViewHolder then writes the full model into that stored binding,
 * not into the holder it is given, so rebinding after changing model fields reapplies all of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

import java.util.Objects;

import androidx.databinding.DataBindingUtil;
import kotlin.Unit;

public final class GroupByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder and replaced on each later one; binding always
     * writes to whichever was inflated last.
     */
    public ItemGroupByBinding binding;
    public final GroupByListener listener;
    public final GroupByAdapterModel model;

    public interface GroupByListener {
        void onGroupByClicked();

        void onProcessTypeClicked();
    }

    public GroupByAdapter(GroupByListener groupByListener, GroupByAdapterModel groupByAdapterModel) {
        // getClass() only forces a NullPointerException for a null listener; the model is not
        // checked here.
        groupByListener.getClass();
        this.listener = groupByListener;
        this.model = groupByAdapterModel;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, and with one row the only id is 0.
        return position;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewWithHint groupByView;
        View processTypeContainer;
        TextViewWithHint processTypeView;
        GroupByAdapter adapter = this;
        ItemGroupByBinding current = adapter.binding;
        GroupByAdapterModel model = adapter.model;
        // Each step rereads binding and does nothing if it or the target view is null, so binding
        // before creation writes nothing.
        if (current != null && (groupByView = current.hint1) != null) {
            ViewUtils.setDebouncedClick(groupByView, 1000L, v -> { listener.onGroupByClicked(); return Unit.INSTANCE; });
        }
        current = adapter.binding;
        // The view3 container and hint2 both call onProcessTypeClicked, so a tap on either reaches
        // the same listener method.
        if (current != null && (processTypeContainer = current.view3) != null) {
            ViewUtils.setDebouncedClick(processTypeContainer, 1000L, v -> { listener.onProcessTypeClicked(); return Unit.INSTANCE; });
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.hint2) != null) {
            ViewUtils.setDebouncedClick(processTypeView, 1000L, v -> { listener.onProcessTypeClicked(); return Unit.INSTANCE; });
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.hint1) != null) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            groupByView.setVisibility(model.groupByVisible ? 0 : 8);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.hint1) != null) {
            groupByView.setText(model.groupByText);
        }
        current = adapter.binding;
        if (current != null && (processTypeContainer = current.view3) != null) {
            // The container shows only when the group-by field is visible and not enabled:
            // groupByVisible true with groupByEnabled false gives 0, and every other combination
            // gives 8.
            processTypeContainer.setVisibility(model.groupByEnabled || !model.groupByVisible ? 8 : 0);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.hint1) != null) {
            groupByView.setEnable(model.groupByEnabled);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.hint1) != null) {
            // The end icon follows the enabled flag, so a disabled field shows no end icon.
            groupByView.setVisibleEndIcon(model.groupByEnabled);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.hint2) != null) {
            // Text is set here even when it is null, unlike onCreateViewHolder, which skips null
            // texts.
            processTypeView.setText(model.processTypeText);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.hint2) != null) {
            processTypeView.setEnable(model.processTypeEnabled);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.hint2) != null) {
            processTypeView.setVisibleEndIcon(model.processTypeEnabled);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TextViewWithHint groupByView;
        TextViewWithHint processTypeView;
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemGroupByBinding inflated = (ItemGroupByBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_group_by, viewGroup, false, null);
        this.binding = inflated;
        boolean groupByVisible = this.model.groupByVisible;
        if (inflated != null && (groupByView = inflated.hint1) != null) {
            groupByView.setVisibility(groupByVisible ? 0 : 8);
        }
        GroupByAdapterModel groupByAdapterModel = this.model;
        ItemGroupByBinding current;
        String groupByText = groupByAdapterModel.groupByText;
        // Only non-null texts are written here; the complete state, including the enabled flags
        // and the container, is applied in onBindViewHolder.
        if (groupByText != null && (current = this.binding) != null && (groupByView = current.hint1) != null) {
            groupByView.setText(groupByText);
        }
        String processTypeText = groupByAdapterModel.processTypeText;
        if (processTypeText != null && (current = this.binding) != null && (processTypeView = current.hint2) != null) {
            processTypeView.setText(processTypeText);
        }
        // requireNonNull throws if inflation yielded no binding; the null checks above would have
        // skipped every write in that case.
        GroupByViewHolder groupByViewHolder = new GroupByViewHolder(Objects.requireNonNull(this.binding));
        return groupByViewHolder;
    }

    public final class GroupByViewHolder extends RecyclerView.ViewHolder {
        public GroupByViewHolder(ItemGroupByBinding itemGroupByBinding) {
            super(itemGroupByBinding.getRoot());
            // The holder keeps no reference to the binding; the adapter field is what binding
            // writes to.
            itemGroupByBinding.getClass();
        }
    }

    /**
     * The fields are public and mutable. equals and hashCode use all five, so changing one while
     * the model sits in a hash-based collection leaves it under its old hash.
     */
    public static final class GroupByAdapterModel {
        public String groupByText;
        public String processTypeText;
        public boolean groupByEnabled;
        public boolean processTypeEnabled;
        public boolean groupByVisible;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupByAdapterModel)) {
                return false;
            }
            GroupByAdapterModel groupByAdapterModel = (GroupByAdapterModel) obj;
            return Objects.equals(this.groupByText, groupByAdapterModel.groupByText) && Objects.equals(this.processTypeText, groupByAdapterModel.processTypeText) && this.groupByEnabled == groupByAdapterModel.groupByEnabled && this.processTypeEnabled == groupByAdapterModel.processTypeEnabled && this.groupByVisible == groupByAdapterModel.groupByVisible;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.groupByText, this.processTypeText, this.groupByEnabled, this.processTypeEnabled, this.groupByVisible);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GroupByAdapterModel(groupByText=");
            sb.append(this.groupByText);
            sb.append(", processTypeText=");
            sb.append(this.processTypeText);
            sb.append(", groupByEnabled=");
            sb.append(this.groupByEnabled);
            sb.append(", processTypeEnabled=");
            sb.append(this.processTypeEnabled);
            sb.append(", groupByVisible=");
            sb.append(this.groupByVisible);
            sb.append(")");
            return sb.toString();
        }
    }
}
