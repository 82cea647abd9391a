/*
 * Contract for a measurement backend: event logging, user and conditional user properties, app and
 * screen identifiers, event id generation, ad unit exposure timing and default event parameters.
 * It carries no state or implementation of its own.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {

    void logEvent(String origin, String name, Bundle bundle);

    Map getUserProperties(String origin, String name, boolean getInternal);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    long generateEventId();

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    void setDefaultEventParameters(Bundle defaultParameters);

    void setConditionalUserProperty(String origin, String name, Bundle value);

    List getConditionalUserProperties(String origin, String packageName);

    int getMaxUserProperties(String packageName);
}
