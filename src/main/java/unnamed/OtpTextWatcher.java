/*
 * Keeps an OTP screen in step with its input field. After each change it redraws the placeholder
 * slots from the field's length. Below or above six characters it resets the styling; at exactly
 * six it hides the keyboard and asks the view model to verify the code.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpVerificationFragment fragment;

    public OtpTextWatcher(OtpVerificationFragment otpVerificationFragment) {
        this.fragment = otpVerificationFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        ViewGroup placeHolder = otpVerificationFragment.binding.placeHolder;
        TextView otpEditText = otpVerificationFragment.binding.otpEditText;
        // All slots are first made visible (0), so a deleted digit brings its slot back before the
        // typed ones are hidden again.
        int childCount = otpVerificationFragment.binding.placeHolder.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = placeHolder.getChildAt(index);
            if (childAt != null) {
                childAt.setVisibility(0);
            }
        }
        // One slot per typed digit becomes invisible
        int filled = Math.min(otpEditText.length(), childCount);
        for (int index = 0; index < filled; index++) {
            View childAt2 = placeHolder.getChildAt(index);
            if (childAt2 != null) {
                // 4 is INVISIBLE, which keeps each slot's space. With four digits and six slots,
                // slots 0 to 3 hide and slots 4 and 5 stay.
                childAt2.setVisibility(4);
            }
        }
        // Null and any length other than six restore the normal border and hide the error text (8
        // is GONE).
        if (charSequence == null || charSequence.length() != 6) {
            View otpContainer = otpVerificationFragment.binding.otpContainer;
            Resources resources = otpVerificationFragment.getResources();
            Resources.Theme theme = otpVerificationFragment.requireActivity().getTheme();
            otpContainer.setBackground(resources.getDrawable(R.drawable.bg_bordered_rounded_corner_11_text_color, theme));
            otpVerificationFragment.binding.errorText.setVisibility(8);
            return;
        }
        View view = otpVerificationFragment.getView();
        if (view != null) {
            otpVerificationFragment.hideKeyboard();
        }
        com.dorleren.hantal.goshopier.ui.otp.OtpVerificationViewModel otpVerificationViewModel = otpVerificationFragment.binding.viewModel;
        // Each change that lands on exactly six characters sends a new request, so deleting and
        // retyping a digit verifies again. With no view model bound, nothing is sent.
        if (otpVerificationViewModel != null) {
            otpVerificationViewModel.requestVerification(charSequence.toString(), Constants.VerificationRequestType.VERIFY);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
