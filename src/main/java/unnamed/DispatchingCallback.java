/*
 * Routes one argument to one of nineteen handlers (cases 0 to 17 plus a default), chosen by the
 * integer given at construction, together with two captured values whose types depend on that
 * integer. Most handlers react to bottom-sheet, list or navigation events raised for fragments:
 * editing a product's currency or picture, sharing or copying text, renaming or deleting
 * categories and variations, and filling dashboard reminder cards. The rest handle a disk cache
 * editor failure, Recomposer shutdown, a font-request cache, value emission and callback chaining.
 * Each branch casts host, payload and the argument itself, so the caseId must match what was
 * captured. Every branch returns Unit.INSTANCE, and any throwable leaves unchanged through
 * rethrow.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.Recomposer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.Dashboard;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.domain.usecase.DeleteCategoryUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.PictureDeleteUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState;
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter;
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCardAdapter;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.BulkProcessEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateViewModel;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.VariationInfoAction;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * Each instance is fixed to one handler by caseId, so one class can stand in for many one-method
 * callbacks. The switch in invoke is the only place the three fields are read.
 */
public final class DispatchingCallback implements Callback4 {
    /**
     * Selects the switch branch in invoke. Values 0 to 17 have their own cases, and any other
     * value, negative ones included, falls to the default branch, which expects a
     * VariationSelectionFragment host.
     */
    public final int caseId;
    /**
     * First captured value, cast per case: a fragment, a DerivedState, a DiskCache, a Recomposer,
     * a list and so on. A wrong type for the given caseId fails with ClassCastException only when
     * invoke runs.
     */
    public final Object host;
    /**
     * Second captured value, cast per case. Cases 14 and 15 accept null here and check for it,
     * while the others dereference it directly or pass it on.
     */
    public final Object payload;

