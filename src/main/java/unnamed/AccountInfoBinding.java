/*
 * Keeps an account-info screen in step with an AccountInfoResult. setAccountInfo stores the result
 * and marks it dirty, and executeBindings later copies each member field of its response into the
 * matching text view, formatting the bank owner, birth date and member type along the way. A
 * single dirtyFlags word, guarded by synchronizing on this binding, records what changed between
 * the setters and executeBindings. The included collapsing toolbar binding is driven alongside it:
 * its field changes, pending state, invalidation and lifecycle owner are forwarded to it or
 * checked here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.GetAccountInfoResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class AccountInfoBinding extends AccountInfoBindingBase  {

    /**
     * Describes 34 view slots, indices 0 to 33; the static block attaches one included layout to
     * slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps the layout ids of views that take no bound values to their slot numbers, 15 to 33.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is set by a toolbar field change, bit 2 by setAccountInfo and bit 8 by invalidateAll;
     * it is read and written only while holding the lock on this.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // rest of this method sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountInfoResult accountInfoResult = this.accountInfoResult;
        // Mask 0xA keeps bits 2 and 8, so text views are rewritten only after setAccountInfo or
        // invalidateAll; a pass with only bit 1 set leaves them as they are and only rebinds the
        // toolbar.
        long accountInfoDirtyFlags = dirtyFlags & 0xAL;
        String accountInfoIbanString = null;
        GetAccountInfoResponse accountInfo;
        String accountInfoEmailAddress;
        String accountInfoCountyString;
        String accountInfoNameString;
        String accountInfoSurnameString;
        String accountInfoCityString;
        String accountInfoIdNumberString;
        Integer accountInfoMemberType;
        Integer accountInfoBirthDate;
        String accountInfoAddressString;
        String accountInfoPhoneNumberString;
        // Without those bits the response is treated as absent, but the views are then not touched
        // at all.
        if(accountInfoDirtyFlags != 0L) {
            accountInfo = accountInfoResult == null ? null : accountInfoResult.response;
        }
        else {
            accountInfo = null;
        }
        // A null result or a null response turns every value into null, which clears the plain
        // text views below.
        if(accountInfo != null) {
            accountInfoEmailAddress = accountInfo.getMemberEmail();
            accountInfoCountyString = accountInfo.getMemberCounty();
            accountInfoIbanString = accountInfo.getMemberIban();
            accountInfoNameString = accountInfo.getMemberName();
            accountInfoSurnameString = accountInfo.getMemberSurname();
            accountInfoCityString = accountInfo.getMemberCity();
            accountInfoIdNumberString = accountInfo.getMemberTckn();
            accountInfoMemberType = accountInfo.getMemberType();
            accountInfoBirthDate = accountInfo.getMemberBirthDate();
            accountInfoAddressString = accountInfo.getMemberAddress();
            accountInfoPhoneNumberString = accountInfo.getMemberPhone();
        }
        else {
            accountInfoEmailAddress = null;
            accountInfoCountyString = null;
            accountInfoNameString = null;
            accountInfoSurnameString = null;
            accountInfoCityString = null;
            accountInfoIdNumberString = null;
            accountInfoMemberType = null;
            accountInfoBirthDate = null;
            accountInfoAddressString = null;
            accountInfoPhoneNumberString = null;
        }
        if(accountInfoDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIban, accountInfoIbanString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, accountInfoAddressString);
            // The owner line is built here rather than through the adapter so that a missing name
            // or surname becomes an empty string, not null.
            TextView bankAccountOwnerView = this.textViewBankAccountOwner;
            String bankSurname = "";
            // Throws NullPointerException at once if the view is null.
            bankAccountOwnerView.getClass();
            String bankName;
            if(accountInfo == null || (bankName = accountInfo.getMemberBankAccountName()) == null) {
                bankName = "";
            }
            if(accountInfo != null) {
                String bankSurnameValue = accountInfo.getMemberBankAccountSurname();
                if(bankSurnameValue != null) {
                    bankSurname = bankSurnameValue;
                }
            }
            // Joins name and surname with one space; with both missing the view shows a single
            // space, e.g. "" and "" give " ".
            bankAccountOwnerView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{bankName, bankSurname}, 2)));
            TextView birthDateView = this.textViewBirthDate;
            birthDateView.getClass();
            if(accountInfoBirthDate != null) {
                // Unboxed only after the null check; the multiply below uses 1000L, so the product
                // is a long and values above about 2,147,483 seconds do not overflow int.
                int birthDateSeconds = accountInfoBirthDate;
                Calendar calendar = Calendar.getInstance();
                // The birth date is given in seconds.
                calendar.setTimeInMillis(birthDateSeconds * 1000L);
                // Formats as day.month.year in the default time zone, e.g. 86400 seconds becomes
                // 86,400,000 ms and, in a UTC zone, "02.01.1970".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
                String birthDateText = simpleDateFormat.format(calendar.getTime());
                birthDateText.getClass();
                birthDateView.setText(birthDateText);
            }
            else {
                birthDateView.setText("");
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCity, accountInfoCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCounty, accountInfoCountyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, accountInfoEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdNo, accountInfoIdNumberString);
            MaterialTextView memberTypeView = this.textViewMemberType;
            memberTypeView.getClass();
            // The member type is used directly as an index into the member_types string array, so
            // it must run from 0 to the array length minus one or the lookup throws
            // ArrayIndexOutOfBoundsException; a null type shows an empty string.
            if(accountInfoMemberType != null) {
                memberTypeView.setText(memberTypeView.getContext().getResources()
                        .getStringArray(com.dorleren.hantal.goshopier.R.array.member_types)[accountInfoMemberType.intValue()]);
            }
            else {
                memberTypeView.setText("");
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, accountInfoNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhone, accountInfoPhoneNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSurname, accountInfoSurnameString);
        }
        // Runs on every pass, whichever bits were set, so the included toolbar binding can apply
        // its own pending changes.
        executeBindingsOn(this.collapsingToolbar);
    }

    /**
     * Passes the root and each bound view, including the included toolbar binding, unchanged to
     * the base constructor.
     */
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, MaterialButton materialButton, CollapsingToolbarBinding3 collapsingToolbarBinding, CoordinatorLayout coordinatorLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, MaterialTextView materialTextView1, MaterialTextView materialTextView2, TextView textView9, MaterialTextView materialTextView3) {
        super(bindingComponent, root, appBarLayout, materialButton, collapsingToolbarBinding, coordinatorLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, materialTextView1, materialTextView2, textView9, materialTextView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, otherwise whatever the included toolbar reports.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.collapsingToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing earlier bits with the full-refresh bit 8, which
            // the 0xA mask in executeBindings accepts.
            this.dirtyFlags = 8L;
        }
        // The toolbar is invalidated too so its own values are rebound.
        this.collapsingToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; only its field id 0 marks this binding dirty,
        // with bit 1, and returns true; every other change is reported as not handled.
        if(localFieldId == 0) {
            CollapsingToolbarBinding3 toolbarBinding = (CollapsingToolbarBinding3) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setAccountInfo(AccountInfoResult accountInfoResult) {
        // Stored before the flag is set, so a rebind triggered by the flag sees the new value.
        this.accountInfoResult = accountInfoResult;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies property id 9 so observers of this binding learn the variable changed, then
        // schedules executeBindings.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes the same lifecycle.
        this.collapsingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        // Any view model that is not an AccountInfoViewModel throws ClassCastException; otherwise
        // it is stored and true is returned.
        this.viewModel = (AccountInfoViewModel) baseViewModel;
        return true;
    }

    static {
        // Slot 1 holds the included custom_collapsing_toolbar layout, whose root takes slot 14.
        includes.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{14},
                new int[]{com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.contentRoot, 15);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedMemberInfo, 16);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedMemberType, 17);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedName, 18);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedSurname, 19);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedIDNo, 20);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedBirthDate, 21);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedContactInfo, 22);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedEmail, 23);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedPhone, 24);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedAddress, 25);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedCounty, 26);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedCity, 27);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageViewCard, 28);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedBankAccountOwner, 29);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedIBAN, 30);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.infoIcon, 31);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedText, 32);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.buttonUpdateAccountInfo, 33);
    }
}
