/*
 * Builds autofill ids for virtual children of one view inside a content capture session.
 * getAutofillId takes the host view's autofill id from ViewCompatHelper and asks the session to
 * derive a child id from it. AutofillApi holds static methods that pass each session call straight
 * through.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureAutofill {
    /**
     * Stored as Object and cast back to ContentCaptureSession where it is used.
     */
    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId getAutofillId(long j) {
        // ContentCaptureSession exists only from API 29, so older devices always get null.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        AutofillIdHolder holder = ViewCompatHelper.createAutofillInfo(this.view);
        // A null holder stops here with NullPointerException, before any session call.
        Objects.requireNonNull(holder);
        // For example, virtual id 3 under the host id gives the session's id for child 3 of that
        // view.
        return AutofillApi.newAutofillId((ContentCaptureSession) this.session, (AutofillId) holder.autofillId, j);
    }

    /**
     * Each method forwards its arguments unchanged to the matching ContentCaptureSession method,
     * so callers must themselves be on API 29 or later.
     */
    public static final class AutofillApi {
        public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
            return session.newAutofillId(parent, virtualId);
        }

        public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parent, long virtualId) {
            return session.newVirtualViewStructure(parent, virtualId);
        }

        public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
            session.notifyViewAppeared(structure);
        }

        public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId autofillId) {
            session.notifyViewDisappeared(autofillId);
        }

        public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId autofillId, String text) {
            session.notifyViewTextChanged(autofillId, text);
        }

        public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parent, long[] virtualIds) {
            session.notifyViewsDisappeared(parent, virtualIds);
        }
    }
}
