/*
 * Reads the collection detail's week start and newest-week flag from a navigation bundle into
 * immutable fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The collection detail's navigation arguments: the week's start (epoch seconds) and whether it is the newest week. */
public final class CollectionDetailFragmentArgs implements NavArgs {
    public final int weekStartDate;
    public final boolean isFirstWeek;

    public CollectionDetailFragmentArgs(int weekStartDate, boolean isFirstWeek) {
        this.weekStartDate = weekStartDate;
        this.isFirstWeek = isFirstWeek;
    }

    public static CollectionDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CollectionDetailFragmentArgs.class.getClassLoader());
        // Neither key is required. An absent weekStartDate becomes 0 and an absent isFirstWeek
        // becomes false, so a bundle missing both still yields args rather than an exception.
        return new CollectionDetailFragmentArgs(bundle.getInt("weekStartDate", 0), bundle.getBoolean("isFirstWeek", false));
    }

    public int getWeekStartDate() {
        return weekStartDate;
    }

    public boolean isFirstWeek() {
        return isFirstWeek;
    }
}
