/*
 * A binding for a layout with a plain product name and an expandable one, with no bound variables
 * or observed fields. executeBindings only clears the dirty flags, invalidateAll sets them to 1
 * and requests a rebind, and onFieldChange always reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import it.mike5v.viewmoretextview.ViewMoreTextView;

public final class ProductDescriptionBinding extends ProductDescriptionBindingBase {
	/**
	 * Ids for the two views at slots 1 and 2.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags;

	static {
		viewIdMap.put(R.id.productName, 1);
		viewIdMap.put(R.id.productName2, 2);
	}

	public ProductDescriptionBinding(DataBindingComponent component, View view, TextView productName, ViewMoreTextView productName2) {
		super(component, view, productName, productName2);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
			return;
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
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
		return false;
	}

	@Override
	public final boolean setLifecycleOwner(BaseViewModel viewModel) {
		return true;
	}
}
