/*
 * Picks one of many unrelated conversions by the index fixed at construction. Some cases wrap a
 * Resource2's status, message and data into a typed result. Others rebuild saved text, size,
 * offset and range values from lists, and many just return Unit. Cases that restore from a list
 * read positions 0 and 1 and treat Boolean.FALSE or null as no value. A missing required value
 * ends in NullPointerException rather than a default.
 */
package unnamed;

import android.content.res.Resources;

import com.dorleren.hantal.goshopier.domain.model.PictureUploadResponse;
import com.dorleren.hantal.goshopier.domain.model.SetPermissionsResponse;
import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.domain.model.SubVariation;
import com.dorleren.hantal.goshopier.domain.model.VariationResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

public final class ConverterFunction implements Callback4 {
    public final int caseIndex;

    public ConverterFunction(int i) {
        this.caseIndex = i;
    }

    /**
     * The source argument is not kept; only the index decides behavior.
     */
    public ConverterFunction(ConverterSource source, int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices without their own case, including negatives and anything above 28, fall to
        // default and return Unit.
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5: {
                Resource2 resource = (Resource2) obj;
                Status status = resource.status;
                String str = resource.message;
                // The data field is cast without a check, so a Resource2 holding another payload
                // type fails here with ClassCastException.
                return new PictureUploadResult(status, str, (PictureUploadResponse) resource.data);
            }
            case 6: {
                Resource2 resource = (Resource2) obj;
                Status status = resource.status;
                String str = resource.message;
                return new PictureUploadResult(status, str, (PictureUploadResponse) resource.data);
            }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                Resource2 resource = (Resource2) obj;
                Status status = resource.status;
                String str = resource.message;
                return new SetResult(status, str, (SetResponse) resource.data);
            }
            case 10:
                return ResourceFileSystem.h((ZipEntry) obj);
            case 11: {
                List sav = (List) obj;
                Object spans = sav.get(1);
                TextSaver saver = androidx.compose.ui.text.f.a_4;
                // Position 1 holds the saved spans; Boolean.FALSE or null mean no annotations,
                // otherwise the span saver's restore callback rebuilds the list.
                List annotations = Intrinsics.areEqual(spans, Boolean.FALSE) || spans == null ? null : (List) ((Callback4) saver.restore).invoke(spans);
                Object textValue = sav.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }
                // Throws NullPointerException when position 0 held null, so the text is required
                // even though the annotations are optional.
                text.getClass();
                return new androidx.compose.ui.text.a(annotations, text);
            }
            case 12: {
                List sav = (List) obj;
                Object first = sav.get(0);
                LengthUnit[] types = TextUnit.TYPES;
                Callback4<Object, Object> restore = androidx.compose.ui.text.f.p.e;
                Boolean no = Boolean.FALSE;
                Intrinsics.areEqual(first, no);
                TextUnit firstUnit;
                if (first != null) {
                    firstUnit = (TextUnit) restore.invoke(first);
                } else {
                    firstUnit = null;
                }
                // A null first entry arrives here as null and reading rawValue throws
                // NullPointerException, so both indent values are required.
                long firstValue = firstUnit.rawValue;
                Object rest = sav.get(1);
                Intrinsics.areEqual(rest, no);
                TextUnit restUnit = null;
                if (rest != null) {
                    restUnit = (TextUnit) restore.invoke(rest);
                }
                long restValue = restUnit.rawValue;
                return new TextIndentValue(firstValue, restValue);
            }
            case 13: {
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new TextUnit(TextUnit.NAN_BITS);
                }
                List list = (List) obj;
                Object sizeValue = list.get(0);
                Number number = sizeValue != null ? (Float) sizeValue : null;
                float floatValue = number.floatValue();
                Object typeValue = list.get(1);
                LengthUnit type = typeValue != null ? (LengthUnit) typeValue : null;
                long packed = type.packedValue;
                // The low 32 bits take the raw float bits and the unit's packedValue is ORed over
                // them. Masking with 0xffffffffL stops a negative float from sign-extending into
                // the high bits, so -1f becomes 0x00000000BF800000 before the OR.
                return new TextUnit(Float.floatToRawIntBits(floatValue) & 0xffffffffL | packed);
            }
            case 14: {
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new Offset(9205357640488583168L);
                }
                List list = (List) obj;
                Object xValue = list.get(0);
                Number x = xValue != null ? (Float) xValue : null;
                float floatValue = x.floatValue();
                Object yValue = list.get(1);
                Float y = yValue != null ? (Float) yValue : null;
                float floatValue1 = y.floatValue();
                long xBits = Float.floatToRawIntBits(floatValue);
                // x goes to the high 32 bits and y to the low 32, so x = 1f and y = 2f pack to
                // 0x3F80000040000000. Shifting xBits left by 32 discards its sign extension, while
                // y needs the mask.
                return new Offset(Float.floatToRawIntBits(floatValue1) & 0xffffffffL | xBits << 32);
            }
            case 15: {
                List saved = (List) obj;
                ArrayList arrayList = new ArrayList(saved.size());
                int size = saved.size();
                for (int i = 0; i < size; i++) {
                    Object item = saved.get(i);
                    TextSaver rangeSaver = androidx.compose.ui.text.f.b_3;
                    androidx.compose.ui.text.a.a_2 range;
                    // An entry of Boolean.FALSE or null becomes null and the getClass call below
                    // then throws, so every entry must restore to a range. The output keeps input
                    // order and size.
                    if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (androidx.compose.ui.text.a.a_2) ((Callback4) rangeSaver.restore).invoke(item);
                    }
                    range.getClass();
                    arrayList.add(range);
                }
                return arrayList;
            }
            case 16: {
                String value = obj != null ? (String) obj : null;
                // Null input fails with NullPointerException instead of being wrapped.
                return new StringHolder(Objects.requireNonNull(value));
            }
            case 17: {
                Object first = ((List) obj).get(0);
                (first != null ? (TextEntry) first : null).getClass();
                throw null;
            }
            case 18: {
                ItemIterable iterable = (ItemIterable) obj;
                return iterable.iterator();
            }
            case 19: {
                Resource2 resource = (Resource2) obj;
                Status status = resource.status;
                String str = resource.message;
                return new SetPermissionsResult(status, str, (SetPermissionsResponse) resource.data);
            }
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23: {
                Resources system = (Resources) obj;
                boolean z = true;
                // Only the uiMode bits under mask 0x30 are compared: uiMode 0x21 gives 0x20, which
                // is 32, so true; 0x11 gives 0x10, so false.
                return (system.getConfiguration().uiMode & 0x30) != 32 ? false : z;
            }
            case 24:
                return Unit.INSTANCE;
            case 25: {
                SubVariation subVar = (SubVariation) obj;
                // String.valueOf turns a null name into the text "null" rather than failing.
                return String.valueOf(subVar.getName());
            }
            case 26: {
                Resource2 resource = (Resource2) obj;
                Status status = resource.status;
                String str = resource.message;
                return new VariationFetchResult(status, str, (VariationResponse) resource.data);
            }
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
