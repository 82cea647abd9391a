package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds a layout with a toolbar, content root, message, note card and note field. viewIdMap gives
 * each view id its slot in the mapped-views array.
 */
public final class SpecialNoteBinding
  extends SpecialNoteBindingBase
{
  /**
   * Slot 0 is always the root view, so ids map to slots 1 to 5.
   */
  public static final SparseIntArray viewIdMap;
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.contentRoot, 2);
    viewIdMap.put(R.id.specialMessage, 3);
    viewIdMap.put(R.id.editTextSpecialNoteRoot, 4);
    viewIdMap.put(R.id.editTextSpecialNote, 5);
  }
  
  public SpecialNoteBinding(BindingComponent paramBindingComponent, View paramView)
  {
    // 6 is the slot count: the root plus the five mapped views.
    Object[] arrayOfObject = ViewHolder.mapBindings(paramBindingComponent, paramView, 6, null, viewIdMap);
    // The casts check the types of the mapped views.
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[2];
    TextInputEditText localTextInputEditText = (TextInputEditText)arrayOfObject[5];
    MaterialCardView localMaterialCardView = (MaterialCardView)arrayOfObject[4];
    TextView localTextView = (TextView)arrayOfObject[3];
    super(paramBindingComponent, paramView, localTextInputEditText, (CustomToolbar)arrayOfObject[1]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    requestRebind();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value counts as pending, including the initial -1.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void requestRebind()
  {
    synchronized (this)
    {
      // This replaces every flag bit with 2 rather than OR-ing it in.
      this.mDirtyFlags = 2L;
    }
    // Called outside the lock.
    scheduleRebind();
  }
  
  @Override
  public final boolean onFieldChange(Object paramObject, int paramInt1, int paramInt2)
  {
    // No observable fields are tracked, so a field change never marks the binding dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(BaseViewModel paramBaseViewModel)
  {
    // Throws ClassCastException unless the model is a SpecialNoteViewModel.
    this.viewModel = ((SpecialNoteViewModel)paramBaseViewModel);
    return true;
  }
}
