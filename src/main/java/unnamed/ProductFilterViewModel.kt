package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The product filter's variation screen: the filter it opened with, the one being edited, and the
 * shop's variation combinations (getVariationMatrix.php for its first two main variations).
 */
@HiltViewModel
class ProductFilterViewModel @Inject constructor(
    api: ShopService,
    preferences: SharedPreferences
) : BaseViewModel() {
    @JvmField
    var productFilter = ProductFilterAction()
    @JvmField
    var pendingFilter = ProductFilterAction()

    private val matrix = MutableLiveData<List<VariationMatrix>?>()
    @JvmField
    val variationMatrix: LiveData<List<VariationMatrix>?> = matrix

    // The matrix loads with the two saved variations (stored with the account info); the second
    // one is left out when it has never been stored.
    private val request: Disposable = api.getVariationMatrix(
        preferences.getString("USER_TOKEN", "") ?: "",
        listOfNotNull(
            preferences.getString("variationRequestParam1", null)?.let { "var1" to it },
            preferences.getString("variationRequestParam2", null)?.let { "var2" to it }
        ).toMap()
    ).subscribeOn(Schedulers.io())
        .subscribe({ matrix.postValue(it.variationMatrixList) }, {
            Timber.e(it)
            matrix.postValue(null)
        })

    override fun onCleared() {
        request.dispose()
        super.onCleared()
    }
}
