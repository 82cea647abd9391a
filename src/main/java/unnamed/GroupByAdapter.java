package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

import java.util.Objects;

/**
 * The adapter has exactly one row, holding the group-by and process-type controls. The binding of
 * the most recently created holder is kept in a field, and binding writes to that field instead of
 * the holder passed in.
 */
public final class GroupByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemGroupByBinding binding;
    public final GroupByListener listener;
    public final GroupByAdapterModel model;

    public interface GroupByListener {
        void onGroupByClicked();

        void onProcessTypeClicked();
    }

    public GroupByAdapter(GroupByListener groupByListener, GroupByAdapterModel groupByAdapterModel) {
        groupByListener.getClass();
        this.listener = groupByListener;
        this.model = groupByAdapterModel;
    }

    @Override
    public final long getItemId(int position) {
        // With a single row the id is always 0.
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
        if (current != null && (groupByView = current.groupByView) != null) {
            // Clicks on each control are debounced to at most one per 1000 ms, and the listeners
            // are set again on every bind.
            ViewUtils.setDebouncedClick(groupByView, 1000L, new SwitchedAction(adapter, 2));
        }
        current = adapter.binding;
        if (current != null && (processTypeContainer = current.processTypeContainer) != null) {
            ViewUtils.setDebouncedClick(processTypeContainer, 1000L, new ActionDispatcher6(adapter, 0));
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.processTypeView) != null) {
            ViewUtils.setDebouncedClick(processTypeView, 1000L, new ActionInvoker(adapter, 6));
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.groupByView) != null) {
            // 0 is VISIBLE and 8 is GONE.
            groupByView.setVisibility(model.groupByVisible ? 0 : 8);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.groupByView) != null) {
            groupByView.setText(model.groupByText);
        }
        current = adapter.binding;
        if (current != null && (processTypeContainer = current.processTypeContainer) != null) {
            // The process-type row shows only while group-by is visible but disabled; enabling or
            // hiding group-by removes it.
            processTypeContainer.setVisibility(model.groupByEnabled || !model.groupByVisible ? 8 : 0);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.groupByView) != null) {
            // The end icon follows the enabled state, so a disabled field shows none.
            groupByView.setEnable(model.groupByEnabled);
        }
        current = adapter.binding;
        if (current != null && (groupByView = current.groupByView) != null) {
            groupByView.setVisibleEndIcon(model.groupByEnabled);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.processTypeView) != null) {
            processTypeView.setText(model.processTypeText);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.processTypeView) != null) {
            processTypeView.setEnable(model.processTypeEnabled);
        }
        current = adapter.binding;
        if (current != null && (processTypeView = current.processTypeView) != null) {
            processTypeView.setVisibleEndIcon(model.processTypeEnabled);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TextViewWithHint groupByView;
        TextViewWithHint processTypeView;
        ItemGroupByBinding inflated = (ItemGroupByBinding) zg0.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_group_by, viewGroup, false, null);
        // Stored before the model is applied, so the setters below and later binds reach this
        // view.
        this.binding = inflated;
        boolean groupByVisible = this.model.groupByVisible;
        if (inflated != null && (groupByView = inflated.groupByView) != null) {
            groupByView.setVisibility(groupByVisible ? 0 : 8);
        }
        GroupByAdapterModel groupByAdapterModel = this.model;
        ItemGroupByBinding current;
        String groupByText = groupByAdapterModel.groupByText;
        // Null texts leave the layout's own text in place here; onBindViewHolder later sets them
        // even when they are null.
        if (groupByText != null && (current = this.binding) != null && (groupByView = current.groupByView) != null) {
            groupByView.setText(groupByText);
        }
        String processTypeText = groupByAdapterModel.processTypeText;
        if (processTypeText != null && (current = this.binding) != null && (processTypeView = current.processTypeView) != null) {
            processTypeView.setText(processTypeText);
        }
        // An inflation that returns null fails here with NullPointerException.
        GroupByViewHolder groupByViewHolder = new GroupByViewHolder(Objects.requireNonNull(this.binding));
        return groupByViewHolder;
    }

    public final class GroupByViewHolder extends RecyclerView.ViewHolder {
        public GroupByViewHolder(ItemGroupByBinding itemGroupByBinding) {
            super(itemGroupByBinding.root);
            itemGroupByBinding.getClass();
        }
    }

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
            // All five fields take part in equality, and hashCode mixes the same five, so equal
            // models hash equally.
            return qr1.c(this.groupByText, groupByAdapterModel.groupByText) && qr1.c(this.processTypeText, groupByAdapterModel.processTypeText) && this.groupByEnabled == groupByAdapterModel.groupByEnabled && this.processTypeEnabled == groupByAdapterModel.processTypeEnabled && this.groupByVisible == groupByAdapterModel.groupByVisible;
        }

        @Override
        public final int hashCode() {
            String groupBy = this.groupByText;
            int hashCode = (groupBy == null ? 0 : groupBy.hashCode()) * 31;
            String processType = this.processTypeText;
            return Boolean.hashCode(this.groupByVisible) + HashUtils.combine(HashUtils.combine((hashCode + (processType != null ? processType.hashCode() : 0)) * 31, this.groupByEnabled, 31), this.processTypeEnabled, 31);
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
