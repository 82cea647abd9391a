/*
 * Shows the second element of a view model's observable string pair in the variation text view.
 * Setting the view model, changing the pair and invalidateAll each set one dirty bit and request a
 * rebind. executeBindings then re-registers the pair and writes its text.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class VariationNameBinding extends ViewBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags;
  
  static {
    sViewsWithIds.put(R.id.variationName, 2);
  }
  
  public VariationNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private VariationNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    // All bits stay set until the constructor's closing invalidateAll resets them to 0x4.
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.variation.setTag(null);
    bindRoot(root);
    invalidateAll();
  }
  
  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a bit set during the rebind is kept for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StringPairViewModel2 variantDataStringPairViewModel = stringPairViewModel;
    String variationRootString = null;
    String stringPairViewModelPairSecond = null;
    ObservableField<Pair<String, String>> stringPairViewModelPair = null;
    Pair<String, String> stringPairViewModelPairGet = null;
    
    // Mask 0x7 covers the three dirty bits: 0x1 for a pair change, 0x2 for a newly set view model,
    // 0x4 for invalidateAll.
    if ((dirtyFlags & 0x7L) != 0) {
      
      
      if (variantDataStringPairViewModel != null) {
        // read the view model's pair
        stringPairViewModelPair = variantDataStringPairViewModel.pair;
      }
      // Registering null when no view model is set stops watching the previous pair in slot 0.
      updateRegistration(0, stringPairViewModelPair);
      
      if (stringPairViewModelPair != null) {
        stringPairViewModelPairGet = stringPairViewModelPair.get();
      }
      
      
      // Any null along the chain leaves the text null; a pair of ("Color", "Red") shows "Red".
      if (stringPairViewModelPairGet != null) {
        stringPairViewModelPairSecond = stringPairViewModelPairGet.getSecond();
      }
      variationRootString = stringPairViewModelPairSecond;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variation, variationRootString);
    }
  }
  
  @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  
  @Override
    public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Slot 0 is the pair registered in executeBindings.
        return onChangeVariantDataStringPairViewModelPair((ObservableField<Pair<String, String>>) object, fieldId);
      }
    }
    return false;
  }
  
  private boolean onChangeVariantDataStringPairViewModelPair(
      final ObservableField<Pair<String, String>> pair,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only fieldId 0, a whole-field change, marks the pair dirty; other field ids are
          // declined.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only the view model variable is accepted; the cast to StringPairViewModel2 throws for
        // any other BaseViewModel type.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel variable = (BaseViewModel) variableValue;
    setVariantData((StringPairViewModel2) variable);
    return true;
  }
  
    public final void setVariantData(final StringPairViewModel2 variantData) {
    this.stringPairViewModel = variantData;
    synchronized(this) {
      // Sets bit 0x2 so the next executeBindings rereads the pair from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
}
