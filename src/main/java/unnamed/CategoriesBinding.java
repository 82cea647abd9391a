package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the categories screen: back icon, title, category list and OK button.
 */
public final class CategoriesBinding
  extends ProductFilterCategoryViewModel
{
  /**
   * Slot 0 is the root view, and the ids map to slots 1 to 4.
   */
  public static final SparseIntArray viewIdMap;
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.backIcon, 1);
    // This id comes from the stetho R class rather than the app's R.
    viewIdMap.put(com.facebook.stetho.R.id.title, 2);
    viewIdMap.put(R.id.categories, 3);
    viewIdMap.put(R.id.okButton, 4);
  }
  
  public CategoriesBinding(BindingComponent paramBindingComponent, View paramView)
  {
    // 5 is the slot count: the root plus the four mapped views.
    Object[] arrayOfObject = ViewHolder.mapBindings(paramBindingComponent, paramView, 5, null, viewIdMap);
    // The casts check the types of the mapped views.
    ImageView localImageView = (ImageView)arrayOfObject[1];
    RecyclerView localRecyclerView = (RecyclerView)arrayOfObject[3];
    MaterialButton localMaterialButton = (MaterialButton)arrayOfObject[4];
    MaterialTextView localMaterialTextView = (MaterialTextView)arrayOfObject[2];
    super(paramBindingComponent, paramView, localImageView, localRecyclerView, localMaterialButton);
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
    // Throws ClassCastException unless the model is a DashboardViewModel2.
    this.viewModel = ((DashboardViewModel2)paramBaseViewModel);
    return true;
  }
}
