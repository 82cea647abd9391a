/*
 * Has no members of its own; everything comes from BaseViewModel.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class SellerBaseViewModel : BaseViewModel()
