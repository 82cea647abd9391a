package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/**
 * The admin's home: the global action to the dashboard tab. fetchFromService false tells the
 * dashboard that its data was already loaded (splash); true makes it load the data itself (after
 * a sign-in or an account switch). Also named AdminNavDirection (2FA) and NavActionAdmin (accounts
 * sheet). The operational home is ActionGlobalBottomNavOrders, and a plain action is androidx's
 * ActionOnlyNavDirections.
 */
public final class AdminHomeAction implements NavDirections {
    public final boolean fetchFromService;
    public final int actionId = R.id.action_global_bottom_nav_dashboard;

    public AdminHomeAction(boolean fetchFromService) {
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
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdminHomeAction && ((AdminHomeAction) other).fetchFromService == this.fetchFromService;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fetchFromService);
    }

    @Override
    public String toString() {
        return "ActionGlobalBottomNavDashboard(fetchFromService=" + this.fetchFromService + ")";
    }
}
