/*
 * Reacts to account info view states on the dashboard and handles only the first finished state
 * after the fragment has set its isDashboardInitialized flag. A failure with error code 100 logs
 * the user out through the binding's view model, and any other failure is ignored. A successful
 * account clears a stored preference flag, loads the store logo into the header image with Glide
 * when the path has a file part, and saves the user name and logo path through the view model.
 */
package com.dorleren.hantal.goshopier.ui.dashboard;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DashboardFragmentBinding;

/**
 * Generic only to satisfy Observer: onValue casts every non-null value to AccountInfoViewState, so
 * a value of any other type throws ClassCastException.
 */
public final class AccountInfoObserver<T> implements Observer<T> {
    public final DashboardFragment dashboardFragment;

    public AccountInfoObserver(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onChanged(T value) {
        onValue(value);
    }

    public final void onValue(Object obj) {
        if (obj == null) {
            return;
        }
        AccountInfoViewState accountInfoViewState = (AccountInfoViewState) obj;
        AccountInfo accountInfo2 = accountInfoViewState.accountInfo;
        // Loading states return early and leave the flag set. The flag is cleared before
        // accountInfo is checked, so even a state whose accountInfo is null uses it up, and later
        // states return here until the fragment sets the flag to true again.
        if (accountInfoViewState.isLoading() || !this.dashboardFragment.isDashboardInitialized) {
            return;
        }
        this.dashboardFragment.isDashboardInitialized = false;
        if (accountInfo2 != null) {
            if (Intrinsics.areEqual(accountInfo2.getStatus(), "Failure")) {
                Integer errorCode = accountInfo2.getErrorCode();
                // Only code 100 triggers logout. A null code, any other code, or a null view model
                // just returns.
                if (errorCode != null && errorCode.intValue() == 100) {
                    DashboardViewModel viewModel = this.dashboardFragment.getBinding().viewModel;
                    if (viewModel != null) {
                        viewModel.logOut();
                        return;
                    }
                }
                return;
            }
            if (Intrinsics.areEqual(accountInfo2.getStatus(), "Failure")) {
                return;
            }
            if (accountInfo2.isEtsyUser() != null) {
                DashboardViewModel accountInfo3 = this.dashboardFragment.getBinding().viewModel;
                if (accountInfo3 != null) {
                    SharedPreferences.Editor edit = accountInfo3.getPreferences().edit();
                    // apply updates the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    edit.putInt("isEtsyUser", 0);
                    edit.apply();
                }
            }
            String logoFile = accountInfo2.getLogoFile();
            // substringAfter returns the whole path when the delimiter is missing, so any
            // non-empty path without it passes. A path ending in the delimiter gives an empty rest
            // and no load, while one with a file name after the delimiter is loaded.
            if (logoFile != null && kotlin.text.StringsKt.substringAfter(logoFile, "pictures/", logoFile).length() > 0) {
                String logoFile2 = accountInfo2.getLogoFile();
                Glide.with(this.dashboardFragment).asBitmap().load(logoFile2)
                        .into(this.dashboardFragment.getBinding().ivStorePhoto);
            }
            DashboardViewModel accountInfo4 = this.dashboardFragment.getBinding().viewModel;
            if (accountInfo4 != null) {
                // This runs even when no logo was loaded, so a null logo path is passed on
                // unchanged.
                accountInfo4.saveAccount(accountInfo2.getUserName(), accountInfo2.getLogoFile());
            }
        }
    }
}
