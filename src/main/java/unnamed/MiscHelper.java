/*
 * Collects small static helpers that build strings, write parcel list headers, validate
 * dimensions, encode map pairs or throw specific exceptions. It also holds one class that
 * implements several single-method interfaces and picks its behavior by the mode given at
 * construction. Modes 7, 10, 12 and 13 are tested explicitly, and every other mode falls to each
 * method's default branch. The methods extract, onApplyInsets, onFailure and then ignore the mode,
 * so an instance is meaningful only for the interface its mode was chosen for.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.DateTimeException;

public final class MiscHelper implements DoubleTransfer, ThrowingFunction, Transform, WindowInsetsCallback, OnFailureListener, InstanceFactory, LibraryVersionComponent.VersionExtractor, Continuation2 {
    public final int type;

    public MiscHelper(int i) {
        this.type = i;
    }

    public static String appendChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

    public static String appendSegment(String str, Segment segment) {
        return new StringBuilder(str).append(segment).toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The number is placed between the third and fourth strings; a null number appears as "null".
     */
    public static StringBuilder buildWithNumber(Integer number, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(number).append(str4);
    }

    /**
     * Writes the given int and then the list size, and only then returns the iterator, so the
     * caller writes the elements after this header. An empty list still writes both ints.
     */
    public static Iterator writeListHeader(Parcel parcel, int i, List list) {
        parcel.writeInt(i);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void validateAll(int i, int i2, int i3, int i4, int i5) {
        DimenUtils.validate(i);
        DimenUtils.validate(i2);
        DimenUtils.validate(i3);
        DimenUtils.validate(i4);
        DimenUtils.validate(i5);
    }

    /**
     * Both values go through the same encoder. If the two keys are equal, the second put
     * overwrites the first.
     */
    public static void putEncodedPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, ValueEncoder.INSTANCE.encode(i));
        hashMap.put(str2, ValueEncoder.INSTANCE.encode(i2));
    }

    /**
     * Calls toString on the argument, so a null argument throws NullPointerException instead of
     * IllegalArgumentException.
     */
    public static void throwIllegalArgumentFor(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The prefix comes first, then the object; a null object appears as "null".
     */
    public static void throwDateTime(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new DateTimeException(message);
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void appendNumberPair(StringBuilder sb, Integer first, String str, Integer second, String str2) {
        sb.append(first);
        sb.append(str);
        sb.append(second);
        sb.append(str2);
    }

    /**
     * The builder passed in is left holding the full message when the exception is thrown.
     */
    public static void throwIllegalArgumentWith(StringBuilder sb, Object obj) {
        sb.append(obj);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwJsonData(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new JsonDataException(message);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIoException(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object obj) {
        // Mode 7 turns a throwable into an error resource with no data. Any other mode passes the
        // value, cast to a crash report, to the sender's static a.
        switch (this.type) {
            case 7:
                Throwable th = (Throwable) obj;
                String message = th.getMessage();
                // A throwable without a message yields an empty message rather than null.
                if (message == null) {
                    message = "";
                }
                return new Resource2<>(Status.ERROR, null, message);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    @Override
    public double transform(double d) {
        switch (this.type) {
            // For example, 0.02 is below the threshold and becomes about 0.00155. For -0.5, the
            // power branch runs on 0.5 to give about 0.214, and the result is -0.214.
            case 10:
                double abs;
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // piecewise gamma curve, the sign of the input is kept
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4) : abs * 0.07739938080495357, d);
            // Any other mode evaluates ColorTransfers' shared default parameters at d.
            default:
                float[] coefficients = ColorTransfers.DEFAULT_COEFFICIENTS;
                return ColorTransfers.evaluate(ColorTransfers.DEFAULT_PARAMETERS, d);
        }
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        int i = BaseActivity.NO_FLAGS;
        // Pads the view by the insets for the queried type mask and returns the wrapper's consumed
        // constant instead of the insets it was given.
        InsetsValues insets = windowInsetsCompat.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsWrapper.CONSUMED;
    }

    @Override
    public Object createInstance() {
        // Mode 12 gives a Gson linked tree map, mode 13 a concurrent hash map and any other mode a
        // tree set; each call creates a new instance.
        switch (this.type) {
            case 12:
                return new LinkedTreeMap<>();
            case 13:
                return new ConcurrentHashMap<>();
            default:
                return new TreeSet<>();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        exc.getMessage();
    }

    @Override
    public PendingTask then(Object obj) {
        return FirebaseRemoteConfig.d((ConfigContainer) obj);
    }
}
