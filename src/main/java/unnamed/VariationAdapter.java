package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class VariationAdapter extends ListAdapterBase<Variation> {

    public final OnVariationClickListener listener;
    public final boolean multiSelect;
    public final boolean selectable;
    public final boolean showTickIcon;
    public int selectedPosition;

    /**
     * Only the 4 bit of flags is read, and when set it hides the tick icon. multiSelect is always
     * false.
     */
    public VariationAdapter(boolean allowCheck, OnVariationClickListener listener, int flags) {
        super(new VariationDiffCallback());

        boolean showTickIcon = (flags & 4) == 0;
        this.multiSelect = false;
        this.selectable = allowCheck;
        this.showTickIcon = showTickIcon;
        this.listener = listener;
        // A value of -1 means no row has been recorded as selected yet.
        this.selectedPosition = -1;
    }

    @Override
    public BindingMapper createBinding(ViewGroup parent, int viewType) {
        VariationItemViewModel vm = new VariationItemViewModel();

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_variation;
        int i = VariationViewHolder.LAYOUT_TAG;

        VariationViewHolder inflate =
                (VariationViewHolder) DataBindingInflater.inflate(from, layoutId, parent,
                        false, null);

        inflate.getClass();
        inflate.setViewModel(vm);
        return inflate;
    }

    @Override
    public void bindViewHolder(BindingMapper mapper, int position) {
        mapper.getClass();
        VariationViewHolder viewHolder =
                (VariationViewHolder) mapper;
        RadioButtonTextView radioButton = viewHolder.radioButton;
        Variation variation = (Variation) itemAt(position);

        VariationItemViewModel viewModel = viewHolder.itemViewModel;
        if (viewModel != null) {
            ObservableField observableField = viewModel.selected;
            if (observableField != null) {
                observableField.set(variation);
            }
        }

        radioButton.setSelectWithTickIcon(showTickIcon);

        // Clicks that arrive within 500 ms of the previous one are dropped.
        ViewUtils.setDebouncedClickListener(radioButton, 500L,
                new VariationClickListener(variation, this, mapper, position, viewHolder));

        String str = variation.getName();
        // A null name leaves whatever text the recycled view already showed.
        if (str != null) {
            Spanned spannedText = Html.fromHtml(str, 63);
            spannedText.getClass();
            radioButton.setText(SpannableString.valueOf(spannedText));
        }

        // selectedPosition moves only to a row that is both selected and selectable. It is never
        // reset here, so it keeps the last such row that was bound.
        if (variation.isSelected() && variation.isSelectable()) {
            selectedPosition = position;
        }

        radioButton.setChecked(variation.isSelected());
        radioButton.setCheckable(variation.isSelectable());

        // Runs pending bindings now, so the row reflects the new item before it is drawn.
        mapper.executePendingBindings();
    }

    public interface OnVariationClickListener {
        void onVariationSelected(Variation variation);
    }
}
