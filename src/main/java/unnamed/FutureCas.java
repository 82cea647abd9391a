package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class FutureCas {

    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSwap(Unsafe unsafe, AbstractFuture abstractFuture, long offset, AbstractFuture.c expected, AbstractFuture.c update) {
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, offset) == expected);
        // False is returned only after the field has been seen holding a value other than
        // expected.
        return false;
    }
}
