/*
 * Two-argument function whose behaviour is fixed by the branch number given at construction.
 * Branches 0 and 1 combine a coroutine context with one element, in the style of a fold step.
 * Branches 2, 3, 4, 5 and 8 turn text-related values into lists for saving: nested parts go
 * through f.a with a saver object and the StateScope, while plain numbers and strings are stored
 * as they are. Branch 7 unwraps a ValueHolder2, and the default branch keeps the first
 * MarkerElement it meets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SwitchFunction2 implements BinaryFunction {
    public final int branch;

    public SwitchFunction2(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int branch = this.branch;
        MarkerElement target = null;
        switch (branch) {
            case 0: {
                CoroutineContext left = (CoroutineContext) first;
                CoroutineContext.Element right = (CoroutineContext.Element) second;
                CoroutineContext acc = right;
                // Drops any element with the same key as right from left, so right replaces it. If
                // nothing remains, the result is right alone.
                CoroutineContext minus = left.minusKey(right.getKey());
                EmptyCoroutineContext leftCtx = EmptyCoroutineContext.INSTANCE;
                if (minus != leftCtx) {
                    ContinuationInterceptor.Key companion = ContinuationInterceptor.Key;
                    ContinuationInterceptor element = minus.get(companion);
                    // Without an interceptor in what remains, right is simply added at the end.
                    if (element == null)
                        acc = new CombinedContext(minus, right);
                    else {
                        // An interceptor is pulled out and put last. Example: left [A, I] and
                        // right B give ((A, B), I); if B shares A's key, left minus B is just I,
                        // so the result is (B, I).
                        CoroutineContext remaining = minus.minusKey(companion);
                        if (remaining == leftCtx)
                            acc = new CombinedContext(acc, element);
                        else
                            acc = new CombinedContext(new CombinedContext(remaining, right), element);
                    }
                }
                return acc;
            }
            case 1: {
                CoroutineContext left = (CoroutineContext) first;
                CoroutineContext.Element right = (CoroutineContext.Element) second;
                CoroutineContext acc;
                // A ContextElement2 is not added itself; the value from its prepareCopy() is added
                // instead.
                if (right instanceof ContextElement2) {
                    acc = left.plus(((ContextElement2) right).prepareCopy());
                } else {
                    acc = left.plus(right);
                }
                return acc;
            }
            case 2: {
                Float[] floats = new Float[2];
                TextTransform transform = (TextTransform) second;
                // A TextTransform is saved as [scaleX, skewX], in that order.
                floats[0] = transform.scaleX;
                floats[1] = transform.skewX;
                return ByteBufferEncoder.arrayListOf(floats);
            }
            case 3: {
                Object[] saved = new Object[2];
                StateScope scope = (StateScope) first;
                androidx.compose.ui.text.c.b item = (androidx.compose.ui.text.c.b) second;
                // item.a is stored as is, and only item.b goes through the saver f.i.
                saved[0] = item.a;
                saved[1] = androidx.compose.ui.text.f.a(item.b, androidx.compose.ui.text.f.i, scope);
                return ByteBufferEncoder.arrayListOf(saved);
            }
            case 4: {
                StateScope scope = (StateScope) first;
                List list = (List) second;
                // Saves each list element with the saver f.b_3, keeping the list's order and size.
                ArrayList savedList = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    savedList.add(androidx.compose.ui.text.f.a((androidx.compose.ui.text.a.a_2) list.get(i),
                            androidx.compose.ui.text.f.b_3, scope));
                }
                return savedList;
            }
            case 5: {
                Object[] saved = new Object[3];
                StateScope scope = (StateScope) first;
                ShadowSpec shadow = (ShadowSpec) second;
                long color = shadow.color;
                // Color and offset are wrapped in ColorValue and OffsetValue before saving, while
                // blurRadius is stored raw; the order is color, offset, blur.
                saved[0] = androidx.compose.ui.text.f.a(new ColorValue(color), androidx.compose.ui.text.f.o, scope);
                long offset = shadow.offset;
                saved[1] = androidx.compose.ui.text.f.a(new OffsetValue(offset), androidx.compose.ui.text.f.q, scope);
                saved[2] = shadow.blurRadius;
                return ByteBufferEncoder.arrayListOf(saved);
            }
            case 6:
                throw null;
            case 7:
                return ((ValueHolder2) second).value;
            case 8: {
                Object[] saved = new Object[4];
                StateScope scope = (StateScope) first;
                Quadruple quadruple = (Quadruple) second;
                StyleSpec firstStyle = quadruple.first;
                // All four parts of the Quadruple use the same saver f.h and are saved in order,
                // first to fourth.
                StateSaver saver = androidx.compose.ui.text.f.h;
                saved[0] = androidx.compose.ui.text.f.a(firstStyle, saver, scope);
                saved[1] = androidx.compose.ui.text.f.a(quadruple.second, saver, scope);
                saved[2] = androidx.compose.ui.text.f.a(quadruple.third, saver, scope);
                saved[3] = androidx.compose.ui.text.f.a(quadruple.fourth, saver, scope);
                return ByteBufferEncoder.arrayListOf(saved);
            }
            default: {
                MarkerElement current = (MarkerElement) first;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) second;
                // As a fold step, this keeps an earlier match; otherwise it takes the element only
                // if it is a MarkerElement, and returns null while none has been found.
                if (current != null) {
                    target = current;
                } else if (nextElement instanceof MarkerElement) {
                    target = (MarkerElement) nextElement;
                }
                return target;
            }
        }
    }
}
