/*
 * Runs one of several UI and background actions on a stored target, chosen by taskId. Each id
 * expects a specific target type and casts to it, so a mismatched pair fails with
 * ClassCastException only when run. Ids 0 to 15 have their own cases, and any other id treats the
 * target as a DeferredAction. The (String, Violation) constructor fixes id 6 and ignores the
 * string.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.strictmode.Violation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CameraPreview$c;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

public final class SwitchRunnable implements Runnable {
    /**
     * Set at construction; selects the case in run and must agree with the type of target.
     */
    public final int taskId;
    public final Object target;

    public SwitchRunnable(String str, Violation violation) {
        this.taskId = 6;
        this.target = violation;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraPreview.a(((CameraPreview$c) obj).this$0);
                return;
            case 1:
                ((CarouselLayoutManager) obj).l1();
                return;
            case 2:
                ComponentActivity.h((ComponentActivity) obj);
                return;
            case 3:
                DateWheelPicker.runDeferredUpdate((DateWheelPicker) obj);
                return;
            case 4:
                // updatePopupState runs before popupShowing is overwritten, so during that call
                // the field still holds the state from the previous run.
                DropdownIconDelegate delegate = (DropdownIconDelegate) obj;
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updatePopupState(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            case 5:
                FirebaseMessaging.i((FirebaseMessaging) obj);
                return;
            case 6:
                // Violation is a RuntimeException, so run ends here and the violation propagates
                // on whatever thread executes this task.
                throw ((Violation) obj);
            case 7:
                MaterialButton.a((MaterialButton) obj);
                return;
            case 8:
                // Only a presenter of type f is called; any other presenter, or null, makes this
                // case do nothing.
                TimePickerPresenter presenter = ((MaterialTimePicker) obj).P0;
                if (presenter instanceof com.google.android.material.timepicker.f) {
                    ((com.google.android.material.timepicker.f) presenter).d();
                    return;
                }
                return;
            case 9:
                // Resets the products screen: both lists get an empty list, the filter and search
                // text are reset, the search field is emptied and loadProducts runs last. An
                // uninitialized adapter fails through NullChecks, while a null view model only
                // skips its own steps.
                ProductsFragment productsFragment = (ProductsFragment) obj;
                androidx.recyclerview.widget.w totalCountAdapter = productsFragment.totalCountAdapter;
                if (totalCountAdapter == null) {
                    NullChecks.throwUninitializedProperty("totalCountAdapter");
                    throw null;
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                totalCountAdapter.z(emptyList);
                androidx.recyclerview.widget.w productsAdapter = productsFragment.productsAdapter;
                if (productsAdapter == null) {
                    NullChecks.throwUninitializedProperty("productsAdapter");
                    throw null;
                }
                productsAdapter.z(emptyList);
                ProductsViewModel productsViewModel = ((ProductsBinding) productsFragment.getBinding()).viewModel;
                if (productsViewModel != null) {
                    productsViewModel.filterAction = new ProductFilterAction(0);
                }
                ProductsViewModel productsViewModel2 = ((ProductsBinding) productsFragment.getBinding()).viewModel;
                if (productsViewModel2 != null) {
                    productsViewModel2.searchText = null;
                }
                SearchWidgetAdapter searchWidgetAdapter = productsFragment.searchWidgetAdapter;
                if (searchWidgetAdapter == null) {
                    NullChecks.throwUninitializedProperty("searchWidgetAdapter");
                    throw null;
                }
                // The flag is set even when the binding, widget or input is missing and no text
                // gets emptied.
                searchWidgetAdapter.cleared = true;
                SearchWidgetBinding searchBinding = searchWidgetAdapter.binding;
                if (searchBinding != null) {
                    WidgetSearch widgetSearch = searchBinding.widgetSearch;
                    if (widgetSearch != null) {
                        TextView input = widgetSearch.getInput();
                        if (input != null) {
                            input.setText("");
                        }
                    }
                }
                ProductsViewModel productsViewModel3 = ((ProductsBinding) productsFragment.getBinding()).viewModel;
                if (productsViewModel3 != null) {
                    productsViewModel3.loadProducts();
                    return;
                }
                return;
            case 10:
                Context context = (Context) obj;
                // Each run builds a new executor with no core threads, at most one thread and an
                // unbounded queue, so the ContextRunnable runs off the calling thread, and with
                // zero keep-alive that worker ends as soon as it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable(context, 1));
                return;
            case 11:
                com.google.android.material.search.e animationHelper = (com.google.android.material.search.e) obj;
                AnimatorSet animatorSet = animationHelper.d(true);
                // The listener is added before start so it sees the whole run, including the start
                // event.
                animatorSet.addListener(new com.google.android.material.search.a(animationHelper));
                animatorSet.start();
                return;
            case 12:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
                int[] ids = SwipeRefreshLayout.h0;
                swipeRefreshLayout.f();
                return;
            case 13:
                // Removes the view from its parent only when that parent is a ViewGroup; a
                // detached view or any other parent type is left alone.
                View view = ((DetachableView) obj).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 14:
                ((TextInputLayout) obj).u.requestLayout();
                return;
            case 15:
                ((Toolbar) obj).o();
                return;
            // Reached by any id outside 0 to 15, negative ones included.
            default:
                ((DeferredAction) obj).execute();
                return;
        }
    }

    /**
     * General constructor; nothing checks that id and target type belong together.
     */
    public SwitchRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
