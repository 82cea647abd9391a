package unnamed

import com.dorleren.hantal.goshopier.domain.model.SetResponse

/** The reply of a rating call (sendUserRating.php or setRateusState.php); null when it failed. */
class RateAppResult(val setResponse: SetResponse?) {
    fun isSuccessful(): Boolean = setResponse != null
}
