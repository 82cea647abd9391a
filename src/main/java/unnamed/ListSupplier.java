/*
 * Builds a keyframe animation over the stored values, choosing its type by kind.
 */
package unnamed;

import java.util.List;

public final class ListSupplier extends AbstractLogger {
    public final int kind;

    public ListSupplier(List list, int i) {
        super(list, 1);
        this.kind = i;
    }

    @Override
    public final KeyframeAnimationBase createAnimation() {
        // Kind 0 gives ColorAnimation; any other value gives FilteredList.
        switch (this.kind) {
            case 0:
                return new ColorAnimation((List) this.values);
            default:
                return new FilteredList((List) this.values);
        }
    }
}
