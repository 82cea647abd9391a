/*
 * Declares read access to a step's tags, state, range, value and next node, and NextHolder only
 * wraps a next node.
 */
package unnamed;

import java.util.List;

public interface Step2 {
    NextHolder holder();

    List<String> tags();

    StepState state();

    NumberRange range();

    String getValue();

    StepNode next();

    final class NextHolder {
        public final StepNode next;

        public NextHolder(StepNode next) {
            this.next = next;
        }
    }
}
