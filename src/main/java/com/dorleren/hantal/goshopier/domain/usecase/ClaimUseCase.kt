/*
 * Loads the claim for an order from ShopService and exposes it as a LiveData that first emits
 * LOADING, then one SUCCESS or ERROR ClaimDetailViewState. The network call blocks on the IO
 * dispatcher inside the liveData block. ClaimParams carries the order id plus two @Transient
 * fields that stay out of JSON.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ClaimDetailViewState
import unnamed.ShopService
import unnamed.UseCase

class ClaimUseCase @Inject constructor(
    private val repository: ShopService
) : UseCase<ClaimDetailViewState, ClaimUseCase.ClaimParams, ShopService>() {

    /**
     * Loads getClaim.php for the order: LOADING, then SUCCESS with the claim, or ERROR with the
     * server's errorText. A null token or order id is sent as "".
     */
    override fun execute(params: ClaimParams?): LiveData<ClaimDetailViewState> = liveData {
        emit(ClaimDetailViewState(Status.LOADING, null, null))
        val state = try {
            // The blocking blockingGet runs on Dispatchers.IO so it does not hold the liveData
            // block's own dispatcher.
            val claim = withContext(Dispatchers.IO) {
                repository.getClaim(params?.token ?: "", params?.orderId ?: "").blockingGet()
            }
            // A non-success status still returns the claim along with the server's errorText.
            if (claim.status == Status.SUCCESS.value) ClaimDetailViewState(Status.SUCCESS, null, claim)
            else ClaimDetailViewState(Status.ERROR, claim.errorText, claim)
        } catch (e: Exception) {
            // Any exception, from the call or from blockingGet, becomes ERROR with its message and
            // no claim.
            ClaimDetailViewState(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class ClaimParams(
        @Transient
        val token: String? = "",
        val orderId: String? = null,
        @Transient
        val isUpdate: Boolean? = null
    ) : Params()

}
