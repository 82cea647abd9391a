/*
 * Global layout listener that shortens a ShowMoreTextView once its layout exists, then unregisters
 * itself. It cuts the text by a character limit or by a line limit and joins the kept part with
 * the ellipsis and the show-more text through TextJoiner.join. Finally it makes the last
 * linkText.length() characters clickable through ShowMoreClickSpan and tints them with
 * linkColorRes.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.utils.widget.ShowMoreTextView;

import java.util.Objects;

public final class ShowMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShowMoreTextView textView;

    public ShowMoreLayoutListener(ShowMoreTextView showMoreTextView) {
        this.textView = showMoreTextView;
    }

    @Override
    public final void onGlobalLayout() {
        ShowMoreTextView showMoreTextView = this.textView;
        String oldEndFraction = showMoreTextView.ellipsis;
        String newStartRadius = showMoreTextView.getText().toString();
        // The original text is captured only on the first run, before any shortening.
        if (!showMoreTextView.originalTextSaved) {
            showMoreTextView.originalText = showMoreTextView.getText().toString();
            showMoreTextView.originalTextSaved = true;
        }
        if (showMoreTextView.limitByCharacters) {
            int cornersSizeBottomRight = showMoreTextView.characterLimit;
            // A limit at or above the text length is only logged; min keeps the substring in
            // range, so a limit of 50 on 30 characters keeps all 30 and still appends the
            // show-more text.
            if (cornersSizeBottomRight >= newStartRadius.length()) {
                try {
                    throw new Exception("Character count cannot be exceed total line count");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String newEndRadius = newStartRadius.substring(0, Math.min(cornersSizeBottomRight, newStartRadius.length()));
            String endRadius = showMoreTextView.getShowMoreText();
            showMoreTextView.textUpdated = true;
            showMoreTextView.setText(TextJoiner.join(newEndRadius, oldEndFraction, endRadius));
        } else {
            int lineCount = showMoreTextView.lineLimit;
            // When the text already fits in lineLimit lines, the listener is removed and returns,
            // leaving the text without truncation or spans.
            if (lineCount >= showMoreTextView.getLineCount()) {
                try {
                    throw new Exception("Line Number cannot be exceed total line count");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    e2.getMessage();
                    showMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
            }
            String str = "";
            int position = 0;
            // Joins the first lineCount lines using the layout's line ends; ends at 20 and 41 with
            // a limit of 2 give the first 41 characters.
            for (int i = 0; i < lineCount; i++) {
                int lineEnd = showMoreTextView.getLayout().getLineEnd(i);
                String substring = newStartRadius.substring(position, lineEnd);
                str = str.concat(substring);
                position = lineEnd;
            }
            // Room is cut for the show-more text, the ellipsis and extraTrimLength; 41 characters
            // with lengths 9, 3 and 2 keep 27, and max stops a negative length.
            String newEndRadius2 = str.substring(0, Math.max(0, str.length() - (showMoreTextView.getShowMoreText().length() + oldEndFraction.length() + showMoreTextView.extraTrimLength)));
            String endRadius2 = showMoreTextView.getShowMoreText();
            showMoreTextView.textUpdated = true;
            showMoreTextView.setText(TextJoiner.join(newEndRadius2, oldEndFraction, endRadius2));
        }
        int color = showMoreTextView.getContext().getColor(showMoreTextView.linkColorRes);
        SpannableString spannableString = new SpannableString(showMoreTextView.getText());
        Objects.toString(showMoreTextView.getText());
        spannableString.setSpan(new ShowMoreClickSpan(showMoreTextView), showMoreTextView.getText().length() - showMoreTextView.linkText.length(), showMoreTextView.getText().length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(color), showMoreTextView.getText().length() - showMoreTextView.linkText.length(), showMoreTextView.getText().length(), 33);
        showMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
        showMoreTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Removing the listener keeps the setText calls above from rerunning this truncation on
        // the next layout.
        showMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
