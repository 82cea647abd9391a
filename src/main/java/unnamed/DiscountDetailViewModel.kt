package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscountDetailViewModel @Inject constructor(
    val discountDetailUseCase: DiscountDetailUseCase,
    preferences: SharedPreferences
): BaseViewModel() {

    init {
        ObservableField<Any>()
    }

    /**
     * Falls back to an empty string when no token is stored, so this is never null.
     */
    val userToken = preferences.getString("USER_TOKEN", "")?: ""
    val discountParams = MutableLiveData<DiscountDetailUseCase.DiscountDetailParams>()

    /**
     * Each new params value starts a new detail request; switchMap follows only the latest.
     */
    val discountDetail = discountParams.switchMap {
        discountDetailUseCase.getDiscountDetail(viewModelScope, it)
    }

    /** The discount the screen shows, once loaded. */
    var coupon: DiscountCoupon? = null

    /** The loaded discount, handed to the screen to open it for editing. */
    val editEvent = SingleLiveEvent<DiscountCoupon>()

    /** The button under the rows: nothing until the discount is loaded. */
    fun onSaveClicked() {
        coupon?.let { editEvent.value = it }
    }
}
