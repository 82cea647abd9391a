/*
 * Handles a tap on an account row in the accounts bottom sheet. It marks the account as selected,
 * saves its token and mail as the session, and redraws the check marks on the rows. It then sets
 * the mismatch flag by comparing the selected token with the helper's token. Before member roles
 * are requested, it clears the activity's view model store and filters and removes all WebView
 * cookies.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.accountsheet;

import android.webkit.CookieManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AccountsAdapter;
import unnamed.BaseViewHolder;
import unnamed.LogOutViewModel;

public final class AccountSelectHandler
        implements Function2<AccountEntity, ImageView, Unit> {
    public final AccountsBottomSheetFragment fragment;

    public AccountSelectHandler(AccountsBottomSheetFragment accountsBottomSheetFragment) {
        this.fragment = accountsBottomSheetFragment;
    }

    @Override
    public final Unit invoke(AccountEntity obj, ImageView obj2) {
        AccountEntity it = (AccountEntity) obj;
        ImageView imageView = (ImageView) obj2;

        // The getClass calls act as null checks: a null account or image view throws
        // NullPointerException here, before any state changes.
        it.getClass();
        imageView.getClass();

        AccountsBottomSheetFragment accountsBottomSheetFragment = this.fragment;
        accountsBottomSheetFragment.setSelectedAccount(it);
        LogOutViewModel logOutViewModel = ((BaseViewHolder) accountsBottomSheetFragment.getBinding()).helper;
        String token = it.getToken();
        // A null token or mail throws after the selection is already set but before the session is
        // saved.
        token.getClass();
        String mail = it.getMail();
        mail.getClass();
        logOutViewModel.saveSession(token, mail);

        RecyclerView.Adapter adapter = ((BaseViewHolder) accountsBottomSheetFragment.getBinding()).recyclerView.getAdapter();
        // Every account in the adapter's list is reset to the unselected border, with rows found
        // by their token tag. findViewWithTag searches only attached views, so rows that are off
        // screen return null and are skipped. The adapter must be an AccountsAdapter, or the cast
        // fails.
        for (AccountEntity account : ((AccountsAdapter) adapter).getCurrentList()) {
            ImageView imageView2 = (ImageView)
                    ((BaseViewHolder) accountsBottomSheetFragment.getBinding()).recyclerView.findViewWithTag(account.getToken());
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.accounts_selector_border);
            }
        }
        // The tapped image gets the tick last, because the loop may just have reset it to the
        // border.
        imageView.setImageResource(R.drawable.ic_checkbox_tick);
        AccountEntity accountEntity = accountsBottomSheetFragment.getSelectedAccount();
        // A null selection still works here: it compares a null token with the helper's token.
        accountsBottomSheetFragment.setAccountMismatch(
                !Intrinsics.areEqual(accountEntity != null ? accountEntity.getToken() : null, ((BaseViewHolder) accountsBottomSheetFragment.getBinding()).helper.getToken()));
        // The host must be a MainActivity, or the cast throws. A detached fragment returns a null
        // activity, and the call then fails.
        FragmentActivity activity = accountsBottomSheetFragment.getActivity();
        ((MainActivity) activity).clearViewModelStore();
        FragmentActivity activity2 = accountsBottomSheetFragment.getActivity();
        ((MainActivity) activity2).resetFilters();
        // Passing null means nothing is told when the cookie removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
        LogOutViewModel binding = ((BaseViewHolder) accountsBottomSheetFragment.getBinding()).helper;
        if (binding != null) {
            // The member roles fetch runs in the helper's viewModelScope and reports back through
            // the fragment callback (navigate by role, then dismiss).
            binding.getMemberRoles(accountsBottomSheetFragment.new RoleNavigationCallback(accountsBottomSheetFragment));
        }
        return Unit.INSTANCE;
    }
}
