/*
 * Chooses the DocumentData value for a text keyframe. When a value callback is set, it passes the
 * frame range, the start and end values and both progress values to that callback and returns its
 * result. Without a callback, text is not blended: it returns the start value, and switches to the
 * end value only when the keyframe's progress is exactly 1.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframeAnimation extends BaseKeyframeAnimation2 {
    @Override
    public final Object getValue(x42 keyframe, float keyframeProgress) {

        Object startKeyframeValue;
        IntValueBox intValueBox;
        float startFrame;
        Float endFrame;
        float endFrameValue;
        DocumentData startValue;

        startKeyframeValue = keyframe.b;

        intValueBox = this.valueCallback;

        if (intValueBox != null) {

            startFrame = keyframe.g;

            endFrame = keyframe.h;

            // A missing end frame becomes Float.MAX_VALUE, so the callback receives an open-ended
            // range.
            if (endFrame == null) {

                endFrameValue = Float.MAX_VALUE;
            } else {
                endFrameValue = endFrame.floatValue();
            }

            startValue = (DocumentData) startKeyframeValue;

            Object value = keyframe.c;

            // With no end value, the start value is passed as both start and end.
            if (value == null) {
                value = startValue;
            }

            return (DocumentData) intValueBox

                    .resolveValue(

                            startFrame,
                            endFrameValue,
                            startValue,
                            (DocumentData) value,
                            keyframeProgress,
                            this.getInterpolatedProgress(),
                            this.progress);
        } else {

            // Only exactly 1.0 counts; for example, progress 0.99 still returns the start value.
            if (keyframeProgress == 1.0F) {

                Object value = keyframe.c;

                if (value != null) {

                    return (DocumentData) value;
                }
            }

            return (DocumentData) startKeyframeValue;
        }
    }

    public DocumentDataKeyframeAnimation(List keyframes) {

        super(keyframes);
    }
}
