/*
 * List adapter that shows each order action as a button row and reports clicks to a listener as
 * OrderActionSelected events. createBinding inflates the row and gives it its own
 * OrderActionsViewModel once. bindItem later writes the current action into that model, and the
 * click handler reads the action back from it, so a recycled row reports the item it last showed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.core.Constants;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderActionsAdapter extends ListAdapterBase<Constants.OrderActions> {
    public final Function1<BaseEvent, Unit> listener;

    public OrderActionsAdapter(Function1<BaseEvent, Unit> listener) {
        super(new OrderActionDiffCallback());

        this.listener = listener;
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int position) {
        BaseButtonViewHolder holder2 = (BaseButtonViewHolder)holder;
        Constants.OrderActions item = this.getItemAt(position);

        if (holder2.model != null) {
            if (holder2.model.getActionsField() != null) {
                // If the model is missing, nothing is stored, and the click handler then finds no
                // action.
                holder2.model.getActionsField().set(item);
            }
        }
        holder2.button.setText(item.getTitle());
        // Applies the new values right away instead of on the next frame, so a reused row does not
        // show the previous action's data.
        holder2.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        OrderActionsViewModel model = new OrderActionsViewModel();
        BaseButtonViewHolder holder = (BaseButtonViewHolder)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_detail_more, parent, false, null);

        holder.bind(model);
        MaterialButton button = holder.button;
        // Clicks closer than 500 ms are throttled. A row without an action sends nothing.
        ViewUtils.setDebouncedClick(button, 500L, view -> {
            Constants.OrderActions action = holder.model != null ? holder.model.getActionsField().get() : null;
            if (action != null) {
                listener.invoke(new Navigation.OrderActionSelected(action));
            }
            return Unit.INSTANCE;
        });
        return holder;
    }
}
