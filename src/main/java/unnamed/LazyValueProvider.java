/*
 * Lazily computed value for a PatternSettings owner, selected by kind: 0 tests whether the raw
 * value matches VALUE_REGEX, 1 yields the first element of the parsed pair, and any other kind
 * compiles regexSource into a Regex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final PatternSettings owner;

    public LazyValueProvider(PatternSettings patternSettings, int kind) {
        this.kind = kind;
        owner = patternSettings;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;
        PatternSettings patternSettings = owner;
        switch (currentKind) {
            case 0:
                String rawValue = patternSettings.rawValue;
                return rawValue != null && PatternSettings.VALUE_REGEX.matches(rawValue);
            case 1:
                Pair pair = (Pair) patternSettings.parsed.getValue();
                List list = pair != null ? (List) pair.getFirst() : null;
                // A null pair or a null first element gives a new empty list, so this kind never
                // returns null.
                if (list == null) {
                    return new ArrayList();
                }
                return list;
            default:
                String regexSource = patternSettings.regexSource;
                if (regexSource != null) {
                    // A new Regex is compiled on every call; a null source returns null.
                    return new Regex(regexSource);
                }
                return null;
        }
    }
}
