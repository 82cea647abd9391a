package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

/**
 * On each navigation change, logs a screen view and sets bottom navigation visibility for the new
 * destination.
 */
public final class ScreenTrackingListener implements NavigationController.DestinationListener {

    public final MainActivity activity;

    public ScreenTrackingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(
            NavigationController controller,
            DataSourceHolder destination
    ) {
        DestinationInfo info = destination.info;
        // Firebase event tracking logic
        MainViewModel viewModel = ((ActivityHost) activity.getBinding()).viewModel;
        // With no view model or repository, logging is skipped but the navigation handling below
        // still runs.
        if (viewModel != null) {
            AnalyticsLogger repository = viewModel.repository;
            if (repository != null) {
                CharSequence currentLabel = null;
                NavigationController navController = activity.navController;
                if (navController != null) {
                    // The label comes from the last back stack entry, not from the destination
                    // passed in. With no entry the label stays null, and String.valueOf sends the
                    // text "null".
                    DataSourceHolder currentDestination = navController.backStack.lastEntry();
                    if (currentDestination != null) {
                        currentLabel = currentDestination.label;
                    }
                } else {
                    // Reaching here with navController unset always throws, so nothing below runs
                    // and no event is logged.
                    KotlinChecks.throwUninitialized("navController");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics = repository.analytics;
                Pair<String, Object>[] params = new Pair[]{
                        new Pair<>("screenName", String.valueOf(currentLabel))
                };
                Bundle bundle = BundleFactory.bundleOf(params);
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
        }

        int destinationId = info.id;
        switch (destinationId) {
            // These five top-level destinations leave the bottom navigation as it is. The three
            // dialogs below show it, and every other destination hides it.
            case R.id.dashboardFragment:
            case R.id.productsFragment:
            case R.id.ordersFragment:
            case R.id.otherFragment:
            case R.id.collectionsFragment:
                break;
            case R.id.orderBadgeDialog:
            case R.id.cargoInformationDialogFragment:
            case R.id.discountedCargoDialogFragment:
                activity.showBottomNavigation();
                break;
            default:
                activity.hideBottomNavigation();
                break;
        }

        if (info.id == R.id.productsFragment) {
            activity.setProgressVisible(false);
            return;
        }
        activity.setProgressVisible(false);
    }
}