    public DispatchingCallback(int caseId, Object host, Object payload) {
        this.caseId = caseId;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1) {
        // The whole switch sits in one try, so any throwable from a handler, including checked
        // exceptions from reflective newInstance calls, is passed to rethrow.
        try {
            switch (this.caseId) {
                case 0: {
                    DerivedState derivedState = (DerivedState) this.host;
                    AccountInfoLoader accountInfoLoader = (AccountInfoLoader) this.payload;
                    Resource2 resource2 = (Resource2) arg1;
                    // The getClass call here only acts as a null check: a null argument throws
                    // NullPointerException before the loader is called.
                    resource2.getClass();
                    // Case 0 maps the incoming resource with the captured loader and passes the
                    // resulting view state to the captured DerivedState through m.
                    derivedState.m(accountInfoLoader.mapToViewState(resource2));
                    return Unit.INSTANCE;
                }
                case 1: {
                    AddProductFragment addProductFragment = (AddProductFragment) this.host;
                    ArrayList arrayList = (ArrayList) this.payload;
                    BaseEvent uiEvent = (BaseEvent) arg1;
                    uiEvent.getClass();
                    // Only ItemSelected events change anything. Every other event type falls
                    // through to the Unit return.
                    if (uiEvent instanceof ListEvent.ItemSelected) {
                        AddProductViewModel addProductViewModel = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                        if (addProductViewModel != null) {
                            androidx.lifecycle.o oVar = addProductViewModel.selectedProduct;
                            if (oVar != null) {
                                ListedProductsItem listedProductsItem = (ListedProductsItem) oVar.d();
                                if (listedProductsItem != null) {
                                    // The currency is stored as the position of the chosen entry
                                    // within the captured list. For example, with a list of three
                                    // entries and the second one chosen, the value is 1, and an
                                    // entry not found in the list gives -1 from indexOf. The item
                                    // is changed only when the view model, selectedProduct and its
                                    // current item are all non-null.
                                    listedProductsItem.setCurrency(arrayList.indexOf(((ListEvent.ItemSelected) uiEvent).selection));
                                    AddProductViewModel addProductViewModel2 = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                                    if (addProductViewModel2 != null) {
                                        androidx.lifecycle.o oVar2 = addProductViewModel2.selectedProduct;
                                        if (oVar2 != null) {
                                            // The same item object that was just changed is passed
                                            // back into selectedProduct through j.
                                            oVar2.j(listedProductsItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    AddProductFragment addProductFragment2 = (AddProductFragment) this.host;
                    ProductImage productImage = (ProductImage) this.payload;
                    BaseEvent uiEvent2 = (BaseEvent) arg1;
                    uiEvent2.getClass();
                    if (uiEvent2 instanceof ListEvent.ItemSelected) {
                        // The first element of the selection pair is the chosen option index. Only
                        // option 0 acts: it builds delete parameters from the view model's user
                        // token and this image's URL.
                        if (((Number) ((ListEvent.ItemSelected) uiEvent2).selection.getFirst()).intValue() == 0) {
                            AddProductViewModel addProductViewModel3 = ((AddProductFragmentBinding) addProductFragment2.getBinding()).viewModel;
                            if (addProductViewModel3 != null) {
                                addProductViewModel3.pictureDeleteParams.j(new PictureDeleteUseCase.PictureDeleteParams(addProductViewModel3.userToken, productImage.getUrl()));
                            }
                        }
                    } else if (uiEvent2 instanceof ListEvent.TopButtonClick) {
                        // A top-button click opens the crop screen with a state built around the
                        // captured image. No delete parameters are set in that path.
                        addProductFragment2.navigateTo(new CropImageRoute(new CropImageFragmentState(productImage)), null);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BatchProcessFragment batchProcessFragment = (BatchProcessFragment) this.host;
                    String str = (String) this.payload;
                    BaseEvent uiEvent3 = (BaseEvent) arg1;
                    uiEvent3.getClass();
                    if (uiEvent3 instanceof ListEvent.ItemSelected) {
                        // Option 0 copies the captured text to the clipboard and option 1 shares
                        // it. Any other index does nothing.
                        int intValue = ((Number) ((ListEvent.ItemSelected) uiEvent3).selection.getFirst()).intValue();
                        if (intValue != 0) {
                            if (intValue == 1) {
                                ContextExtKt.shareText(batchProcessFragment.c0(), str);
                            }
                        } else {
                            Context context = batchProcessFragment.c0();
                            str.getClass();
                            // The clipboard service lookup may return null. In that case nothing
                            // is copied, but the ClipboardDone action is still scheduled after the
                            // short delay.
                            ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                            ClipData newPlainText = ClipData.newPlainText("Label", str);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(newPlainText);
                            }
                            BaseFragment.delayShortWithAction(batchProcessFragment, new ClipboardDone(batchProcessFragment, 1));
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    List list = (List) this.host;
                    BatchProductUpdateFragment batchProductUpdateFragment = (BatchProductUpdateFragment) this.payload;
                    BaseEvent uiEvent4 = (BaseEvent) arg1;
                    uiEvent4.getClass();
                    // Case 4 reacts only to the Dismiss singleton. The start sheet is skipped when
                    // the captured list has as many entries as selectedIds, for example 3 and 3.
                    // It is shown for any other count, for example 2 against 3, and also when the
                    // view model or selectedIds is null.
                    if (uiEvent4.equals(VariationInfoAction.Dismiss.INSTANCE)) {
                        BatchProductUpdateViewModel batchProductUpdateViewModel = ((BatchProductUpdateBinding) batchProductUpdateFragment.getBinding()).viewModel;
                        if (batchProductUpdateViewModel != null) {
                            List<Integer> list2 = batchProductUpdateViewModel.selectedIds;
                            if (list2 != null && list.size() == list2.size()) {
                                return Unit.INSTANCE;
                            }
                        }
                        batchProductUpdateFragment.showBatchProductUpdateStartBottomSheet();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Case 5 receives an integer code. Code 1 scrolls the recycler and notifies
                    // the view callback with no item, code 3 notifies it with a newly built
                    // BottomPagerItem, and any other code is ignored.
                    BindingMapper bindingMapper = (BindingMapper) this.host;
                    CallbackDispatcher4 callbackDispatcher4 = ((BottomPagerAdapter) this.payload).viewCallback;
                    Integer num = (Integer) arg1;
                    int intValue2 = num;
                    if (intValue2 != 1) {
                        if (intValue2 == 3) {
                            // The item built here carries a fixed link and type 1, and is
                            // forwarded together with the original code.
                            callbackDispatcher4.invoke(new BottomPagerItem(null, null, null, null, null, "https://appstore.example/", 1, null, null, null, null, null, 3999, null), num);
                        }
                    } else {
                        RecyclerView recyclerView = ((AnimatedViewHolderBase) bindingMapper).recyclerView;
                        // Layout suppression is lifted only for the scroll and the callback, then
                        // turned back on at the end of this branch. That leaves the recycler
                        // suppressed again whether or not it had a layout manager.
                        recyclerView.suppressLayout(false);
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                            // This second lookup is null-checked with getClass and cast to
                            // LinearLayoutManager. Its c1 result minus one is the position handed
                            // to F0.
                            layoutManager2.getClass();
                            layoutManager.F0(((LinearLayoutManager) layoutManager2).c1() - 1);
                        }
                        callbackDispatcher4.invoke(null, num);
                        recyclerView.suppressLayout(true);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    CategorySettingsFragment categorySettingsFragment = (CategorySettingsFragment) this.host;
                    String str2 = (String) this.payload;
                    BaseEvent uiEvent5 = (BaseEvent) arg1;
                    uiEvent5.getClass();
                    // Case 6 shares the captured text only when the info sheet is confirmed.
                    // Dismissal or any other event leaves it alone.
                    if (uiEvent5 instanceof InfoAction.Confirm) {
                        ContextExtKt.shareText(categorySettingsFragment.c0(), str2);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CategorySettingsFragment categorySettingsFragment2 = (CategorySettingsFragment) this.host;
                    Category category = (Category) this.payload;
                    BaseEvent uiEvent6 = (BaseEvent) arg1;
                    uiEvent6.getClass();
                    if (uiEvent6 instanceof ListEvent.ItemSelected) {
                        // For a category, option 0 opens a rename input sheet, option 1 copies the
                        // category link and option 2 requests deletion. Other indexes do nothing.
                        int intValue3 = ((Number) ((ListEvent.ItemSelected) uiEvent6).selection.getFirst()).intValue();
                        if (intValue3 == 0) {
                            Pair[] pairs = new Pair[1];
                            String okText = categorySettingsFragment2.t(R.string.action_ok);
                            String giveUpText = categorySettingsFragment2.t(R.string.action_give_up);
                            InputBottomSheetState inputBottomSheetState = new InputBottomSheetState(34, "Kategori ismini g\u00fcncelleyin", "Kategori ad\u0131", okText, giveUpText);
                            AppFragmentManager fragmentManager = categorySettingsFragment2.x0();
                            // SheetResultCallback with case 4 receives the fragment and the
                            // category. It is attached as onDismissCallback before the sheet is
                            // shown, so the result handler is in place when the sheet appears.
                            SheetResultCallback callback4 = new SheetResultCallback(4, categorySettingsFragment2, category);
                            // The sheet reads its state from the arguments bundle under the
                            // ARG_STATE key, which is why the state is wrapped in a single Pair.
                            pairs[0] = new Pair<>("ARG_STATE", inputBottomSheetState);
                            // Reflective creation needs an accessible no-argument constructor. A
                            // failure here throws a checked exception that the outer catch passes
                            // through unchanged.
                            Object sheetInstance = InputBottomSheet.class.newInstance();
                            ((Fragment) sheetInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                            InputBottomSheet inputBottomSheet = (InputBottomSheet) sheetInstance;
                            inputBottomSheet.onDismissCallback = callback4;
                            inputBottomSheet.p0(fragmentManager, "InputBottomSheet");
                        } else if (intValue3 == 1) {
                            String categoryLink = category.getCategoryLink();
                            // Copying happens only when the category has a link. ActionDispatcher2
                            // with case 8 is passed to copyToClipboard along with the link.
                            if (categoryLink != null) {
                                Context context = categorySettingsFragment2.c0();
                                ContextExtKt.copyToClipboard(new ActionDispatcher2(8, categorySettingsFragment2, categoryLink), context, categoryLink);
                            }
                        } else if (intValue3 == 2) {
                            Number id = category.getId();
                            // A category without an id is never sent for deletion. Deletion also
                            // needs the binding's presenter to be non-null.
                            if (id != null) {
                                int intValue4 = id.intValue();
                                AddCategoryHandler addCategoryHandler2 = ((ViewBindingBase) categorySettingsFragment2.getBinding()).presenter;
                                if (addCategoryHandler2 != null) {
                                    androidx.lifecycle.o deleteParams = addCategoryHandler2.deleteParams;
                                    // If no token is stored, the default passed to getString is
                                    // used, and a null result is replaced with the same value, so
                                    // the delete parameters never receive a null token.
                                    String token = addCategoryHandler2.preferences.getString("USER_TOKEN", "");
                                    deleteParams.j(new DeleteCategoryUseCase.DeleteCategoryParams(token != null ? token : "", Integer.valueOf(intValue4)));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    DashboardFragment dashboardFragment = (DashboardFragment) this.host;
                    Dashboard dashboard = (Dashboard) this.payload;
                    // Case 8 receives the reminder list, which may be null. A null list is treated
                    // the same as one with no enabled reminders.
                    Iterable iterable = (List) arg1;
                    ArrayList<Integer> arrayList2 = new ArrayList<>();
                    ArrayList<ReminderListEntity> list3 = null;
                    if (iterable != null) {
                        list3 = new ArrayList<>();
                        for (Object obj : iterable) {
                            // Only entries whose isEnabled equals Boolean.TRUE count, so a null
                            // isEnabled is treated as disabled.
                            if (Intrinsics.areEqual(((ReminderListEntity) obj).isEnabled, Boolean.TRUE)) {
                                list3.add((ReminderListEntity) obj);
                            }
                        }
                    }
                    // With no enabled reminders, the bottom layout is hidden (8 is View.GONE). The
                    // account card is shown (0 is View.VISIBLE) only when the captured dashboard's
                    // type is 0, and no ids are collected, so neither branch below runs.
                    if ((list3 != null ? list3.size() : 0) > 0) {
                        if (list3 != null) {
                            for (ReminderListEntity reminderListEntity : list3) {
                                DashboardViewState dashboardViewState = ((DashboardFragmentBinding) dashboardFragment.getBinding()).viewState;
                                Dashboard currentDashboard;
                                Integer dashboardType;
                                // The main-dashboard test reads the dashboard from the binding's
                                // view state, not the captured dashboard. Any null along that
                                // chain counts as not main.
                                boolean isMainDashboard = dashboardViewState != null
                                        && (currentDashboard = dashboardViewState.dashboard) != null
                                        && (dashboardType = currentDashboard.getDashboardType()) != null
                                        && dashboardType.intValue() == 0;
                                if (isMainDashboard) {
                                    // On the main dashboard only reminder ids 0, 1 and 2 are
                                    // collected, and the card visibility is set again after every
                                    // entity. For example, enabled ids 5 then 1: after 5 nothing
                                    // is collected, so the card is shown; after 1 one id is
                                    // collected, so it is hidden. The last entity decides the
                                    // final state.
                                    if (ArrayUtils.asList(new Integer[]{0, 1, 2}).contains(Integer.valueOf(reminderListEntity.reminderId))) {
                                        arrayList2.add(Integer.valueOf(reminderListEntity.reminderId));
                                    }
                                    if (arrayList2.size() < 1) {
                                        View cardLayout = ((DashboardFragmentBinding) FragmentBinder.findBinding(((DashboardFragmentBinding) dashboardFragment.getBinding()).bottomLayout, 8, dashboardFragment)).accountInfoFront;
                                        cardLayout.setVisibility(0);
                                        continue;
                                    }
                                    View cardLayout = ((DashboardFragmentBinding) FragmentBinder.findBinding(((DashboardFragmentBinding) dashboardFragment.getBinding()).bottomLayout, 0, dashboardFragment)).accountInfoFront;
                                    cardLayout.setVisibility(8);
                                    continue;
                                }
                                // On any other dashboard the rule is reversed: ids outside 0 to 2
                                // are collected and no card visibility is touched.
                                if (!ArrayUtils.asList(new Integer[]{0, 1, 2}).contains(Integer.valueOf(reminderListEntity.reminderId))) {
                                    arrayList2.add(Integer.valueOf(reminderListEntity.reminderId));
                                }
                            }
                        }
                    } else {
                        ((DashboardFragmentBinding) dashboardFragment.getBinding()).bottomLayout.setVisibility(8);
                        Integer dashboardType = dashboard.getDashboardType();
                        if (dashboardType != null && dashboardType.intValue() == 0) {
                            ((DashboardFragmentBinding) dashboardFragment.getBinding()).accountInfoFront.setVisibility(0);
                        }
                    }
                    // Exactly one collected id hides the list container and gives the single id to
                    // the reminder adapter. More than one shows the container and adds listeners.
                    // Zero ids leave the adapter unchanged.
                    if (arrayList2.size() == 1) {
                        ((DashboardFragmentBinding) dashboardFragment.getBinding()).listContainer.setVisibility(8);
                        RecyclerView.Adapter adapter = ((DashboardFragmentBinding) dashboardFragment.getBinding()).secondPager.getAdapter();
                        adapter.getClass();
                        ((ReminderCardAdapter) adapter).setItems(arrayList2);
                    } else if (arrayList2.size() > 1) {
                        ((DashboardFragmentBinding) dashboardFragment.getBinding()).listContainer.setVisibility(0);
                        // The list returned by ListRotator.rotateList is copied into a fresh
                        // ArrayList before it is handed to the adapter.
                        ArrayList rotateList = ListRotator.rotateList(arrayList2);
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.addAll(rotateList);
                        RecyclerView.Adapter adapter2 = ((DashboardFragmentBinding) dashboardFragment.getBinding()).secondPager.getAdapter();
                        adapter2.getClass();
                        ((ReminderCardAdapter) adapter2).setItems(arrayList3);
                        ((DashboardFragmentBinding) dashboardFragment.getBinding()).secondPager.b(new PageChangeListener(dashboardFragment));
                        ImageView badgeIcon = ((DashboardFragmentBinding) dashboardFragment.getBinding()).badgeIcon;
                        // Both icons get debounced click listeners with a 300 ms window, and the
                        // listener objects are built around the same fragment.
                        ViewUtils.setDebouncedClickListener(badgeIcon, 300L, new CardClickListener(dashboardFragment, 1));
                        ImageView bannerIcon = ((DashboardFragmentBinding) dashboardFragment.getBinding()).bannerIcon;
                        ViewUtils.setDebouncedClickListener(bannerIcon, 300L, new BannerClickListener(dashboardFragment, 0));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    DiskCache diskCache = (DiskCache) this.host;
                    DiskCache.Editor editor = (DiskCache.Editor) this.payload;
                    ((IOException) arg1).getClass();
                    synchronized (diskCache) {
                        editor.detach();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    EditMainVariationPreferencesFragment editMainVariationPreferencesFragment = (EditMainVariationPreferencesFragment) this.host;
                    VariationMatrix variationMatrix = (VariationMatrix) this.payload;
                    BaseEvent uiEvent7 = (BaseEvent) arg1;
                    uiEvent7.getClass();
                    // The busy flag is cleared for every incoming event, before the event type is
                    // checked. Option 1 then sets it again while its confirmation sheet is open.
                    PreferenceHolder preferenceHolder = ((BaseBinding) editMainVariationPreferencesFragment.getBinding()).preferences;
                    if (preferenceHolder != null) {
                        AtomicBoolean atomicBoolean = preferenceHolder.busy;
                        if (atomicBoolean != null) {
                            atomicBoolean.set(false);
                        }
                    }
                    if (uiEvent7 instanceof ListEvent.ItemSelected) {
                        int intValue5 = ((Number) ((ListEvent.ItemSelected) uiEvent7).selection.getFirst()).intValue();
                        if (intValue5 == 0) {
                            int selectedVariationId = editMainVariationPreferencesFragment.selectedVariationId;
                            Integer variationId = variationMatrix.getVar1();
                            // A missing var1 becomes -1 and missing text becomes an empty name.
                            // The rename screen therefore always receives non-null values.
                            int subVariationId = variationId != null ? variationId.intValue() : -1;
                            String text = variationMatrix.getText();
                            String name = text == null ? "" : text;
                            editMainVariationPreferencesFragment.navigateTo(new RenameNavigation(new RenameSubVariationFragmentState(name, selectedVariationId, subVariationId)), null);
                        } else if (intValue5 == 1) {
                            PreferenceHolder preferenceHolder2 = ((BaseBinding) editMainVariationPreferencesFragment.getBinding()).preferences;
                            if (preferenceHolder2 != null) {
                                AtomicBoolean atomicBoolean2 = preferenceHolder2.busy;
                                if (atomicBoolean2 != null) {
                                    atomicBoolean2.set(true);
                                }
                            }
                            Pair[] pairs = new Pair[1];
                            // The delete confirmation uses an info sheet whose eventListener is
                            // SheetResultCallback with case 5, capturing the fragment and the same
                            // variation row.
                            Integer icon = R.drawable.ic_trash_72;
                            Integer font = R.font.gilroy_regular;
                            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(icon, "Emin misiniz?", null, "Varyasyon se\u00e7ene\u011fi silinecek.", font, "Onayla", "Vazge\u00e7", 3656);
                            FragmentManager fragmentManager = editMainVariationPreferencesFragment.n();
                            // The fragment manager is null-checked with getClass before the sheet
                            // is created, so a null manager fails here instead of inside p0.
                            fragmentManager.getClass();
                            SheetResultCallback callback42 = new SheetResultCallback(5, editMainVariationPreferencesFragment, variationMatrix);
                            pairs[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                            Object sheetInstance = InfoBottomSheet.class.newInstance();
                            ((Fragment) sheetInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) sheetInstance;
                            infoBottomSheet.eventListener = callback42;
                            infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Step step = (Step) this.host;
                    StepNavigator stepNavigator = ((StepHost) this.payload).navigator;
                    SheetState sheetState = (SheetState) arg1;
                    sheetState.getClass();
                    int defaultGravity = Defaults.DEFAULT_GRAVITY;
                    Unit unit2 = Unit.INSTANCE;
                    SheetConfig.Layout layout = sheetState.config;
                    // The insets are zeroed for every step, before the HeaderStep check. A
                    // non-header step changes only these two values.
                    layout.topInset = 0;
                    layout.bottomInset = 0;
                    if (step instanceof HeaderStep) {
                        int defaultId = Step.DEFAULT_ID;
                        Iterator it = IterableUtils.iterate(step, new MapperFunction(12)).iterator();
                        Step step2;
                        Step current;
                        // Selects the first matching step only when the current step is not part of this header's chain
                        do {
                            if (!it.hasNext()) {
                                int count = HeaderStep.COUNT;
                                // The fallback selection is the child value of the element that
                                // kotlin.sequences.a.M returns from the navigator's mapped steps,
                                // and done is set together with it.
                                sheetState.selected = ((Step) kotlin.sequences.a.M(IterableUtils.iterate(stepNavigator.h(), new ItemClickListener(6)))).child.value;
                                Unit unit3 = Unit.INSTANCE;
                                sheetState.done = true;
                                break;
                            }
                            step2 = (Step) it.next();
                            // The navigator's current step is read again on every pass. When it is
                            // null the comparison is against null, so the loop ends early only on
                            // a null element.
                            current = stepNavigator.g();
                        } while (!Intrinsics.areEqual(step2, current != null ? current.key : null));
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.host;
                    BaseEvent uiEvent8 = (BaseEvent) this.payload;
                    BaseEvent uiEvent9 = (BaseEvent) arg1;
                    uiEvent9.getClass();
                    // Case 12 reacts only to Navigation.Back. It runs OrderDetailAction3 with the
                    // captured event after a 300 ms delay.
                    if (uiEvent9 instanceof Navigation.Back) {
                        orderDetailFragment.delayWithAction(300L, new OrderDetailAction3(uiEvent8, orderDetailFragment));
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    OrderDetailFragment orderDetailFragment2 = (OrderDetailFragment) this.host;
                    InfoBottomSheetState infoBottomSheetState2 = (InfoBottomSheetState) this.payload;
                    BaseEvent uiEvent10 = (BaseEvent) arg1;
                    uiEvent10.getClass();
                    // On confirmation, ActionDispatcher2 with case 29 runs after 300 ms with the
                    // fragment and the captured sheet state. Other events are ignored.
                    if (uiEvent10 instanceof InfoAction.Confirm) {
                        orderDetailFragment2.delayWithAction(300L, new ActionDispatcher2(29, orderDetailFragment2, infoBottomSheetState2));
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Emitter emitter = (Emitter) this.host;
                    LongArrayRecord longArrayRecord = (LongArrayRecord) this.payload;
                    // Case 14 emits the value first and then records it. When no record is
                    // captured, only the emission happens.
                    emitter.emit(arg1);
                    if (longArrayRecord != null) {
                        longArrayRecord.add(arg1);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    Recomposer recomposer = (Recomposer) this.host;
                    Throwable rootCause = (Throwable) this.payload;
                    Throwable shutdownCause = (Throwable) arg1;
                    Throwable cause = null;
                    // The cause is chosen under the lock on recomposer.b. With a root cause R and
                    // a shutdown cause C that is not a CancellationException, C is attached to R
                    // as suppressed and R is kept. A cancellation or null shutdown cause leaves R
                    // unchanged. Without a root cause, the stored cause is null whatever C is.
                    synchronized (recomposer.b) {
                        if (rootCause != null) {
                            if (shutdownCause != null) {
                                if (!(shutdownCause instanceof CancellationException)) {
                                    cause = shutdownCause;
                                }
                                if (cause != null) {
                                    ExceptionUtils.addSuppressedException(rootCause, cause);
                                }
                            }
                            cause = rootCause;
                        }
                        recomposer.d = cause;
                        // The ShutDown state is set inside the same synchronized block, after d is
                        // assigned, so both writes happen under one lock.
                        recomposer.t.setValue(Recomposer.State.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ((DerivedState) this.host).m(((Callback4) this.payload).invoke(arg1));
                    return Unit.INSTANCE;
                }
                case 17: {
                    IntValueBox intValueBox = (IntValueBox) this.host;
                    TypefaceRequest typefaceRequest = (TypefaceRequest) this.payload;
                    FontRequest fontRequest = (FontRequest) arg1;
                    // The box's first element serves as the lock object and its second as the
                    // cache map, keyed by the captured typeface request.
                    FormatUtils formatUtils = (FormatUtils) intValueBox.first;
                    synchronized (formatUtils) {
                        boolean complete = fontRequest.isComplete();
                        SizedHashMap sizedHashMap = (SizedHashMap) intValueBox.second;
                        if (complete) {
                            // Only complete requests are stored, replacing any earlier entry for
                            // the same typefaceRequest. Incomplete ones remove any earlier entry.
                            // All map access is synchronized on formatUtils.
                            FontRequest previous = (FontRequest) sizedHashMap.put(typefaceRequest, fontRequest);
                        } else {
                            FontRequest cached = (FontRequest) sizedHashMap.remove(typefaceRequest);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The default branch serves every caseId outside 0 to 17. Its payload must be
                    // a BulkProcessEvent.ConfirmClick, because it is cast to that type after
                    // confirmation.
                    VariationSelectionFragment variationSelectionFragment = (VariationSelectionFragment) this.host;
                    BaseEvent uiEvent11 = (BaseEvent) this.payload;
                    BaseEvent uiEvent12 = (BaseEvent) arg1;
                    uiEvent12.getClass();
                    // Only the Confirm singleton acts, compared with equals. Any other event,
                    // including a cancel, leaves the rows untouched.
                    if (uiEvent12.equals(InfoAction.Confirm.instance)) {
                        VariationSelectionViewModel variationSelectionViewModel = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (variationSelectionViewModel != null) {
                            BulkProcessEvent.ConfirmClick confirmClick = (BulkProcessEvent.ConfirmClick) uiEvent11;
                            Number number = confirmClick.price;
                            String stock = confirmClick.stock;
                            String pictureFileName = confirmClick.pictureFileName;
                            ProductImage productImage2 = confirmClick.image;
                            ArrayList arrayList4 = variationSelectionViewModel.variationMatrixList;
                            ArrayList arrayList5 = new ArrayList();
                            for (Object obj : arrayList4) {
                                // Only rows marked selected receive the bulk values. Price, stock
                                // and picture file name are written only when non-null, but the
                                // image is always assigned, even when it is null. For example, a
                                // price of 12.5 with a null stock changes each selected row's
                                // price and keeps its stock.
                                if (((VariationMatrix) obj).isSelected()) {
                                    arrayList5.add(obj);
                                }
                            }
                            int collectionSizeOrDefault2 = CollectionUtils.collectionSizeOrDefault(arrayList5, 10);
                            ArrayList arrayList6 = new ArrayList(collectionSizeOrDefault2);
                            for (VariationMatrix variationMatrix3 : (ArrayList<VariationMatrix>) arrayList5) {
                                if (number != null) {
                                    variationMatrix3.setPrice(number.doubleValue());
                                }
                                if (stock != null) {
                                    variationMatrix3.setStock(stock);
                                }
                                if (pictureFileName != null) {
                                    variationMatrix3.setPictureFileName(pictureFileName);
                                }
                                variationMatrix3.setImage(productImage2);
                                arrayList6.add(Unit.INSTANCE);
                            }
                            // The title is computed after the values are applied and before any
                            // selection flag is cleared.
                            int title = variationSelectionViewModel.computeTitle();
                            int collectionSizeOrDefault3 = CollectionUtils.collectionSizeOrDefault(arrayList4, 10);
                            ArrayList arrayList7 = new ArrayList(collectionSizeOrDefault3);
                            for (VariationMatrix variationMatrix4 : (ArrayList<VariationMatrix>) arrayList4) {
                                // All rows are then deselected, and so are the header entries in
                                // groupedCombinations. Entries that are not VariationMatrixHeader
                                // are skipped by the instanceof check.
                                variationMatrix4.setSelected(false);
                                arrayList7.add(Unit.INSTANCE);
                            }
                            ArrayList arrayList8 = variationSelectionViewModel.groupedCombinations;
                            int collectionSizeOrDefault4 = CollectionUtils.collectionSizeOrDefault(arrayList8, 10);
                            ArrayList arrayList9 = new ArrayList(collectionSizeOrDefault4);
                            for (VariationCombination variationCombination : (ArrayList<VariationCombination>) arrayList8) {
                                VariationMatrixHeader variationMatrixHeader = variationCombination instanceof VariationMatrixHeader ? (VariationMatrixHeader) variationCombination : null;
                                if (variationMatrixHeader != null) {
                                    variationMatrixHeader.setSelected(false);
                                }
                                arrayList9.add(Unit.INSTANCE);
                            }
                            androidx.lifecycle.o oVar3 = variationSelectionViewModel.combinations;
                            // The combinations holder receives its own current value again: d's
                            // result is passed straight back into j. The computed title resource
                            // is then passed to titleResId.
                            oVar3.j(oVar3.d());
                            variationSelectionViewModel.titleResId.j(title);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th5) {
            // rethrow always throws, so this throw never completes. The original throwable leaves
            // invoke unwrapped, with its type and stack trace intact.
            throw rethrow(th5);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the given throwable is thrown as
        // is, even a checked one. The RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
