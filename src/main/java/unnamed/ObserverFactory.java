/*
 * A Chip.Factory that only keeps the ChipSelectionTracker given to its constructor; it declares no
 * methods of its own.
 */
package unnamed;

public final class ObserverFactory implements Chip.Factory<Chip<Object>> {

    public final ChipSelectionTracker selectionTracker;

    public ObserverFactory(ChipSelectionTracker selectionTracker) {
        this.selectionTracker = selectionTracker;
    }
}
