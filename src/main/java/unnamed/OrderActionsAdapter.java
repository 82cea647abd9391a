package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$OrderActions;
import com.google.android.material.button.MaterialButton;

public final class OrderActionsAdapter extends ListAdapterBase<Constants$OrderActions> {
    public final LambdaDispatcher listener;

    public OrderActionsAdapter(LambdaDispatcher listener) {
        super(new OrderActionDiffCallback());

        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(BindingMapper holder, int position) {
        holder.getClass();

        BaseButtonViewHolder holder2 = (BaseButtonViewHolder)holder;
        Constants$OrderActions item = (Constants$OrderActions)this.getItemAt(position);

        // The model or its field may be missing; the button text is still set in that case.
        if (holder2.model != null) {
            if (holder2.model.actionsField != null) {
                holder2.model.actionsField.set(item);
            }
        }
        holder2.button.setText(item.getTitle());
        // This runs after both the field update and the text update.
        holder2.refreshBindings();
    }

    @Override
    public final BindingMapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own new model at creation, and later binds reuse it.
        OrderActionsViewModel model = new OrderActionsViewModel();
        BaseButtonViewHolder holder = (BaseButtonViewHolder)DataBindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_detail_more, parent, false, null);

        holder.getClass();
        holder.bind(model);
        MaterialButton button = holder.button;
        button.getClass();
        // Clicks closer than 500 ms are throttled.
        ViewUtils.setThrottledClickListener(button, 500L, new ClickHandler2(1, holder, this));
        return holder;
    }
}
