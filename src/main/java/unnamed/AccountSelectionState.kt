/*
 * View-model with two independent observable account entities, account and otherAccount, for
 * data-binding; each is null until set.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.entities.AccountEntity

class AccountSelectionState:BaseViewModel() {
    @JvmField
    val account:ObservableField<AccountEntity> = ObservableField()
    @JvmField
    val otherAccount:ObservableField<AccountEntity> = ObservableField()
}
