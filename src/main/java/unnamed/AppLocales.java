/*
 * Wraps an Android LocaleList so that app locale preferences can be built from a comma-separated
 * tag string and then compared, hashed and printed by value. Null or empty input returns the
 * shared EMPTY constant instead of a new object.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {

    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(new LocaleList(new Locale[0])));
    public final LocaleListWrapper delegate;

    public AppLocales(LocaleListWrapper delegate) {
        this.delegate = delegate;
    }

    public static AppLocales fromLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," yields three entries rather than
        // two.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return new AppLocales(new LocaleListWrapper(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppLocales) {
            return this.delegate.equals(((AppLocales) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.localeList.toString();
    }
}
