package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding class for an order-customize layout holding a toolbar, content area, message text
 * and special-note input. A static ID map assigns each view a slot, and the constructor passes the
 * edit text and toolbar to `FragmentOrderCustomizeBinding`. No expressions are bound, so
 * `executeBindings` only clears the dirty flags and field changes never request a rebind. The only
 * variable accepted is a `SpecialNoteViewModel`, stored in the inherited `viewModel` field.
 */
public final class SpecialNoteBinding
  extends FragmentOrderCustomizeBinding
{
  /**
   * Slots 1 to 5 are mapped here; slot 0 is the root, which is cast to `ConstraintLayout` in the
   * constructor.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Starting at -1 means a pending rebind is reported until the first `executeBindings`.
   */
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
  
  public SpecialNoteBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    // 6 is the slot count, covering the root plus the five mapped views.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 6, null, viewIdMap));
  }

  private SpecialNoteBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // Slot 5 (the note input) and slot 1 (the toolbar) are the only views kept, through the
    // parent's fields.
    super(paramBindingComponent, paramView, (TextInputEditText)arrayOfObject[5], (CustomToolbar)arrayOfObject[1]);
    // Slots 2, 4 and 3 are cast but not stored, so a layout whose views have other types fails
    // here with `ClassCastException`.
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[2];
    MaterialCardView localMaterialCardView = (MaterialCardView)arrayOfObject[4];
    TextView localTextView = (TextView)arrayOfObject[3];
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings()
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
      // Zero means nothing is pending; any other value, including the initial -1 or the 2 set by
      // `invalidateAll`, reports pending work.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Setting a nonzero flag before `requestRebind` ensures the scheduled pass sees the binding
      // as dirty.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Any variable ID other than the view model is rejected with false.
    if (variableId != BR.viewModel) {
      return false;
    }
    // Passing a value that is not a `SpecialNoteViewModel` throws `ClassCastException`.
    this.viewModel = (SpecialNoteViewModel) variable;
    return true;
  }
}
