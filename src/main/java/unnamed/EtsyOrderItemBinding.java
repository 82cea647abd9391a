/*
 * Fills an order card's action, header, info and price texts from the EtsyOrder in the view
 * model's etsyOrder field. setVariable, a field change and invalidateAll set dirty bits 2, 1 and
 * 4. Whenever any bit was set, executeBindings takes the bits under the lock, re-registers the
 * field and writes all four texts, passing null for each one when the view model, field or order
 * is missing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.EtsyOrder;

public final class EtsyOrderItemBinding extends EtsyOrderItemBindingBase {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at 0 and is not invalidated by the constructor shown here, so nothing is pending
	 * until setVariable or invalidateAll runs.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.cardViewActionContainer, 5);
		sViewsWithIds.put(R.id.view3, 6);
	}

	public EtsyOrderItemBinding(DataBindingComponent component, View view, ConstraintLayout layout, TextView actionText,
			TextView headerText, TextView infoText, TextView priceText) {
		super(component, view, 1, layout, actionText, headerText, infoText, priceText);
	}

	@Override
	protected final void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		EtsyOrderState viewModel = this.viewModel;
		// Example: if only the field fired, dirty is 1 and 1 & 7 is 1, so all four texts are read
		// again, not just one.
		long changed = dirty & 7L;
		String actionText = null;
		String headerText;
		String infoText;
		String textPrice;
		if (changed != 0L) {
			ObservableField<EtsyOrder> orderField;
			if (viewModel != null) {
				orderField = viewModel.etsyOrder;
			} else {
				orderField = null;
			}

			// Registering on every refresh keeps the observer on the current model's field.
			this.updateRegistration(0, orderField);
			EtsyOrder order;
			if (orderField != null) {
				order = orderField.get();
			} else {
				order = null;
			}

			if (order != null) {
				textPrice = order.getTextPrice();
				actionText = order.getActionText();
				headerText = order.getHeaderText();
				infoText = order.getInfoText();
			} else {
				infoText = null;
				textPrice = null;
				headerText = null;
			}
		} else {
			infoText = null;
			textPrice = null;
			headerText = null;
		}

		if (changed != 0L) {
			// TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
			// rebinding the same order does not reset the views.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, actionText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, headerText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextView, infoText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, textPrice);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId == 0) {
			ObservableField field = (ObservableField) object;
			// Only fieldId 0 on the order field sets bit 1 and reports a change.
			if (fieldId == 0) {
				synchronized (this) {
					this.mDirtyFlags |= 1L;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		if (variableId != BR.viewModel) {
			return false;
		}
		// Stores the model, sets bit 2 and requests a rebind, so the next executeBindings reads
		// the new model's field.
		this.viewModel = (EtsyOrderState) viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(BR.viewModel);
		this.requestRebind();
		return true;
	}
}
