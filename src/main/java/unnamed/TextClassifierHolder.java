/*
 * Pairs a TextView with its TextClassifier. The nested helper looks up the classifier through the
 * TextClassificationManager system service.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextView textView;
    public TextClassifier textClassifier;

    public static final class Api26Helper {
        public static TextClassifier getTextClassifier(TextView textView) {
            TextClassificationManager textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class);
            // If the service is unavailable, the helper returns TextClassifier.NO_OP instead of
            // null, so callers always get a classifier.
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
    }
}
