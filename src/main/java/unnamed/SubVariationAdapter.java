package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.SubVariation;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class SubVariationAdapter extends BaseAdapter<SubVariation> {
    public final AuthRepository clickListener;
    public final boolean showTickIcon;

    public SubVariationAdapter(AuthRepository clickListener) {
        super(new SubVariationDiffCallback());
        this.clickListener = clickListener;
        this.showTickIcon = true;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The holder is the binding itself, created with its view model in onCreateViewHolder.
        ItemSubVariationBinding binding = (ItemSubVariationBinding) holder;
        final RadioButtonTextView radioButton = binding.radioButton;
        final SubVariation subVariation = getItem(position);
        final SubVariationViewModel viewModel = binding.viewModel;
        if (viewModel != null && viewModel.subVariation != null) {
            viewModel.subVariation.set(subVariation);
        }
        radioButton.setSelectWithTickIcon(showTickIcon);
        // Taps closer together than 500 ms are collapsed into one.
        ClickDebouncer.setDebouncedClickListener(radioButton, 500L,
                new SubVariationClickHandler(holder, this, position, subVariation));
        String content = subVariation.getName();
        // A null name leaves the text unchanged, so a reused view keeps its previous text.
        if (content != null) {
            Spanned htmlText = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
            radioButton.setText(SpannableString.valueOf(htmlText));
        }

        radioButton.setChecked(subVariation.isSelected());
        // Applies the binding now instead of on the next frame, so the row shows this item before
        // it is drawn.
        holder.executePendingBindings();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubVariationViewModel viewModel = new SubVariationViewModel();
        ItemSubVariationBinding binding = (ItemSubVariationBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_sub_variation,
                parent,
                false,
                null);
        // The view model is set once per holder and reused for every item bound to it.
        binding.setViewModel(viewModel);
        return binding;
    }
}
