/*
 * Implements DensityScope by forwarding almost every call to a ViewLayerCallbacks that it creates
 * and owns. toPx alone is computed here, multiplying by getDensity, which itself comes from the
 * delegate. The scope field is public and mutable, and no method here reads it.
 */
package unnamed;

public final class DensityDelegate implements DensityScope {
    public final ViewLayerCallbacks delegate;
    public ItemListener2 scope;

    public DensityDelegate() {
        ViewLayerCallbacks viewLayerCallbacks = new ViewLayerCallbacks();
        delegate = viewLayerCallbacks;
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float toPxFromTextUnit(long value) {
        return delegate.toPxFromTextUnit(value);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final float toPx(float value) {
        // For example, 10 at density 2.5 gives 25 pixels.
        return value * getDensity();
    }

    @Override
    public final ViewLayerCallbacks.DrawParams getDrawScope() {
        // Returns the delegate's drawParams field reference directly.
        return delegate.drawParams;
    }

    @Override
    public final long getSize() {
        return delegate.getSize();
    }

    @Override
    public final int roundToPx(float value) {
        return delegate.roundToPx(value);
    }

    @Override
    public final void draw(long from, long to, AbstractValueWriter abstractValueWriter) {
        delegate.draw(from, to, abstractValueWriter);
    }

    @Override
    public final long toDpSize(long value) {
        return delegate.toDpSize(value);
    }

    @Override
    public final float toDpFromPx(long value) {
        return delegate.toDpFromPx(value);
    }
}
