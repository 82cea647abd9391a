package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {

    /**
     * One counter is shared by all holders and is created when the class is initialized.
     */
    public static final NativeSharedCounter counter = new NativeSharedCounter();
    public final long value;

    public SharedCounterHolder(long addr) {
        this.value = addr;
    }

}
