package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/**
 * Global action to the dashboard tab, the admin's home (the splash's AdminHomeAction, two-factor's
 * AdminNavDirection, the accounts sheet's NavActionAdmin). fetchFromService tells the dashboard
 * whether to load its data from the service.
 */
public final class ActionGlobalBottomNavDashboard implements NavDirections {
    public final boolean fetchFromService;

    public ActionGlobalBottomNavDashboard(boolean fetchFromService) {
        this.fetchFromService = fetchFromService;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fetchFromService", this.fetchFromService);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_bottom_nav_dashboard;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ActionGlobalBottomNavDashboard
                && ((ActionGlobalBottomNavDashboard) other).fetchFromService == fetchFromService);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(fetchFromService);
    }

    @Override
    public String toString() {
        return "ActionGlobalBottomNavDashboard(fetchFromService=" + fetchFromService + ")";
    }
}
