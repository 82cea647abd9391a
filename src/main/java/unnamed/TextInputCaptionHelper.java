/*
 * Shows, hides and swaps the error and helper captions under a TextInputLayout. Caption views live
 * in a row built on first use, where a weighted frame stacks the views added at index 0 or 1 and
 * any other views follow it. captionState records the visible caption (0 none, 1 error, 2 helper)
 * and pendingState the one wanted next. hideError picks the next state and hands both to
 * updateCaptionVisibility, which switches at once or runs a cross-fade built by addFadeAnimators.
 * captionAnimator keeps the running fade so it can be cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputCaptionHelper
{
   public final int captionInDuration;

   public final int captionMediumDuration;

   public final int captionOutDuration;

   public final TimeInterpolator captionInInterpolator;

   public final TimeInterpolator captionEmphasizedInterpolator;

   public final TimeInterpolator captionLinearInterpolator;

   public final Context context;

   public final TextInputLayout textInputLayout;

   public LinearLayout captionLayout;

   /**
    * Counts the views added through addCaptionView. For example, adds at 0, 1 and 2 give 3, and
    * three removals bring it to 0, which sets the row GONE.
    */
   public int captionViewCount;

   public FrameLayout captionFrame;

   public AnimatorSet captionAnimator;

   public final float captionTranslationY;

   /**
    * With animation this changes only in onAnimationEnd, so during a fade it still names the
    * outgoing caption.
    */
   public int captionState;

   public boolean errorEnabled;

   public AppCompatTextView errorView;

   public int errorTextAppearance;

   public CharSequence errorText;

   public int hintTextAppearance;

   public boolean helperTextEnabled;

   public AppCompatTextView helperTextView;

   public CharSequence helperText;

   public int helperTextAppearance;

   public ColorStateList helperTextColors;

   public Typeface captionTypeface;

   public CharSequence captionText;

   public int pendingState;

   public ColorStateList captionColors;

   public TextInputCaptionHelper(TextInputLayout textInputLayout) {

      this.context = textInputLayout.getContext();
      this.textInputLayout = textInputLayout;

      this.captionTranslationY = this.context.getResources().getDimensionPixelSize(DimenIds.design_textinput_caption_translate_y);


      this.captionInDuration = MotionUtils.resolveDuration(context, AttrIds2.motionDurationShort4, 217);

      this.captionMediumDuration = MotionUtils.resolveDuration(context, AttrIds2.motionDurationMedium4, 167);

      this.captionOutDuration = MotionUtils.resolveDuration(context, AttrIds2.motionDurationShort4, 167);

      this.captionInInterpolator = MotionUtils.resolveInterpolator(context, AttrIds2.motionEasingEmphasizedDecelerateInterpolator, EasingInterpolators.EMPHASIZED_DECELERATE);

      LinearInterpolator easingInterpolator = EasingInterpolators.LINEAR;
      this.captionEmphasizedInterpolator = MotionUtils.resolveInterpolator(this.context, AttrIds2.motionEasingEmphasizedDecelerateInterpolator, easingInterpolator);

      this.captionLinearInterpolator = MotionUtils.resolveInterpolator(context, AttrIds2.motionEasingLinearInterpolator, easingInterpolator);
   }

   public final void addCaptionView(AppCompatTextView textView, int index) {
      // Built once: a full-width, wrap-height horizontal row holding a frame with width 0 and
      // weight 1, so the frame takes whatever width the other row children leave.
      if (this.captionLayout == null && this.captionFrame == null) {
         Context context = this.context;
         LinearLayout linearLayout = new LinearLayout(context);
         this.captionLayout = linearLayout;
         linearLayout.setOrientation(0);
         this.textInputLayout.addView(this.captionLayout, -1, -2);
         FrameLayout frameLayout = new FrameLayout(context);
         this.captionFrame = frameLayout;
         this.captionLayout.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
         // Padding is copied from the edit text, so it is set now only if one already exists.
         if (this.textInputLayout.getEditText() != null) {
            adjustCaptionPadding();
         }
      }
      // Indices 0 and 1 share the frame and overlap in one slot. Any other index goes into the row
      // after the frame, at its natural size.
      if (index == 0 || index == 1) {
         this.captionFrame.setVisibility(0);
         this.captionFrame.addView(textView);
      } else {
         this.captionLayout.addView(textView, new LinearLayout.LayoutParams(-2, -2));
      }
      this.captionLayout.setVisibility(0);
      this.captionViewCount++;
   }

   /**
    * Matches the edit text's start and end padding, except at font scale 1.3 or more, where both
    * sides use the helper-text dimension and the top uses its 1.3 variant. Relative padding keeps
    * start and end right in right-to-left layouts.
    */
   public final void adjustCaptionPadding() {
      if (!(this.captionLayout == null || this.textInputLayout.getEditText() == null)) {
         EditText editText = this.textInputLayout.getEditText();
         Context context = this.context;
         boolean isFontScaleAtLeast1_3 = FontScaleUtils.isFontScaleAtLeast1_3(context);
         int resId = DimenIds.material_helper_text_font_1_3_padding_horizontal;
         int dpPaddingStart = editText.getPaddingStart();
         if (isFontScaleAtLeast1_3) {
            dpPaddingStart = context.getResources().getDimensionPixelSize(resId);
         }
         int dpPaddingTop = context.getResources().getDimensionPixelSize(DimenIds.material_helper_text_default_padding_top);
         if (isFontScaleAtLeast1_3) {
            dpPaddingTop = context.getResources().getDimensionPixelSize(DimenIds.material_helper_text_font_1_3_padding_top);
         }
         int dpPaddingEnd = editText.getPaddingEnd();
         if (isFontScaleAtLeast1_3) {
            dpPaddingEnd = context.getResources().getDimensionPixelSize(resId);
         }
         this.captionLayout.setPaddingRelative(dpPaddingStart, dpPaddingTop, dpPaddingEnd, 0);
      }
   }

   /**
    * Cancelling an AnimatorSet also delivers onAnimationEnd, so the listener from
    * updateCaptionVisibility still commits its state and clears this field.
    */
   public final void cancelCaptionAnimator() {
      Animator animator = this.captionAnimator;
      if (animator != null) {
         animator.cancel();
      }
   }

   /**
    * Adds animators only for an enabled, existing caption that is the incoming one
    * (captionViewType) or the outgoing one (recentCaptionViewType). Outgoing fades to 0 linearly;
    * incoming fades to 1. If something was showing before, the incoming fade and a slide from
    * -captionTranslationY to 0 wait captionOutDuration, until the fade-out ends. Example, error to
    * helper (1 to 2): helper gets a delayed fade and slide, error fades out at once. From none to
    * error (0 to 1): error fades in at once without sliding.
    */
   public final void addFadeAnimators(ArrayList<Animator> arrayList, boolean enabled, AppCompatTextView textView, int type, int recentCaptionViewType, int captionViewType) {
      if (textView != null && enabled) {
         if (captionViewType == type || type == recentCaptionViewType) {
            boolean shouldEnter = captionViewType == type;
            ObjectAnimator textObjectAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, shouldEnter ? 1.0f : 0.0f);
            textObjectAnimator.setDuration(shouldEnter ? this.captionMediumDuration : this.captionOutDuration);
            textObjectAnimator.setInterpolator(shouldEnter ? this.captionEmphasizedInterpolator : this.captionLinearInterpolator);
            if (captionViewType == type && recentCaptionViewType != 0) {
               textObjectAnimator.setStartDelay(this.captionOutDuration);
            }
            arrayList.add(textObjectAnimator);
            if (captionViewType == type && recentCaptionViewType != 0) {
               ObjectAnimator textObjectAnimator2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0f});
               textObjectAnimator2.setDuration(this.captionInDuration);
               textObjectAnimator2.setInterpolator(this.captionInInterpolator);
               textObjectAnimator2.setStartDelay(this.captionOutDuration);
               arrayList.add(textObjectAnimator2);
            }
         }
      }
   }

   // 1 is the error caption, 2 the helper caption
   public final TextView getCaptionView(int captionViewType) {
      switch (captionViewType) {
         case 1:
            return this.errorView;
         case 2:
            return this.helperTextView;
         default:
            return null;
      }
   }

   /**
    * Cancelling first lets any running fade settle captionState before it is read. If the error is
    * showing, the next state is the helper when it is enabled and has text, otherwise none; in any
    * other state pendingState is kept. Comparing against "" makes an error view that still shows
    * text count as a change.
    */
   public final void hideError() {
      this.errorText = null;
      cancelCaptionAnimator();
      if (this.captionState == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.pendingState = 2;
         } else {
            this.pendingState = 0;
         }
      }
      updateCaptionVisibility(this.captionState, shouldAnimateCaption(this.errorView, ""), this.pendingState);
   }

   /**
    * Needs the index used when adding, so the view is removed from the same parent. With no row,
    * the call returns before touching the count.
    */
   public final void removeCaptionView(AppCompatTextView textView, int index) {
      if (this.captionLayout == null) {
         return;
      }
      if ((index == 0 || index == 1) && this.captionFrame != null) {
         this.captionFrame.removeView(textView);
      } else {
         this.captionLayout.removeView(textView);
      }
      this.captionViewCount--;
      if (this.captionViewCount == 0) {
         this.captionLayout.setVisibility(8);
      }
   }

   /**
    * True only if the layout is laid out and enabled and something would change: the target state
    * differs, the view is missing, or its text differs from captionText.
    */
   public final boolean shouldAnimateCaption(AppCompatTextView textView, CharSequence captionText) {
      TextInputLayout layout = this.textInputLayout;
      return layout.isLaidOut() && layout.isEnabled()
            && (this.pendingState != this.captionState || textView == null || !TextUtils.equals(textView.getText(), captionText));
   }

   /**
    * Equal states return at once and skip the layout calls at the end.
    */
   public final void updateCaptionVisibility(int fromState, boolean animate, int toState) {
      if (fromState == toState) {
         return;
      }
      if (animate) {
         AnimatorSet animatorSet = new AnimatorSet();
         this.captionAnimator = animatorSet;
         ArrayList<Animator> animators = new ArrayList<>();
         addFadeAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
         addFadeAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
         AnimatorSetUtils.playTogether(animatorSet, animators);
         TextView fromView = getCaptionView(fromState);
         TextView toView = getCaptionView(toState);
         // Start reveals the incoming view at alpha 0, so a delayed fade-in begins hidden. End
         // commits toState, hides the outgoing view as INVISIBLE so it keeps its space, and clears
         // a leaving error's text. It also forces the incoming view to its final offset and alpha
         // in case the fade was cut short.
         animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
               captionState = toState;
               captionAnimator = null;
               if (fromView != null) {
                  fromView.setVisibility(4);
                  if (fromState == 1) {
                     TextView error = errorView;
                     if (error != null) {
                        error.setText(null);
                     }
                  }
               }
               if (toView != null) {
                  toView.setTranslationY(0.0f);
                  toView.setAlpha(1.0f);
               }
            }

            @Override
            public final void onAnimationStart(Animator animator) {
               if (toView != null) {
                  toView.setVisibility(0);
                  toView.setAlpha(0.0f);
               }
            }
         });
         animatorSet.start();
      } else if (fromState != toState) {
         if (toState != 0) {
            TextView toView = getCaptionView(toState);
            if (toView != null) {
               toView.setVisibility(0);
               toView.setAlpha(1.0f);
            }
         }
         if (fromState != 0) {
            TextView fromView = getCaptionView(fromState);
            if (fromView != null) {
               fromView.setVisibility(4);
               if (fromState == 1) {
                  fromView.setText(null);
               }
            }
         }
         this.captionState = toState;
      }
      // These run on both paths, so with animation they run before captionState is updated.
      TextInputLayout layout = this.textInputLayout;
      layout.t();
      layout.w(animate, false);
      layout.z();
   }
}
