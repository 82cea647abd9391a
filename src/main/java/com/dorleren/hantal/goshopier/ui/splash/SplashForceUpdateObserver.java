/*
 * Observes Boolean values for the splash fragment: each non-null value sets isConnected() back to
 * null, and a true value also calls getForceUpdate on the binding's view model.
 */
package com.dorleren.hantal.goshopier.ui.splash;

import androidx.lifecycle.Observer;

import unnamed.SplashBinding;
import unnamed.SplashStateHolder;

public final class SplashForceUpdateObserver<T> implements Observer<Boolean> {
    public final SplashFragment fragment;

    public SplashForceUpdateObserver(SplashFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Boolean b) {
        // Null values are ignored.
        if (b != null) {
            SplashFragment splashFragment = this.fragment;
            ((SplashStateHolder) splashFragment.getViewModelDelegate().getValue()).isConnected().setValue(null);
            // A false value stops after the reset above.
            if (b.equals(Boolean.TRUE)) {
                SplashViewModel model = splashFragment.getBinding().viewModel;
                // The binding may have no view model set, in which case nothing more happens.
                if (model != null) {
                    model.getForceUpdate();
                }
            }
        }
    }
}
