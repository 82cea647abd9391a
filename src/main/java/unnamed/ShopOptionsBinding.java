/*
 * Holds the views of the shop options screen and fills its text views from a ShopInfoViewState.
 * The constructor receives views that were already found, keeps four of them a second time under
 * plain names, and looks up two more buttons by id under the root. bind copies the reply's texts
 * and turns four 0/1 flags into Açık or Kapalı. The rebinding methods keep one dirty flag for this
 * binding and pass invalidation and execution on to the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ShopInfoResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_shop_options: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ShopOptionsBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots 15 to 33. The constructor below receives its views as
     * arguments rather than reading them from this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Describes 34 binding slots: the view in slot 1 holds the custom_collapsing_toolbar include,
     * and that include's binding takes slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);

    static {
        sIncludes.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {14}, new int[] {R.layout.custom_collapsing_toolbar});
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.logoRoot, 17);
        sViewsWithIds.put(R.id.shopLogo, 18);
        sViewsWithIds.put(R.id.editLogoIcon, 19);
        sViewsWithIds.put(R.id.shopOptionsText20, 20);
        sViewsWithIds.put(R.id.shopOptionsText21, 21);
        sViewsWithIds.put(R.id.shopOptionsText22, 22);
        sViewsWithIds.put(R.id.shopOptionsText23, 23);
        sViewsWithIds.put(R.id.shopOptionsText24, 24);
        sViewsWithIds.put(R.id.shopOptionsText25, 25);
        sViewsWithIds.put(R.id.shopOptionsText26, 26);
        sViewsWithIds.put(R.id.shopOptionsText27, 27);
        sViewsWithIds.put(R.id.shopOptionsText28, 28);
        sViewsWithIds.put(R.id.shopOptionsText29, 29);
        sViewsWithIds.put(R.id.shopOptionsText30, 30);
        sViewsWithIds.put(R.id.shopOptionsText31, 31);
        sViewsWithIds.put(R.id.infoText, 32);
        sViewsWithIds.put(R.id.updateButton, 33);
    }

    public final AppBarLayout appBarLayout;
    public final MaterialButton materialButton33;
    public final CollapsingToolbarBinding3 includedLayout;
    public final ImageView imageView19;
    public final ShapeableImageView shapeableImageView18;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView12;
    public final MaterialTextView materialTextView11;
    public final TextView textView13;
    public final MaterialTextView materialTextView10;
    public final MaterialTextView materialTextView9;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView8;
    public final TextView textView3;
    public final MaterialTextView materialTextView7;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView4;
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * clears it. Any nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;
    /** The layout's named views: the toolbar, the logo, its edit icon and the update button. */
    public final CollapsingToolbarBinding3 toolbarLayout;
    public final ShapeableImageView logoImage;
    public final ImageView editLogoIcon;
    public final MaterialButton updateButton;
    /**
     * These two buttons are not passed in: the constructor finds both by id under root, and
     * findViewById returns null when no view has that id.
     */
    public final MaterialButton mappingButton;
    public final MaterialButton preferencesButton;
    public PrefsHolder viewModel;

    public ShopOptionsBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, MaterialButton materialButton33, CollapsingToolbarBinding3 includedLayout, ImageView imageView19, ShapeableImageView shapeableImageView18, MaterialTextView materialTextView2, MaterialTextView materialTextView12, MaterialTextView materialTextView11, TextView textView13, MaterialTextView materialTextView10, MaterialTextView materialTextView9, MaterialTextView materialTextView6, MaterialTextView materialTextView8, TextView textView3, MaterialTextView materialTextView7, MaterialTextView materialTextView5, MaterialTextView materialTextView4) {
        // The 0 registers no observed fields, which is why onFieldChange always returns false.
        super(component, root, 0);
        this.appBarLayout = appBarLayout;
        this.materialButton33 = materialButton33;
        this.includedLayout = includedLayout;
        this.imageView19 = imageView19;
        this.shapeableImageView18 = shapeableImageView18;
        this.materialTextView2 = materialTextView2;
        this.materialTextView12 = materialTextView12;
        this.materialTextView11 = materialTextView11;
        this.textView13 = textView13;
        this.materialTextView10 = materialTextView10;
        this.materialTextView9 = materialTextView9;
        this.materialTextView6 = materialTextView6;
        this.materialTextView8 = materialTextView8;
        this.textView3 = textView3;
        this.materialTextView7 = materialTextView7;
        this.materialTextView5 = materialTextView5;
        this.materialTextView4 = materialTextView4;
        // Links the toolbar binding to this one, so a rebind it requests goes through this
        // binding's requestRebind.
        setContainedBinding(this.includedLayout);
        // The named fields point at the constructor's views, so both names reach the same view:
        // toolbarLayout is includedLayout, logoImage is shapeableImageView18, editLogoIcon is
        // imageView19 and updateButton is materialButton33.
        this.toolbarLayout = includedLayout;
        this.logoImage = shapeableImageView18;
        this.editLogoIcon = imageView19;
        this.updateButton = materialButton33;
        this.mappingButton = root.findViewById(R.id.mappingButton);
        this.preferencesButton = root.findViewById(R.id.preferencesButton);
    }

    /**
     * The shop's info (getShopInfo.php) in the bound text views; the 0/1 settings read as
     * Açık/Kapalı. A result without a reply leaves the texts as they are.
     */
    public void bind(ShopInfoViewState state) {
        // state itself must not be null; only a null shopInfo is tolerated.
        ShopInfoResponse info = state.shopInfo;
        if (info == null) {
            return;
        }
        materialTextView2.setText(info.getShopName());
        textView3.setText(info.getShopLink());
        materialTextView4.setText(info.getShopEmail());
        materialTextView5.setText(info.getShopPhone());
        materialTextView6.setText(info.getShopMotto());
        materialTextView7.setText(info.getShopHeader());
        materialTextView8.setText(info.getShopAnnounce());
        materialTextView9.setText(info.getOrderCompleteMessage());
        // onOff maps each flag string separately. For example, a reply with cart "1" and vacation
        // "0" shows Açık for the cart and Kapalı for vacation.
        materialTextView10.setText(onOff(info.getCartEnabled()));
        materialTextView11.setText(onOff(info.getNoStockVisible()));
        materialTextView12.setText(onOff(info.getVacation()));
        textView13.setText(onOff(info.getShopAccess()));
    }

    private static String onOff(String flag) {
        // Only the exact string "1" counts as on, so "2", "true" and null all give Kapalı. Calling
        // equals on the literal keeps a null flag from throwing.
        return "1".equals(flag) ? "Açık" : "Kapalı";
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding binds nothing of its own, so executing it clears its flag and then runs
            // whatever the toolbar has pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work here. The null check
        // covers a binding built without the include.
        if (includedLayout != null && includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks both this binding and the toolbar dirty before requestRebind schedules a pass,
            // so the next executeBindings finds work in each.
            mDirtyFlags = 2L;
        }
        if (includedLayout != null) {
            includedLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. The cast throws ClassCastException for a value that is
        // not a PrefsHolder, and any other id returns false to tell the caller the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            this.viewModel = (PrefsHolder) variable;
            return true;
        }
        return false;
    }
}
