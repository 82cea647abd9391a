/*
 * Shows selectable rows, one per SubVariation, each a RadioButtonTextView carrying the name
 * rendered from HTML and the item's selected flag. Rows are matched by id and redrawn when items
 * differ by equals. A tap flips the item's own selected field, updates the check mark and then
 * reports the item to clickListener.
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
import com.dorleren.hantal.goshopier.domain.model.SubVariation;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sub-variations of one variation to tick (the variation filter's selection screen). */
public final class SubVariationAdapter extends BaseAdapter<SubVariation> {
    public final Function1<SubVariation, Unit> clickListener;
    public final boolean showTickIcon;

    public SubVariationAdapter(Function1<SubVariation, Unit> clickListener) {
        super(new DiffUtil.ItemCallback<SubVariation>() {
            @Override
            public boolean areItemsTheSame(SubVariation oldItem, SubVariation newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(SubVariation oldItem, SubVariation newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.clickListener = clickListener;
        // Fixed to true here, and no constructor argument changes it.
        this.showTickIcon = true;
    }

    @Override
    public final void bind(ViewDataBinding holder, int position) {
        ItemSubVariationBinding binding = (ItemSubVariationBinding) holder;
        final RadioButtonTextView radioButton = binding.radioButton;
        final SubVariation subVariation = getItem(position);
        radioButton.setSelectWithTickIcon(showTickIcon);
        // Taps closer together than 500 ms are collapsed into one. A tap ticks or unticks the row.
        ViewUtils.setOnDebouncedClick(radioButton, 500L, () -> {
            // The flag is flipped on the item object itself, so anything else holding that item
            // sees the change, not only this row.
            subVariation.setSelected(!subVariation.isSelected());
            radioButton.setChecked(subVariation.isSelected());
            // The listener runs after both the item and the button already show the new state.
            clickListener.invoke(subVariation);
            return Unit.INSTANCE;
        });
        String content = subVariation.getName();
        // A null name clears whatever text the recycled view already showed.
        if (content != null) {
            // Compact mode renders the HTML name into styled text, so tags such as b become spans
            // instead of appearing literally.
            Spanned htmlText = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
            radioButton.setText(SpannableString.valueOf(htmlText));
        } else {
            radioButton.setText(SpannableString.valueOf(""));
        }

        radioButton.setChecked(subVariation.isSelected());
        // Applies pending binding changes now, so the row is up to date before it is drawn.
        holder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sub_variation, parent, false, null);
    }
}
