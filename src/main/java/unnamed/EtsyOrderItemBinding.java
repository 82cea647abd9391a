package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.EtsyOrder;

/**
 * Binds an EtsyOrderState's order to one row. Dirty bits: 1 means the order field changed, 2 means
 * the state was replaced, 4 means full invalidation.
 */
public final class EtsyOrderItemBinding extends EtsyOrderItemBindingBase {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at 0 and the constructor does not invalidate, so nothing binds until
	 * setLifecycleOwner or invalidateAll sets a bit.
	 */
	public long dirtyFlags;

	static {
		viewIdMap.put(R.id.cardViewActionContainer, 5);
		viewIdMap.put(R.id.view3, 6);
	}

	public EtsyOrderItemBinding(DataBindingComponent component, View view, ConstraintLayout layout, TextView actionText,
			TextView headerText, TextView infoText, TextView priceText) {
		super(component, view, layout, actionText, headerText, infoText, priceText);
	}

	@Override
	public final void executeBindings() {
		long dirty;
		// Read and clear under the lock, so bits set during the pass schedule another one.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		EtsyOrderState viewModel = this.viewModel;
		long changed = dirty & 7L;
		String actionText = null;
		String headerText;
		String infoText;
		String textPrice;
		if (changed != 0L) {
			ObservableField<EtsyOrder> orderField;
			if (viewModel != null) {
				orderField = viewModel.order;
			} else {
				orderField = null;
			}

			// Local id 0 is the id onFieldChange listens for.
			this.updateRegistration(0, orderField);
			EtsyOrder order;
			if (orderField != null) {
				order = orderField.get();
			} else {
				order = null;
			}

			// Without a state or order, all four texts bind to null.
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
			TextViewUtils.setTextIfChanged(this.actionTextView, actionText);
			TextViewUtils.setTextIfChanged(this.headerTextView, headerText);
			TextViewUtils.setTextIfChanged(this.infoTextView, infoText);
			TextViewUtils.setTextIfChanged(this.priceTextView, textPrice);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
		if (localFieldId == 0) {
			ObservableField field = (ObservableField) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean setLifecycleOwner(BaseViewModel viewModel) {
		// Stores the state directly instead of going through a setter; any other view model type
		// throws ClassCastException.
		this.viewModel = (EtsyOrderState) viewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(8);
		this.requestRebind();
		return true;
	}
}
