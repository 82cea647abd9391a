/*
 * Evaluates audience filter predicates: matchNumber tests a decimal against a numeric predicate
 * and matchString tests a string against a string predicate. Each returns TRUE or FALSE, or null
 * when the predicate is incomplete, malformed or of an unknown kind. Subclasses supply the
 * operator, value presence and negation, and negate flips a non-null result. The static matchers
 * read no instance state.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public Boolean cachedBoolean;
    public Long cachedLong;
    public Long cachedLongValue;
    public final String key;
    public Boolean cachedNegatedBoolean;
    public final int index;

    /**
     * A null result stays null, so an undecided match never becomes a decision. Example: (TRUE,
     * true) gives FALSE, (FALSE, true) gives TRUE, and negated false returns the input's value.
     */
    public static Boolean negate(Boolean bool, boolean negated) {
        if (bool == null) {
            return null;
        }
        return negated != bool.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    public abstract int getOperator();

    public abstract boolean hasValue();

    public abstract boolean isNegated();

    public AudienceFilter(String key, int index) {
        this.key = key;
        this.index = index;
    }

    public static Boolean matchNumber(BigDecimal operand, com.google.android.gms.internal.measurement.r numberPredicate, double epsilon) {
        ArgumentChecks.checkNotNull(numberPredicate);
        // w() must hold and the operator must not be 1. Operator 5 needs both B() and D(), any
        // other operator needs z(), and otherwise the result is null.
        if (numberPredicate.w()) {
            int op = numberPredicate.G();
            if (op != 1 && (numberPredicate.G() == 5 ? numberPredicate.B() && numberPredicate.D() : numberPredicate.z())) {
                int op2 = numberPredicate.G();
                BigDecimal upperBound;
                BigDecimal lowerBound;
                BigDecimal comparand;
                if (numberPredicate.G() == 5) {
                    // Operator 5 is a range that needs two numeric bounds; any unparsable string
                    // gives null rather than an exception.
                    if (!NumberUtils.isNumeric(numberPredicate.C()) || !NumberUtils.isNumeric(numberPredicate.E())) {
                        return null;
                    }
                    try {
                        lowerBound = new BigDecimal(numberPredicate.C());
                        upperBound = new BigDecimal(numberPredicate.E());
                        comparand = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else {
                    if (!NumberUtils.isNumeric(numberPredicate.A())) {
                        return null;
                    }
                    try {
                        comparand = new BigDecimal(numberPredicate.A());
                        lowerBound = null;
                        upperBound = null;
                    } catch (NumberFormatException e2) {
                        return null;
                    }
                }
                boolean hasBound = op2 == 5 ? lowerBound != null : comparand != null;
                if (hasBound) {
                    // Dispatches on op2 - 1: 1 is less-than, 2 is greater-than, 3 is equality and
                    // 4 is the inclusive range. Any other code gives null.
                    int i = op2 - 1;
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4 || lowerBound == null) {
                                    return null;
                                }
                                // The range includes both ends: with bounds 10 and 20, operands 10
                                // and 20 give TRUE and 9.99 gives FALSE.
                                return (operand.compareTo(lowerBound) < 0 || operand.compareTo(upperBound) > 0) ? Boolean.FALSE : Boolean.TRUE;
                            }
                            if (comparand == null) {
                                return null;
                            }
                            // A non-zero epsilon turns equality into an open window of twice
                            // epsilon on each side: comparand 5 with epsilon 0.1 accepts values
                            // strictly between about 4.8 and 5.2.
                            if (epsilon != 0.0d) {
                                return (operand.compareTo(comparand.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) <= 0 || operand.compareTo(comparand.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) >= 0) ? Boolean.FALSE : Boolean.TRUE;
                            }
                            // compareTo ignores scale, so 5 and 5.00 count as equal here.
                            return operand.compareTo(comparand) != 0 ? Boolean.FALSE : Boolean.TRUE;
                        }
                        if (comparand == null) {
                            return null;
                        }
                        // TRUE only when the operand is strictly greater than the comparand.
                        return operand.compareTo(comparand) <= 0 ? Boolean.FALSE : Boolean.TRUE;
                    }
                    if (comparand == null) {
                        return null;
                    }
                    // TRUE only when the operand is strictly less than the comparand.
                    return operand.compareTo(comparand) >= 0 ? Boolean.FALSE : Boolean.TRUE;
                }
            }
        }
        return null;
    }

    public static Boolean matchString(String value, com.google.android.gms.internal.measurement.t stringFilter, MeasurementLogger logger) {
        ArgumentChecks.checkNotNull(stringFilter);
        if (value == null) {
            return null;
        }
        // Besides w() and an operator other than 1, operator 7 needs a non-zero list count C(),
        // and the other operators need x().
        if (stringFilter.w() && stringFilter.E() != 1 && (stringFilter.E() == 7 ? stringFilter.C() != 0 : stringFilter.x())) {
            int op = stringFilter.E();
            boolean caseSensitive = stringFilter.A();
            // A case-insensitive filter upper-cases its expected value in the English locale,
            // which avoids locale-specific letter mappings. Operators 2 (regex) and 7 (list) skip
            // this: the regex gets case-insensitive flags instead, and the list entries are
            // upper-cased below.
            String stringValue = (caseSensitive || op == 2 || op == 7) ? stringFilter.y() : stringFilter.y().toUpperCase(Locale.ENGLISH);
            List<String> positions = stringFilter.C() == 0 ? null : stringFilter.B();
            if (!caseSensitive && positions != null) {
                List list = new ArrayList(positions.size());
                for (String position : positions) {
                    list.add(position.toUpperCase(Locale.ENGLISH));
                }
                List positions2 = Collections.unmodifiableList(list);
                positions = positions2;
            }
            String regex = op == 2 ? stringValue : null;
            // Operator 7 needs a non-empty list; every other operator needs a non-null expected
            // value.
            if (op != 7 ? stringValue != null : positions != null && !positions.isEmpty()) {
                // The input is upper-cased to match the expected value, except for regex, where
                // the pattern sees the original text.
                if (!caseSensitive && op != 2) {
                    value = value.toUpperCase(Locale.ENGLISH);
                }
                switch (op - 1) {
                    case 1:
                        if (regex == null) {
                            return null;
                        }
                        // Case-insensitive patterns get a non-zero flag set; matches() requires
                        // the whole value to match, not just a substring.
                        int flags = caseSensitive ? 0 : 66;
                        try {
                            return Pattern.compile(regex, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            // A bad pattern is logged when a logger is given, and the result is
                            // null instead of an exception.
                            if (logger != null) {
                                logger.warnings.log(regex, "Invalid regular expression in REGEXP audience filter. expression");
                            }
                            return null;
                        }
                    case 2:
                        return value.startsWith(stringValue);
                    case 3:
                        return value.endsWith(stringValue);
                    case 4:
                        return value.contains(stringValue);
                    case 5:
                        return value.equals(stringValue);
                    case 6:
                        if (positions == null) {
                            return null;
                        }
                        // List membership is exact string equality after any upper-casing.
                        return positions.contains(value);
                    default:
                        return null;
                }
            }
        }
        return null;
    }
}
