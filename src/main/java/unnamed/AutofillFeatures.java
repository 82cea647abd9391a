/*
 * Lists the SMS and missed-call retrieval features as Play services Feature objects, each named
 * with a version number.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AutofillFeatures {
    public static final Feature[] ALL_FEATURES = new Feature[]{
            new Feature("sms_code_autofill", 2),
            new Feature("sms_code_browser", 2),
            new Feature("sms_retrieve", 1),
            USER_CONSENT_FEATURE = new Feature("user_consent", 3),
            new Feature("missed_call_retriever", 2),
            new Feature("missed_call_retriever_user_consent", 1)
    };
    /**
     * Assigned inside the array initializer, so it is the same object as the fourth entry of
     * ALL_FEATURES.
     */
    public static final Feature USER_CONSENT_FEATURE;
}
