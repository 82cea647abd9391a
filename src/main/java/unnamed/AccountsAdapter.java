package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountSelectHandler;

import java.util.List;

/**
 * Lists saved accounts. Each row binds one AccountEntity, loads its photo, and reports whether its
 * token equals the selected account's.
 */
public final class AccountsAdapter extends ListAdapterBase<AccountEntity> {
    public final OnAccountSelected onSelect;
    public final LogOutViewModel stringProvider;
    public final AccountSelectHandler accountSheetCallback;

    public AccountsAdapter(OnAccountSelected callback, LogOutViewModel stringProvider, AccountSelectHandler accountSheetCallback) {
        super(ApplyTransformOperator.DIFF_CALLBACK);
        // getClass() here acts as a null check that throws NullPointerException.
        stringProvider.getClass();
        this.onSelect = callback;
        this.stringProvider = stringProvider;
        this.accountSheetCallback = accountSheetCallback;
    }

    @Override
    public final void onBindHolder(BindingMapper bindingMapper, int position) {
        bindingMapper.getClass();
        AccountItemBinding accountItemBinding = (AccountItemBinding) bindingMapper;
        View view = accountItemBinding.itemContainer;
        AccountSelectionState accountSelectionState = accountItemBinding.state;
        accountSelectionState.getClass();
        accountSelectionState.account.set(itemAt(position));
        AccountSelectionState accountSelectionState2 = accountItemBinding.state;
        ObservableField<AccountEntity> observableField;
        AccountEntity accountEntity;
        String str;
        if (accountSelectionState2 != null && (observableField = accountSelectionState2.account) != null && (accountEntity = observableField.get()) != null) {
            str = accountEntity.photoUrl;
        } else {
            str = null;
        }
        ImageView imageView = accountItemBinding.avatarImage;
        // The URL is null when the state or account is missing, and the load receives it as is.
        ImageRequest<Bitmap> request = com.bumptech.glide.a.d(imageView.getContext()).f().load(str);
        request.into(new ImageTarget(imageView), null, request, DirectExecutors.DIRECT);
        view.setTag(((AccountEntity) itemAt(position)).token);
        Object item = itemAt(position);
        item.getClass();
        String token = ((AccountEntity) itemAt(position)).token;
        AccountSelectionState accountSelectionState3 = accountItemBinding.state;
        accountSelectionState3.getClass();
        AccountEntity selectedAccount = accountSelectionState3.otherAccount.get();
        // Rows are matched by token, not identity. A null selection never matches a non-null
        // token.
        Boolean isSelected = Equality.areEqual(token, selectedAccount != null ? selectedAccount.token : null);
        this.onSelect.invoke(item, isSelected, view);
        List<AccountEntity> listAccounts = differ.currentList;
        // The last row hides its divider with INVISIBLE (4), which keeps its space. Other rows
        // show it with VISIBLE (0).
        if (position == listAccounts.size() - 1) {
            accountItemBinding.divider.setVisibility(4);
        } else {
            accountItemBinding.divider.setVisibility(0);
        }
        bindingMapper.refreshBindings();
    }

    @Override
    public final BindingMapper onCreateHolder(ViewGroup viewGroup, int i) {
        AccountItemBinding accountItemBinding = (AccountItemBinding) DataBindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.accounts_item, viewGroup, false, null);
        accountItemBinding.getClass();
        accountItemBinding.setState(new AccountSelectionState());
        AccountSelectionState accountSelectionState = accountItemBinding.state;
        accountSelectionState.getClass();
        // Each new holder gets a placeholder selected account holding stringProvider.getToken().
        // Rows are reported as selected when their token equals the token this entity holds.
        accountSelectionState.otherAccount.set(new AccountEntity(0, "", "", "", this.stringProvider.getToken(), System.currentTimeMillis()));
        accountItemBinding.rootView.setOnClickListener(new ClickListener2(0, accountItemBinding, this));
        return accountItemBinding;
    }
}
