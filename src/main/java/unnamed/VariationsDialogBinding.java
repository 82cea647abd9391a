package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class VariationsDialogBinding extends ProductFilterVariationViewModel {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.backIcon, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.variations, 3);
        sparseIntArray.put(R.id.okButton, 4);
    }

    public VariationsDialogBinding(BindingComponent bindingComponent, View view, ImageView imageView, RecyclerView recyclerView, MaterialButton materialButton) {
        super(bindingComponent, view, imageView, recyclerView, materialButton);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void requestUpdate() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(Object associatedVariable, int i, int i2) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        this.viewModel = (ProductFilterViewModel) baseViewModel;
        return true;
    }
}
