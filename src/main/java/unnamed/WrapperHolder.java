/*
 * Holds one required ShopService; every variant value stores the same reference, so the int has no
 * effect on the result.
 */
package unnamed;

public final class WrapperHolder {
    public final ShopService value;

    public WrapperHolder(ShopService wrapper, int variant) {
        // A null service throws NullPointerException here, before the field is set.
        wrapper.getClass();
        switch (variant) {
            case 1: {
                this.value = wrapper;
                break;
            }
            case 2: {
                this.value = wrapper;
                break;
            }
            default: {
                this.value = wrapper;
            }
        }
    }
}
