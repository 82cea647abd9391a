/*
 * Runnable that fits a product label into viewMoreTextView: it shows the full text when it fits,
 * else trims the name part and appends "..." and the suffix. It reads the laid-out width, so it
 * only gives a useful result after layout.
 */
package unnamed;

import android.graphics.Paint;

import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;

public final class ProductNameEllipsizer implements Runnable {

    public final OrderListItemProductNameView productNameView;

    public final String fullText;

    public final String namePart;

    public final String suffix;

    public ProductNameEllipsizer(OrderListItemProductNameView orderListItemProductNameView, String str, String str2, String str3) {
        this.productNameView = orderListItemProductNameView;
        this.fullText = str;
        this.namePart = str2;
        this.suffix = str3;
    }

    @Override
    public final void run() {
        OrderListItemProductNameView orderListItemProductNameView = this.productNameView;
        String str = this.fullText;
        String str2 = this.namePart;
        String str3 = this.suffix;
        MoreTextViewHolder binding = orderListItemProductNameView.binding;
        // Usable width is the view width minus both paddings; for example a width of 300 with 16
        // padding on each side leaves 268.
        int width = (binding.viewMoreTextView.getWidth() - binding.viewMoreTextView.getPaddingLeft()) - binding.viewMoreTextView.getPaddingRight();
        Paint paint = binding.viewMoreTextView.getPaint();
        float availableWidth = (float) width;
        if (paint.measureText(str) <= availableWidth) {
            binding.viewMoreTextView.setText(str);
            return;
        }
        // Shorten the name one character at a time until name, dots and suffix fit.
        String str4 = str2;
        while (str4.length() > 0 && paint.measureText(str4 + "..." + str3) > availableWidth) {
            str4 = str4.substring(0, str4.length() - 1);
        }
        // If not even one character of the name fits, the name and dots are dropped and only the
        // suffix is shown.
        if (str4.length() > 0) {
            str3 = str4 + "..." + str3;
        }
        binding.viewMoreTextView.setText(str3);
    }
}
