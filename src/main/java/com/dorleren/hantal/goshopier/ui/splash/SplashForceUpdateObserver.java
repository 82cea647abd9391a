package com.dorleren.hantal.goshopier.ui.splash;

import unnamed.BundleFactory;
import unnamed.NetworkFetcher;
import unnamed.SplashBinding;
import unnamed.SplashStateHolder;
import unnamed.ValueCallback2;

/**
 * Reacts to the splash force-update flag.
 */
public final class SplashForceUpdateObserver<T> implements ValueCallback2 {
    public final SplashFragment fragment;

    public SplashForceUpdateObserver(SplashFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onValue(Object obj) {
        // Null values are ignored. Any non-null value must be a Boolean, or the cast throws.
        if (obj != null) {
            Boolean b = (Boolean) obj;
            SplashFragment splashFragment = this.fragment;
            ((SplashStateHolder) splashFragment.viewModelDelegate.getValue()).result.j(null);
            // Only TRUE launches the force-update request, and only if the binding has a view
            // model.
            if (b.equals(Boolean.TRUE)) {
                SplashViewModel model = ((SplashBinding) splashFragment.getBinding()).viewModel;
                if (model != null) {
                    BundleFactory.launchCoroutine(NetworkFetcher.scopeOf(model), null, null, new SplashViewModel$getForceUpdate$1(model, null), 3);
                }
            }
        }
    }
}
