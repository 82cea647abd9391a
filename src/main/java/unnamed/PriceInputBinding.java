package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PriceInputBinding extends PriceInputBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays 0 until f or an update sets a bit. This constructor does not call f.
     */
    public long dirtyFlags;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(R.id.backIcon, 3);
        viewIdMap.put(com.facebook.stetho.R.id.title, 4);
        viewIdMap.put(R.id.inputLayout, 5);
        viewIdMap.put(R.id.verticalGuideline, 6);
        viewIdMap.put(R.id.currency, 7);
        viewIdMap.put(R.id.minPriceLayout, 8);
        viewIdMap.put(R.id.minPriceRoot, 9);
        viewIdMap.put(R.id.minPriceEditText, 10);
        viewIdMap.put(R.id.maxPriceLayout, 11);
        viewIdMap.put(R.id.maxPriceRoot, 12);
        viewIdMap.put(R.id.maxPriceEditText, 13);
        viewIdMap.put(R.id.okButton, 14);
    }

    // Binds the view model's currency text to both currency labels.
    @Override
    public final void a() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductFilterViewModel3 model = this.viewModel;
        // Bits: 1 means currency changed, 2 means the view model was set, 4 means f asked for a
        // full rebind. Any one of them rebinds.
        long dirty = flags & 7;
        String str = null;
        if (dirty != 0) {
            // With no view model, both labels get null text.
            pl2<String> currencyData = model != null ? model.currency : null;
            // Passes currencyData as field 0, the only id that i answers to.
            p(0, currencyData);
            if (currencyData != null) {
                str = currencyData.d();
            }
        }
        if (dirty != 0) {
            tb4.a(this.maxPriceCurrency, str);
            tb4.a(this.minPriceCurrency, str);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 4 is the full rebind bit, covered by the 7 mask in a.
            this.dirtyFlags = 4;
        }
        k();
    }

    @Override
    public final boolean i(Object obj, int i, int i2) {
        // Only field 0 with change id 0 counts. It marks the currency as changed.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        // Other view model types throw ClassCastException. Bit 2 is set before the notify and k
        // calls, so a rebind they trigger sees it.
        this.viewModel = (ProductFilterViewModel3) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        k();
        return true;
    }

    public PriceInputBinding(yg0 dataBindingComponent, View view, ImageView imageView, TextViewWithHint textViewWithHint, MaterialTextView materialTextView, TextInputEditText textInputEditText, MaterialTextView materialTextView2, TextInputEditText textInputEditText2, MaterialButton materialButton) {
        super(dataBindingComponent, view, imageView, textViewWithHint, materialTextView, textInputEditText, materialTextView2, textInputEditText2, materialButton);
    }
}
