/*
 * Carries a navigation from the collections list to a collection detail. It writes its two values
 * into a bundle under one fixed action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/**
 * Collections list to one week's collection detail: the week's start (epoch seconds) and whether
 * it is the newest week of the list.
 */
public final class ClickbaitVisibility implements NavDirections {
    public final int weekStartDate;
    public final boolean isFirstWeek;

    public ClickbaitVisibility(int weekStartDate, boolean isFirstWeek) {
        this.weekStartDate = weekStartDate;
        this.isFirstWeek = isFirstWeek;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key names must match the ones CollectionDetailFragmentArgs.fromBundle reads. That
        // method falls back to 0 and false for an absent key instead of failing.
        bundle.putInt("weekStartDate", weekStartDate);
        bundle.putBoolean("isFirstWeek", isFirstWeek);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_collectionsFragment_to_collectionDetailFragment;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ClickbaitVisibility
                && ((ClickbaitVisibility) other).weekStartDate == weekStartDate
                && ((ClickbaitVisibility) other).isFirstWeek == isFirstWeek);
    }

    @Override
    public int hashCode() {
        // Example: weekStartDate 1000 with isFirstWeek true gives 1000*31 + 1231 = 32231. With
        // false the second term is 1237, giving 32237.
        return Integer.hashCode(weekStartDate) * 31 + Boolean.hashCode(isFirstWeek);
    }

    @Override
    public String toString() {
        return "ClickbaitVisibility(weekStartDate=" + weekStartDate + ", isFirstWeek=" + isFirstWeek + ")";
    }
}
