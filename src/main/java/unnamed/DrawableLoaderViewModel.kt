/*
 * Holds fixed lists of character and product drawable ids filled during construction, plus a
 * timer, started/finished flags and a one-shot finished event. onCleared cancels the timer.
 */
package unnamed

import android.content.SharedPreferences
import android.os.CountDownTimer
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@HiltViewModel
class DrawableLoaderViewModel @Inject constructor(
    preferences: SharedPreferences
) : BaseViewModel() {

    var characterDrawables: ArrayList<Int>
    var productDrawables: ArrayList<Int>
    val finishedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var countDownTimer: CountDownTimer? = null
    val started = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    var drawablesLoaded: Boolean = false

    /**
     * Non-null properties without initializers must be set in init. loadDrawables then replaces
     * both lists, and drawablesLoaded is true once construction ends.
     */
    init {
        characterDrawables = arrayListOf()
        productDrawables = arrayListOf()

        loadDrawables()
        drawablesLoaded = true
    }

    /**
     * Each call builds new lists, so anyone holding the old list references keeps the old lists.
     */
    fun loadDrawables() {
        characterDrawables = arrayListOf(
            R.drawable.character_1,
            R.drawable.character_2,
            R.drawable.character_3,
            R.drawable.character_4
        )

        productDrawables = arrayListOf(
            R.drawable.product_1,
            R.drawable.product_2,
            R.drawable.product_3
        )
    }

    override fun onCleared() {
        // Cancelling and dropping the timer stops its callbacks once the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
