/*
 * Data binding for an OTP verification screen that shows resend-timer text and includes a
 * collapsing toolbar layout. A bitmask of dirty flags records what changed: 0x1 is the toolbar,
 * 0x2 is the view model's timer field, 0x4 is the view model itself, and 0x8 is a full
 * invalidation. onFieldChange, setVariable and invalidateAll set flags. executeBindings takes and
 * clears the flags under the lock, refreshes the timer text only if 0x2, 0x4 or 0x8 is set, and
 * then always rebinds the included toolbar.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationViewModel;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class ResendCodeBinding extends AbstractScreenBinding {

  /**
   * Index 1 holds the custom_collapsing_toolbar include at bound-view slot 3. The other views take
   * slots 4 through 13 through VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts ROOT_INCLUDES = new ViewDataBinding.IncludedLayouts(14);

  public static final SparseIntArray VIEW_IDS;

  /**
   * This field is read and written only inside synchronized (this), in every method that touches
   * it.
   */
  public long dirtyFlags;

  static {
    ROOT_INCLUDES.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{3},
        new int[]{com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.otpDescription, 4);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.otpContainer, 5);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.otpEditText, 6);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.placeHolder, 7);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.errorText, 8);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.successIcon, 9);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.resendCodeRoot, 10);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.messageNotReceivedText, 11);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.resendCodeText, 12);
    VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.supportDescription, 13);
  }

  public ResendCodeBinding(
      DataBindingComponent bindingComponent,
      View root,
      AppBarLayout appBarLayout,
      CollapsingToolbarBinding3 toolbar,
      TextView errorText,
      RelativeLayout otpContainer,
      TextView otpDescription,
      EditText otpEditText,
      LinearLayout placeHolder,
      ConstraintLayout resendCodeRoot,
      CoordinatorLayout coordinatorRoot,
      ImageView successIcon,
      TextView supportDescription,
      TextView timerText
  ) {
    super(bindingComponent, root, appBarLayout, toolbar, errorText, otpContainer, otpDescription, otpEditText, placeHolder, resendCodeRoot, coordinatorRoot, successIcon, supportDescription, timerText);
  }

  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the included toolbar. Local id 1 is the timer field registered in
    // executeBindings. Only fieldId 0 marks a change; any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0: {
        CollapsingToolbarBinding3 toolbar = (CollapsingToolbarBinding3) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
      case 1: {
        ObservableField phone = (ObservableField) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      }
    }
    return false;
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OtpVerificationViewModel otpVerificationViewModel = viewModel;
    // 0xe covers 0x2, 0x4 and 0x8, so a toolbar-only change (0x1) skips the timer text. For
    // example, after setVariable the flags are 0x4, 0x4 & 0xe is nonzero, and the text is
    // recomputed.
    long timerDirty = dirtyFlags & 0xeL;
    String timerText = null;
    if (timerDirty != 0L) {
      ObservableField<String> phone;
      if (otpVerificationViewModel != null) {
        phone = otpVerificationViewModel.getTimerText();
      } else {
        phone = null;
      }
      // Registering the current timer field under local id 1 routes its changes to onFieldChange
      // case 1, which sets 0x2.
      updateRegistration(1, phone);
      if (phone != null) {
        timerText = phone.get();
      }
      // The format runs even when timerText stays null, so the resend_code_timer template is
      // applied on every refresh.
      timerText = String.format(valueView.getResources().getString(com.dorleren.hantal.goshopier.R.string.resend_code_timer), timerText);
    }
    if (timerDirty != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, timerText);
    }
    // The included toolbar is rebound on every pass, whatever flags were set.
    executeBindingsOn(includedLayout);
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The binding still reports pending work when its own flags are clear but the included toolbar
    // has pending bindings.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      // This assigns 0x8 rather than OR-ing it in. Because 0x8 lies inside 0xe, the next pass
      // refreshes the timer text, and the toolbar is invalidated separately below.
      dirtyFlags = 0x8L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The owner is forwarded so the included toolbar binding uses the same lifecycle.
    includedLayout.setLifecycleOwner(owner);
  }

  @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled. Any other id returns false so the caller knows it was not
        // consumed.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
    // A BaseViewModel that is not an OtpVerificationViewModel fails this cast.
    this.viewModel = (OtpVerificationViewModel) viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
    return true;
  }
}
