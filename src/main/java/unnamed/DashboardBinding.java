/*
 * Connects the dashboard layout's views to a data-binding object: the two-argument constructor
 * looks up each view by id and hands them, in a fixed order, to the superclass constructor.
 * Pending work is tracked in mDirtyFlags, and every read and write of it is guarded by this
 * object's monitor. invalidateAll sets a flag and asks for a rebind, hasPendingBindings reports
 * whether a flag is set, and executeBindings only clears the flags without writing to any view.
 * setVariable and bindState just keep the view model and view state they are given.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState;
import com.dorleren.hantal.goshopier.utils.widget.WidgetIndicator;

public final class DashboardBinding extends DashboardFragmentBinding  {

    /**
     * Maps each layout view id to its own index, 1 through 48 in layout order; no id maps to 0.
     * The constructors here look views up with findViewById instead of reading this table.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.layoutSwipeRefresh, 1);
        VIEW_ID_INDEXES.put(R.id.rootView, 2);
        VIEW_ID_INDEXES.put(R.id.rootConstraint, 3);
        VIEW_ID_INDEXES.put(R.id.topContainer, 4);
        VIEW_ID_INDEXES.put(R.id.ivStorePhoto, 5);
        VIEW_ID_INDEXES.put(R.id.imageViewNotifications, 6);
        VIEW_ID_INDEXES.put(R.id.bottomContainer, 7);
        VIEW_ID_INDEXES.put(R.id.layoutWelcomeTexts, 8);
        VIEW_ID_INDEXES.put(R.id.textView2, 9);
        VIEW_ID_INDEXES.put(R.id.textView3, 10);
        VIEW_ID_INDEXES.put(R.id.constraintLayoutAccountInfo, 11);
        VIEW_ID_INDEXES.put(R.id.accountInfoBack, 12);
        VIEW_ID_INDEXES.put(R.id.buttonWaitingBalance, 13);
        VIEW_ID_INDEXES.put(R.id.textViewWaitingBalanceTitle, 14);
        VIEW_ID_INDEXES.put(R.id.textViewWaitingBalance, 15);
        VIEW_ID_INDEXES.put(R.id.buttonOrderOpen, 16);
        VIEW_ID_INDEXES.put(R.id.textViewOpenOrderTitle, 17);
        VIEW_ID_INDEXES.put(R.id.textViewOpenOrderBalance, 18);
        VIEW_ID_INDEXES.put(R.id.accountInfoFront, 19);
        VIEW_ID_INDEXES.put(R.id.totalBalanceRoot, 20);
        VIEW_ID_INDEXES.put(R.id.textViewTotalBalanceTitle, 21);
        VIEW_ID_INDEXES.put(R.id.textViewTotalBalance, 22);
        VIEW_ID_INDEXES.put(R.id.lastOrdersRoot, 23);
        VIEW_ID_INDEXES.put(R.id.lastOrderTitle, 24);
        VIEW_ID_INDEXES.put(R.id.lastOrdersEmptyText, 25);
        VIEW_ID_INDEXES.put(R.id.lastOrdersEmptyShowAllRoot, 26);
        VIEW_ID_INDEXES.put(R.id.recyclerViewLastOrder, 27);
        VIEW_ID_INDEXES.put(R.id.reminderRoot, 28);
        VIEW_ID_INDEXES.put(R.id.textViewReminderTitle, 29);
        VIEW_ID_INDEXES.put(R.id.reminderArrowContainer, 30);
        VIEW_ID_INDEXES.put(R.id.previousPageImg, 31);
        VIEW_ID_INDEXES.put(R.id.nextPageImg, 32);
        VIEW_ID_INDEXES.put(R.id.reminderViewPager, 33);
        VIEW_ID_INDEXES.put(R.id.hintRoot, 34);
        VIEW_ID_INDEXES.put(R.id.textViewHintTitle, 35);
        VIEW_ID_INDEXES.put(R.id.cardViewHint, 36);
        VIEW_ID_INDEXES.put(R.id.hintInfoTxt, 37);
        VIEW_ID_INDEXES.put(R.id.hintShadowView, 38);
        VIEW_ID_INDEXES.put(R.id.hintTextViewMoreInfo, 39);
        VIEW_ID_INDEXES.put(R.id.helpCenterRoot, 40);
        VIEW_ID_INDEXES.put(R.id.textViewHelpCenterTitle, 41);
        VIEW_ID_INDEXES.put(R.id.cardViewHelpCenter, 42);
        VIEW_ID_INDEXES.put(R.id.helpCenterInfoTxt, 43);
        VIEW_ID_INDEXES.put(R.id.shadowView, 44);
        VIEW_ID_INDEXES.put(R.id.text_view_info, 45);
        VIEW_ID_INDEXES.put(R.id.bottomPagerRoot, 46);
        VIEW_ID_INDEXES.put(R.id.bottomViewPager, 47);
        VIEW_ID_INDEXES.put(R.id.bottomIndicatorView, 48);
    }

    /**
     * Bit set of pending rebinds, where nonzero means a rebind is due. It starts at 0 and is set
     * to 0x8 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags;

    
    /**
     * Finds each bound view by its id in the inflated layout/fragment_dashboard.
     */
    public DashboardBinding(DataBindingComponent component, View root) {
        // Each id is looked up under root and cast to the type the next constructor expects. An id
        // missing from the layout yields null, and a view of another type throws
        // ClassCastException. The argument order must match the parameter order of the constructor
        // below.
        this(component, root, (ConstraintLayout) root.findViewById(R.id.accountInfoBack), (ConstraintLayout) root.findViewById(R.id.accountInfoFront),
                (WidgetIndicator) root.findViewById(R.id.bottomIndicatorView), (LinearLayoutCompat) root.findViewById(R.id.bottomPagerRoot),
                (ViewPager2) root.findViewById(R.id.bottomViewPager), (ConstraintLayout) root.findViewById(R.id.constraintLayoutAccountInfo),
                (ConstraintLayout) root.findViewById(R.id.helpCenterRoot), (TextView) root.findViewById(R.id.hintInfoTxt),
                (ConstraintLayout) root.findViewById(R.id.hintRoot), (TextView) root.findViewById(R.id.hintTextViewMoreInfo),
                (ImageView) root.findViewById(R.id.imageViewNotifications), (ImageView) root.findViewById(R.id.ivStorePhoto),
                (LinearLayout) root.findViewById(R.id.lastOrdersEmptyShowAllRoot), (TextView) root.findViewById(R.id.lastOrdersEmptyText),
                (LinearLayoutCompat) root.findViewById(R.id.lastOrdersRoot), (SwipeRefreshLayout) root.findViewById(R.id.layoutSwipeRefresh),
                (ConstraintLayout) root.findViewById(R.id.layoutWelcomeTexts), (ImageView) root.findViewById(R.id.nextPageImg),
                (ImageView) root.findViewById(R.id.previousPageImg), (RecyclerView) root.findViewById(R.id.recyclerViewLastOrder),
                (LinearLayout) root.findViewById(R.id.reminderArrowContainer), (ConstraintLayout) root.findViewById(R.id.reminderRoot),
                (ViewPager2) root.findViewById(R.id.reminderViewPager), (NestedScrollView) root.findViewById(R.id.rootView),
                (TextView) root.findViewById(R.id.text_view_info), (TextView) root.findViewById(R.id.textViewOpenOrderBalance),
                (TextView) root.findViewById(R.id.textViewTotalBalance), (TextView) root.findViewById(R.id.textViewWaitingBalance));
        // Clears any plain tag left on the root before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests the first rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Passes the views unchanged to the superclass without null checks. Callers using it directly
     * skip the tag and invalidation steps of the constructor above.
     */
    public DashboardBinding(DataBindingComponent component, View root, ConstraintLayout accountInfoBack,
            ConstraintLayout accountInfoFront, WidgetIndicator bottomIndicatorView,
            LinearLayoutCompat bottomPagerRoot, ViewPager2 bottomViewPager, ConstraintLayout constraintLayoutAccountInfo,
            ConstraintLayout helpCenterRoot, TextView hintInfoTxt, ConstraintLayout hintRoot,
            TextView hintTextViewMoreInfo, ImageView imageViewNotifications, ImageView ivStorePhoto,
            LinearLayout lastOrdersEmptyShowAllRoot, TextView lastOrdersEmptyText,
            LinearLayoutCompat lastOrdersRoot, SwipeRefreshLayout layoutSwipeRefresh,
            ConstraintLayout layoutWelcomeTexts, ImageView nextPageImg, ImageView previousPageImg,
            RecyclerView recyclerViewLastOrder, LinearLayout reminderArrowContainer, ConstraintLayout reminderRoot,
            ViewPager2 reminderViewPager, NestedScrollView rootView, TextView textViewInfo,
            TextView textViewOpenOrderBalance, TextView textViewTotalBalance, TextView textViewWaitingBalance) {
        super(component, root, accountInfoBack, accountInfoFront, bottomIndicatorView, bottomPagerRoot,
                bottomViewPager, constraintLayoutAccountInfo, helpCenterRoot, hintInfoTxt, hintRoot,
                hintTextViewMoreInfo, imageViewNotifications, ivStorePhoto, lastOrdersEmptyShowAllRoot, lastOrdersEmptyText,
                lastOrdersRoot, layoutSwipeRefresh, layoutWelcomeTexts, nextPageImg, previousPageImg,
                recyclerViewLastOrder, reminderArrowContainer, reminderRoot, reminderViewPager, rootView,
                textViewInfo, textViewOpenOrderBalance, textViewTotalBalance, textViewWaitingBalance);
    }

    
    /**
     * Writes nothing to the views and reads neither the view model nor the view state, so a rebind
     * only resets the pending state.
     */
    @Override
    protected final void executeBindings() {
        // Uses the same lock as invalidateAll, so a clear cannot interleave with a flag write.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after invalidateAll the flags are 0x8 and this returns true; once
            // executeBindings has run they are 0 and it returns false.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every pending flag with this single bit rather than adding to them.
            // The rebind is requested after the lock is released.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    
    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int state) {
        // No observed field is handled, so a change reported for any fieldId never marks this
        // binding dirty.
        return false;
    }

    
    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Throws ClassCastException for a viewModel that is not a DashboardViewModel. It only
        // stores the reference and requests no rebind.
        if (variableId != BR.viewModel) {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }
        viewModel = (DashboardViewModel) data;
        return true;
    }

    
    @Override
    public final void bindState(DashboardViewState m_state) {
        // Only stores the state: no flag is set and no rebind is requested, so hasPendingBindings
        // is unaffected.
        viewState = m_state;
    }

}
