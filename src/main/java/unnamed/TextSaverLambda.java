/*
 * A two-argument function whose behaviour is chosen by kind. Kinds 0, 1 and the default take an
 * accumulator and a coroutine context element. Kind 0 reports whether any element is a
 * ContextElement2, kind 1 counts elements, and the default collects ContextStateElement states
 * into a SlotBuffer. Kinds 2 through 10 take a StateSaverScope and a text-related value and return
 * a saveable form: a single field, a list, or nested f.a results.
 */
package unnamed;

import androidx.compose.ui.text.f;

import java.util.ArrayList;
import java.util.List;

public final class TextSaverLambda implements BinaryFunction {
    public final int kind;

    public TextSaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        kotlin.coroutines.d.a element;
        switch (kind) {
            case 0: {
                boolean accumulated = (Boolean) a;
                element = (kotlin.coroutines.d.a) b;
                // Once the accumulator is true it stays true; for example, false, then a
                // ContextElement2, then any element yields true.
                return accumulated || element instanceof ContextElement2;
            }
            case 1: {
                int count = (Integer) a;
                element = (kotlin.coroutines.d.a) b;
                // The element is ignored and each call adds one, so starting from 0 over three
                // elements gives 3.
                return count + 1;
            }
            case 2: {
                StateSaverScope scope = (StateSaverScope) a;
                androidx.compose.ui.text.a text = (androidx.compose.ui.text.a) b;
                // Saves a two-item list of the text's e field and f.a applied to its c field.
                return ByteBufferEncoder.arrayListOf(new Object[]{text.e, f.a(text.c, f.a_4, scope)});
            }
            case 3: {
                StateSaverScope scope = (StateSaverScope) a;
                return ((ValueWrapper) b).value;
            }
            case 4: {
                StateSaverScope scope = (StateSaverScope) a;
                return ((WeightSpec) b).weight;
            }
            case 5: {
                StateSaverScope scope = (StateSaverScope) a;
                return ((ScalarWrapper) b).value;
            }
            case 6: {
                StateSaverScope scope = (StateSaverScope) a;
                PackedIntPair pair = (PackedIntPair) b;
                // Splits a 64-bit packed value into its high and low 32-bit ints; for example,
                // 0x0000000500000003 gives [5, 3].
                return ByteBufferEncoder.arrayListOf(new Integer[]{(int) (pair.packed >> 32), (int) (pair.packed & 0xffffffffL)});
            }
            case 7: {
                StateSaverScope scope = (StateSaverScope) a;
                PackedOffset it = (PackedOffset) b;
                // A value equal to the given constant saves as Boolean.FALSE. Otherwise the high
                // and low 32 bits are read as float bits and saved as a two-float list.
                return (it == null ? false : PackedOffset.packedEquals(it.packedValue, 9205357640488583168L)) ? Boolean.FALSE : ByteBufferEncoder.arrayListOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (it.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (it.packedValue & 0xffffffffL)))});
            }
            case 8: {
                StateSaverScope scope = (StateSaverScope) a;
                List<LocaleItem> list = ((LocaleItemList) b).items;
                // The result list is pre-sized to the item count, and each LocaleItem is saved
                // through f.a in list order.
                ArrayList res = new ArrayList(list.size());
                for (int i2 = 0; i2 < list.size(); i2++) {
                    res.add(f.a((LocaleItem) list.get(i2), f.s, scope));
                }
                return res;
            }
            case 9: {
                StateSaverScope scope = (StateSaverScope) a;
                // The locale is saved as its language-tag string.
                return ((LocaleItem) b).locale.toLanguageTag();
            }
            case 10: {
                StateSaverScope scope = (StateSaverScope) a;
                ItemState2 spanStyle = (ItemState2) b;
                // Saves fourteen entries in fixed positions, with a literal -1 at position 5, so
                // any matching restore must read the same positions.
                return ByteBufferEncoder.arrayListOf(new Object[]{f.a(new OffsetDefaults(spanStyle.foreground.colorValue()), f.o, scope), f.a(new TextUnitValue(spanStyle.fontSize), f.p, scope), f.a(spanStyle.fontWeight, f.l, scope), spanStyle.fontStyle, spanStyle.fontSynthesis, -1, spanStyle.fontFeatureSettings, f.a(new TextUnitValue(spanStyle.letterSpacing), f.p, scope), f.a(spanStyle.baselineShift, f.m, scope), f.a(spanStyle.textGeometricTransform, f.k, scope), f.a(spanStyle.localeList, f.r, scope), f.a(new OffsetDefaults(spanStyle.background), f.o, scope), f.a(spanStyle.textDecoration, f.j, scope), f.a(spanStyle.shadow, f.n, scope)});
            }
            default: {
                SlotBuffer slotBuffer = (SlotBuffer) a;
                element = (kotlin.coroutines.d.a) b;
                // Elements that are not ContextStateElement pass through unchanged, and index
                // advances only for matching ones.
                if (element instanceof ContextStateElement) {
                    ContextStateElement<Object> jobToAwait = (ContextStateElement) element;
                    Object state = jobToAwait.updateState();
                    // values and jobs are written at the same index before it increments, so the
                    // two arrays stay aligned. Both must have room for every matching element.
                    slotBuffer.values[slotBuffer.index] = state;
                    ContextStateElement<Object>[] jobs = slotBuffer.jobs;
                    int index = slotBuffer.index;
                    slotBuffer.index = index + 1;
                    jobs[index] = jobToAwait;
                }
                return slotBuffer;
            }
        }
    }
}
