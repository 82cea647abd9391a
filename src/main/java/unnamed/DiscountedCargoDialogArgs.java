package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the discounted cargo dialog: the order and the code's type (0 first,
 * 1 second, 2 return), both required.
 */
public final class DiscountedCargoDialogArgs implements NavArgs {
    public final String orderId;
    public final int cargoType;

    public DiscountedCargoDialogArgs(String orderId, int cargoType) {
        this.orderId = orderId;
        this.cargoType = cargoType;
    }

    /** Throws IllegalArgumentException when an argument is absent or orderId is null. */
    public static DiscountedCargoDialogArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("orderId") || bundle.getString("orderId") == null) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing or null");
        }
        if (!bundle.containsKey("cargoType")) {
            throw new IllegalArgumentException("Required argument \"cargoType\" is missing and does not have an android:defaultValue");
        }
        return new DiscountedCargoDialogArgs(bundle.getString("orderId"), bundle.getInt("cargoType"));
    }
}
