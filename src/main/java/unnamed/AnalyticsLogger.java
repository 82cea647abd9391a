/*
 * Sends app events to Firebase Analytics: one event for adding a discount, with its parameters,
 * and parameterless login and logout events. The analytics instance is fetched once at
 * construction from the application and reused by every log method.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.domain.model.DiscountCreateEditParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

public final class AnalyticsLogger {
  public final FirebaseAnalytics analytics;
  
  @javax.inject.Inject
  public AnalyticsLogger(Application app) {
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
    // getClass() here serves only as a null check on the returned instance.
    instance.getClass();
    analytics = instance;
  }
  
  public final void logAddDiscount(DiscountCreateEditParams params) {
    // Each pair maps an event parameter name to one getter of the discount params, which fixes the
    // key set at these eighteen names. bundleOf stores each value by its runtime type and throws
    // IllegalArgumentException for a type it cannot put in a Bundle.
    Pair[] pairs = {
      new Pair<>("discountId", params.getDiscountId()), new Pair<>("name", params.getName()), new Pair<>("context", params.getContext()), new Pair<>("contextList", params.getContextList()), new Pair<>("discountType", params.getDiscountType()), new Pair<>("discountValue", params.getDiscountValue()), new Pair<>("currency", params.getCurrency()), new Pair<>("discountCondition", params.getDiscountCondition()), new Pair<>("conditionValue", params.getConditionValue()), new Pair<>("startDatetime", params.getStartDatetime()), new Pair<>("expireDatetime", params.getExpireDatetime()), new Pair<>("acquisitionContext", params.getAcquisitionContext()), new Pair<>("contextListAcquisition", params.getContextListAcquisition()), new Pair<>("acquisitionType", params.getAcquisitionType()), new Pair<>("discountMethod", params.getDiscountMethod()), new Pair<>("discountStatus", params.getDiscountStatus()), new Pair<>("totalDiscountQuantity", params.getTotalDiscountQuantity()), new Pair<>("acquisitionValue", params.getAcquisitionValue())
    };
    Bundle logIt = BundleKt.bundleOf(pairs);
    analytics.logEvent("add_discount", logIt);
  }
  
  public final void logLogin(String token, String email) {
    // The email is only null-checked, and neither it nor the token reaches the event, which
    // carries an empty Bundle.
    email.getClass();
    Pair[] pairs = {};
    Bundle logIn = BundleKt.bundleOf(pairs);
    analytics.logEvent("login", logIn);
  }

  public final void logLogout(String token) {
    // Null-checks the token; the logout event also carries no parameters.
    token.getClass();
    Pair[] pairs = {};
    Bundle logOut = BundleKt.bundleOf(pairs);
    analytics.logEvent("logOut", logOut);
  }
}
