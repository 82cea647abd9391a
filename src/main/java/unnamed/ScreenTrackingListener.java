/*
 * On each navigation destination change, logs a screen_view analytics event carrying the current
 * back stack entry's label, then shows or hides the main activity's bottom navigation by
 * destination id and hides its progress indicator. The activity, held for the listener's lifetime,
 * supplies the view model that leads to the analytics instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ScreenTrackingListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public ScreenTrackingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(
            NavController controller,
            NavDestination destination,
            Bundle arguments
    ) {
        // Firebase event tracking logic
        MainViewModel viewModel = ((ActivityHost) activity.getBinding()).viewModel;
        // Logging is skipped when the binding has no view model or the view model has no
        // repository; the navigation UI below is still updated.
        if (viewModel != null) {
            AnalyticsLogger repository = viewModel.getRepository();
            if (repository != null) {
                // The label comes from the controller's current back stack entry, not from the
                // destination argument; with no entry or no label, String.valueOf turns the null
                // into the text null.
                CharSequence currentLabel = null;
                NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
                if (currentEntry != null) {
                    currentLabel = currentEntry.getDestination().getLabel();
                }
                FirebaseAnalytics firebaseAnalytics = repository.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("screenName", String.valueOf(currentLabel));
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
        }

        int destinationId = destination.getId();
        switch (destinationId) {
            // These five top-level destinations show the bottom navigation. The three
            // dialogs below show it, and every other destination hides it.
            case R.id.dashboardFragment:
            case R.id.productsFragment:
            case R.id.ordersFragment:
            case R.id.otherFragment:
            case R.id.collectionsFragment:
                activity.showBottomNavigation();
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

        // Every destination, the products screen included, ends with the progress indicator
        // hidden.
        if (destinationId == R.id.productsFragment) {
            activity.setProgressVisible(false);
            return;
        }
        activity.setProgressVisible(false);
    }
}
