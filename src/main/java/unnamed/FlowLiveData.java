/*
 * Final BoundedSource subclass that only passes its SourceBlock to the superclass constructor.
 */
package unnamed;

public final class FlowLiveData<T> extends BoundedSource<T> {

    public FlowLiveData(SourceBlock block) {
        super(block);
    }

}
