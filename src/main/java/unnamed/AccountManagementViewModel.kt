package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The account management hub: its state (the shop's logo link) and the session's preferences. */
@HiltViewModel
class AccountManagementViewModel @Inject constructor(
    val preferences: SharedPreferences
) : BaseViewModel() {

    val state = MutableLiveData<AccountManagementState>()

    /** The logo link, as a one-element list; an absent or empty link emits nothing. */
    val shopLogoLink: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(state) { s -> s.shopLogoLink?.takeIf { it.isNotEmpty() }?.let { value = listOf(it) } }
    }
}
