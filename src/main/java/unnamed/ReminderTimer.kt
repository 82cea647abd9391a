package unnamed

import android.os.CountDownTimer
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel

/**
 * Waits a moment after the first dashboard result, then raises finishEvent so the dashboard shows
 * the pending server-driven notification sheet (DashboardViewModel.pendingMail).
 */
class ReminderTimer(private val viewModel: DashboardViewModel) : CountDownTimer(DELAY_MS, DELAY_MS) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        viewModel.finishEvent.value = true
    }

    companion object {
        const val DELAY_MS = 1_500L
    }
}
