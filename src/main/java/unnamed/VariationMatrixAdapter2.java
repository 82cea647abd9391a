/*
 * List adapter that shows variation choices as radio-button rows and diffs items with
 * VariationMatrixDiffCallback2. onCreateViewHolder inflates the row, attaches a fresh
 * ListItemModel and hooks a debounced click on the radio button that refers to both the holder and
 * this adapter. onBindViewHolder pushes the item into the model and sets the button's text and
 * checked state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class VariationMatrixAdapter2 extends ListAdapterBase<VariationMatrix>
{
    /**
     * Kept for the click handling set up in onCreateViewHolder.
     */
    public final CallbackDispatcher4 callback;

    public VariationMatrixAdapter2(CallbackDispatcher4 callbackdispatcher4)
    {
        super(new VariationMatrixDiffCallback2());
        callback = callbackdispatcher4;
    }

    @Override
    public final void onBindViewHolder(BindingMapper bindingmapper, int i)
    {
        bindingmapper.getClass();
        BaseViewHolder baseviewholder = (BaseViewHolder)bindingmapper;
        RadioButtonTextView radiobuttontextview = baseviewholder.radioButton;
        VariationMatrix variationmatrix = (VariationMatrix)getItem(i);
        ListItemModel listitemmodel = baseviewholder.model;
        ObservableField observablefield;
        // A holder without a model, or a model without a field, is skipped rather than failing.
        if (listitemmodel != null && (observablefield = listitemmodel.item) != null)
            observablefield.set(variationmatrix);
        String text;
        // A null text leaves whatever text the recycled view already shows.
        if ((text = variationmatrix.getText()) != null)
            radiobuttontextview.setText(text);
        radiobuttontextview.setChecked(variationmatrix.isSelected());
        // Forces the binding to apply now, so a recycled row shows the new item before it is
        // drawn.
        bindingmapper.executePendingBindings();
    }

    @Override
    public final BindingMapper onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        ListItemModel listitemmodel = new ListItemModel();
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        BaseViewHolder baseviewholder = (BaseViewHolder)BindingInflater.inflate(layoutinflater, R.layout.item_variation_selection, viewgroup, false, null);
        baseviewholder.setModel(listitemmodel);
        RadioButtonTextView radiobuttontextview = baseviewholder.radioButton;
        radiobuttontextview.getClass();
        // Clicks within 300 ms of a previous one are ignored.
        ViewUtils.setOnClickDebounced(radiobuttontextview, 300L, new FragmentActionTask(9, baseviewholder, this));
        return baseviewholder;
    }
}
