/*
 * Holds a coroutine context and parallel value and ec4 arrays, both sized maxBufferSize, plus an
 * index that starts at zero.
 */
package unnamed;

public final class SlotBuffer {
    public final kotlin.coroutines.d context;
    public final Object[] values;
    public final ec4<Object>[] jobs;
    public int index;

    public SlotBuffer(int maxBufferSize, kotlin.coroutines.d context) {
        this.context = context;
        this.values = new Object[maxBufferSize];
        this.jobs = new ec4[maxBufferSize];
    }
}
