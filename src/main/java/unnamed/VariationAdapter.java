/*
 * List adapter for variation rows, each a radio-button text view bound through data binding. Items
 * are matched by id, and a row counts as changed when equals or the selected flag differs.
 * Selection lives on the Variation objects, while selectedPosition remembers the last selected row
 * so that picking a new row unticks the old one. Every tap on a selectable variation reaches the
 * listener, whether or not the adapter lets rows toggle.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

import java.util.Objects;

import kotlin.Unit;

public final class VariationAdapter extends ListAdapterBase<Variation> {

    public final OnVariationClickListener listener;
    /**
     * Set to false in the only assigning constructor and final, so single selection always
     * applies.
     */
    public final boolean multiSelect;
    public final boolean selectable;
    public final boolean showTickIcon;
    /**
     * -1 means no row is known to be selected; bindItem also sets it whenever it binds a selected
     * row.
     */
    public int selectedPosition;

    public VariationAdapter(boolean allowCheck, OnVariationClickListener listener, int flags) {
        super(new DiffUtil.ItemCallback<Variation>() {
            @Override
            public boolean areItemsTheSame(Variation oldItem, Variation newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(Variation oldItem, Variation newItem) {
                // The selected flag is compared on its own, so a selection change marks the row
                // changed even if equals ignores that flag.
                return oldItem.equals(newItem) && oldItem.isSelected() == newItem.isSelected();
            }
        });

        // Setting bit 4 of flags hides the tick icon: flags 4 gives false, flags 0 gives true.
        boolean showTickIcon = (flags & 4) == 0;
        this.multiSelect = false;
        this.selectable = allowCheck;
        this.showTickIcon = showTickIcon;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public VariationAdapter(boolean allowCheck, OnVariationClickListener listener) {
        this(allowCheck, listener, 0);
    }

    public VariationAdapter(OnVariationClickListener listener) {
        this(true, listener, 0);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because the RecyclerView attaches rows itself.
        return DataBindingUtil.inflate(from, R.layout.item_variation, parent, false, null);
    }

    @Override
    public void bindItem(ViewDataBinding mapper, int position) {
        VariationViewHolder viewHolder = (VariationViewHolder) mapper;
        RadioButtonTextView radioButton = viewHolder.radioButton;
        Variation variation = getItemAt(position);

        radioButton.setSelectWithTickIcon(showTickIcon);

        // Clicks that arrive within 500 ms of the previous one are dropped. A selectable row is
        // ticked or unticked (one at a time), then reported.
        ViewUtils.setDebouncedClick(radioButton, 500L, view -> {
            if (!variation.isSelectable()) return Unit.INSTANCE;
            if (selectable) {
                boolean select = !variation.isSelected();
                // The handler uses the position captured at bind time. With row 2 selected,
                // tapping row 5 unticks and refreshes row 2, ticks row 5 and sets selectedPosition
                // to 5; tapping row 5 again unticks it and sets -1. The size check skips a stored
                // position that lies past the end of the current list.
                if (select && !multiSelect && selectedPosition >= 0 && selectedPosition != position && selectedPosition < getItemCount()) {
                    getItemAt(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                variation.setSelected(select);
                selectedPosition = select ? position : -1;
                notifyItemChanged(position);
            }
            listener.onVariationSelected(variation);
            return Unit.INSTANCE;
        });

        String str = variation.getName();
        // A null name clears whatever text the recycled view already showed.
        if (str != null) {
            // The name is read as HTML, so markup in it is rendered rather than shown as text.
            Spanned spannedText = Html.fromHtml(str, 63);
            radioButton.setText(SpannableString.valueOf(spannedText));
        } else {
            radioButton.setText(SpannableString.valueOf(""));
        }

        // Binding a row that is already selected records its position, so items that arrive
        // preselected are unticked correctly on the next pick.
        if (variation.isSelected() && variation.isSelectable()) {
            selectedPosition = position;
        }

        radioButton.setChecked(variation.isSelected());
        radioButton.setCheckable(variation.isSelectable());

        // Runs pending bindings at once, so the row shows its new state in this frame rather than
        // after a later rebind.
        mapper.executePendingBindings();
    }

    public interface OnVariationClickListener {
        void onVariationSelected(Variation variation);
    }
}
