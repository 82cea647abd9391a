package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The product detail's navigation argument: the product's id, under "productID" (ProductsToDetailAction). */
class ProductDetailArgs(val productId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailArgs = ProductDetailArgs(bundle.getInt("productID", 0))
    }
}
