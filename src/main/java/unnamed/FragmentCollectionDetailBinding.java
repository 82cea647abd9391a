/*
 * Binds the collection-detail screen directly on ViewDataBinding, with two variables: a typed view
 * model and an untyped state object. Each setter stores its value, ORs its own dirty bit (0x1 for
 * the model, 0x2 for the state) and requests a rebind. invalidateAll sets the separate 0x4 bit.
 * The binding is built from views supplied by the caller. Its pass clears the flags without
 * writing any view, and only the view model can be reached through setVariable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import java.lang.Object;

/** Binding of layout/fragment_collection_detail (root tag "layout/fragment_collection_detail_0"). */
public class FragmentCollectionDetailBinding extends ViewDataBinding {
    /**
     * Slots 1, 2, 3, 4 and 7. The header and content layouts passed to the constructor have no ids
     * here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 is the view model, 0x2 the state and 0x4 a full invalidation; -1 marks all as dirty.
     */
    public long dirtyFlags = -1L;
    /**
     * Set from the constructor and never changed afterwards.
     */
    public final ConstraintLayout headerLayout;
    public final MaterialTextView llCollectionHelp;
    public final MaterialTextView titleText;
    public final ConstraintLayout contentLayout;
    public final TabLayout tlCollectionTabs;
    public final CustomToolbar ablCollectionsDetail;
    public final ViewPager2 vpCollectionTabContent;
    /**
     * Null until setViewModel or setVariable supplies a model.
     */
    protected CollectionDetailViewModel mViewModel;
    /**
     * Typed Object, so any value, including null, can be stored.
     */
    protected Object mState;

    static {
        VIEWS_WITH_IDS.put(R.id.titleText, 1);
        VIEWS_WITH_IDS.put(R.id.ablCollectionsDetail, 2);
        VIEWS_WITH_IDS.put(R.id.tlCollectionTabs, 3);
        VIEWS_WITH_IDS.put(R.id.vpCollectionTabContent, 4);
        VIEWS_WITH_IDS.put(R.id.llCollectionHelp, 7);
    }

    public FragmentCollectionDetailBinding(DataBindingComponent component, View root, ConstraintLayout headerLayout, MaterialTextView llCollectionHelp, MaterialTextView titleText, ConstraintLayout contentLayout, TabLayout tlCollectionTabs, CustomToolbar ablCollectionsDetail, ViewPager2 vpCollectionTabContent) {
        // Registers no observed local fields, so onFieldChange has nothing to watch.
        super(component, root, 0);
        this.headerLayout = headerLayout;
        this.llCollectionHelp = llCollectionHelp;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tlCollectionTabs = tlCollectionTabs;
        this.ablCollectionsDetail = ablCollectionsDetail;
        this.vpCollectionTabContent = vpCollectionTabContent;
    }

    /**
     * Returns the last stored model, or null.
     */
    public CollectionDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the last value passed to setState, or null before that.
     */
    public Object getState() {
        return mState;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright. For example, flags of 0x3 after both setters become 0x4, and
            // the next pass clears them to 0.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model id is handled; the state is never set through here and must go
        // through setState.
        if (BR.viewModel == variableId) {
            setViewModel((CollectionDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CollectionDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x1 is kept distinct from the state's 0x2, so both changes can be pending at once as
        // 0x3.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any object without a cast or a check.
     */
    public void setState(Object state) {
        this.mState = state;
        synchronized (this) {
            // Locked so it cannot lose a concurrent 0x1 from setViewModel.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all three bits and updates no view.
            dirtyFlags = 0L;
        }
    }
}
