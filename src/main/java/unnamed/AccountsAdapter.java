/*
 * Shows a list of AccountEntity rows in a data-bound RecyclerView adapter and diffs each new list
 * by token. createBinding gives every row its own AccountSelectionState, whose otherAccount holds
 * a placeholder entity carrying stringProvider's token. bindItem then puts the row's account into
 * that state, loads its photo and compares the two tokens to decide whether the row is selected.
 * That result and the row's check image go to onSelect on every bind, while a tap sends the
 * account and image to accountSheetCallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountSelectHandler;
import java.util.List;
import java.util.Objects;

public final class AccountsAdapter extends ListAdapterBase<AccountEntity> {
    /** Told, for each bound row, its account, whether it is the selected one, and the row's check image. */
    public interface OnAccountSelected {
        void invoke(AccountEntity account, boolean isSelected, ImageView checkImage);
    }

    /** Rows are the same account when their tokens match. */
    public static final DiffUtil.ItemCallback<AccountEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<AccountEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull AccountEntity oldItem, @NonNull AccountEntity newItem) {
            // Objects.equals treats two null tokens as the same row.
            return Objects.equals(oldItem.getToken(), newItem.getToken());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AccountEntity oldItem, @NonNull AccountEntity newItem) {
            // Rows with the same token but contents that are unequal under AccountEntity.equals
            // are reported as changed, so DiffUtil rebinds them in place.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Called on every bind, not on tap, so it must tolerate being called again for a row that is
     * recycled or rebound.
     */
    public final OnAccountSelected onSelect;
    public final LogOutViewModel stringProvider;
    public final AccountSelectHandler accountSheetCallback;

    public AccountsAdapter(OnAccountSelected callback, LogOutViewModel stringProvider, AccountSelectHandler accountSheetCallback) {
        super(DIFF_CALLBACK);
        // Throws NullPointerException at once when stringProvider is null, because createBinding
        // reads its token later.
        stringProvider.getClass();
        this.onSelect = callback;
        this.stringProvider = stringProvider;
        this.accountSheetCallback = accountSheetCallback;
    }

    /**
     * submitList diffs against the current list with DIFF_CALLBACK, and getCurrentList reflects
     * the new items only once that diff is applied.
     */
    public final void replaceItems(List<AccountEntity> items) {
        submitList(items);
    }

    @Override
    public final void bindItem(ViewDataBinding bindingMapper, int position) {
        bindingMapper.getClass();
        // The cast holds only for bindings made by createBinding, which inflates accounts_item.
        AccountsItemBinding accountItemBinding = (AccountsItemBinding) bindingMapper;
        ImageView view = accountItemBinding.checkImage;
        AccountSelectionState accountSelectionState = accountItemBinding.state;
        accountSelectionState.getClass();
        // The account must be stored before the photo URL is read back from the state below; a
        // null state or account gives a null URL.
        accountSelectionState.account.set(getItemAt(position));
        AccountSelectionState accountSelectionState2 = accountItemBinding.state;
        ObservableField<AccountEntity> observableField;
        AccountEntity accountEntity;
        String str;
        if (accountSelectionState2 != null && (observableField = accountSelectionState2.account) != null && (accountEntity = observableField.get()) != null) {
            str = accountEntity.getPhotoUrl();
        } else {
            str = null;
        }
        ImageView imageView = accountItemBinding.avatarImage;
        Glide.with(imageView.getContext()).asBitmap().load(str).into(imageView);
        // Tags the check image with the row's token, so code that receives the view from onSelect
        // or the click handler can read which account it shows.
        view.setTag(getItemAt(position).getToken());
        AccountEntity item = getItemAt(position);
        String token = item.getToken();
        AccountSelectionState accountSelectionState3 = accountItemBinding.state;
        accountSelectionState3.getClass();
        AccountEntity selectedAccount = accountSelectionState3.otherAccount.get();
        // Example: row token "abc" and placeholder token "abc" give true; a different token or a
        // null placeholder gives false.
        boolean isSelected = Objects.equals(token, selectedAccount != null ? selectedAccount.getToken() : null);
        this.onSelect.invoke(item, isSelected, view);
        List<AccountEntity> listAccounts = getCurrentList();
        // Only the last row of the current list hides its divider; INVISIBLE keeps the divider's
        // space, so the last row is the same height as the rest.
        if (position == listAccounts.size() - 1) {
            accountItemBinding.divider.setVisibility(View.INVISIBLE);
        } else {
            accountItemBinding.divider.setVisibility(View.VISIBLE);
        }
        // Applies the bound values now rather than on the next frame, so a recycled row is not
        // drawn with the previous account's data.
        bindingMapper.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        AccountsItemBinding accountItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.accounts_item, viewGroup, false, null);
        accountItemBinding.getClass();
        accountItemBinding.setState(new AccountSelectionState());
        AccountSelectionState accountSelectionState = accountItemBinding.state;
        accountSelectionState.getClass();
        // The token is read once when the row is created, not at each bind, and bindItem compares
        // every row's token against it.
        accountSelectionState.otherAccount.set(new AccountEntity(0, "", "", "", this.stringProvider.getToken(), System.currentTimeMillis()));
        // A tap hands the row's account and check image to the sheet.
        accountItemBinding.rootView.setOnClickListener(v ->
                accountSheetCallback.invoke(accountItemBinding.state.account.get(), accountItemBinding.checkImage));
        return accountItemBinding;
    }
}
