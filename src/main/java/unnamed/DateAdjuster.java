/*
 * Declares one operation that takes a DateTimeValue and returns an adjusted DateTimeValue.
 */
package unnamed;

public interface DateAdjuster {
    DateTimeValue adjustInto(DateTimeValue temporal);
}
