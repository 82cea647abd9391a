/*
 * Keeps a chosen and a default VAT rate, both null until set.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants

class VatRateViewModel : BaseViewModel() {    @JvmField var vatRate: Constants.VatRate? = null

    @JvmField var defaultVatRate: Constants.VatRate? = null
}
