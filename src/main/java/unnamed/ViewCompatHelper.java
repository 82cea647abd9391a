/*
 * Static wrappers around View autofill and content-capture calls, each kept in its own nested
 * class. createAutofillInfo wraps the view's AutofillId for API 26 and above.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCompatHelper {
    public static AutofillIdHolder createAutofillInfo(View view) {
        // Below API 26 there is no AutofillId to read, so the method returns null and callers must
        // handle that.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = AutofillApi.getAutofillId(view);
            return new AutofillIdHolder(id, 5);
        }
        return null;
    }

    public static final class AutofillApi {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    public static final class ContentCaptureApi {
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class ContentCaptureImportanceApi {
        public static void setImportantForContentCapture(View view) {
            view.setImportantForContentCapture(1);
        }
    }
}
