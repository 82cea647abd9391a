/*
 * Lazy supplier whose invoke computes one of three values from shared PatternSettings, picked by
 * the case index given at construction. Case 0 compiles the settings' pattern into a
 * case-insensitive Regex. Case 1 splits the fragment of the URL pattern into a list and a string
 * through parseFragment. Any other index compiles the lazily computed pattern. Each case returns
 * null when its source text or fragment is missing.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LazyUriPattern implements of1 {

    public final int caseIndex;
    public final PatternSettings owner;

    public LazyUriPattern(PatternSettings patternSettings, int i) {
        this.caseIndex = i;
        this.owner = patternSettings;
    }


    @Override
    public Object invoke() {

        PatternSettings patternSettings = this.owner;

        Object result = null;
        switch (this.caseIndex) {
            case 0:
                // A null pattern yields a null result rather than an exception.
                if (patternSettings.pattern != null) {
                    return new Regex(patternSettings.pattern, RegexOption.IGNORE_CASE);
                }
                return null;
            case 1:
                String str2 = patternSettings.urlPattern;

                if (str2 != null) {
                    Uri parse = Uri.parse(str2);
                    // Each getClass call here acts as a null check and throws NullPointerException
                    // on a null value.
                    parse.getClass();
                    if (parse.getFragment() != null) {
                        // parseFragment fills both the list and the builder, and the two are
                        // returned together as a Pair; the URL is parsed a second time to read the
                        // fragment.
                        List listMutableListOf = new ArrayList();
                        Uri parse2 = Uri.parse(str2);
                        parse2.getClass();
                        String fragment = parse2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        fragment.getClass();
                        PatternSettings.parseFragment(fragment, listMutableListOf, sb);
                        result = new Pair(listMutableListOf, sb.toString());
                        return result;
                    }
                }
                return result;

            default:
                if (((String) patternSettings.lazyPattern.getValue()) != null) {
                    return new Regex((String) patternSettings.lazyPattern.getValue(), RegexOption.IGNORE_CASE);
                }
                return null;
        }
    }
}
