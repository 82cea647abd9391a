/*
 * Passes the source, destination and render intent only to the superclass, and transform ignores
 * them.
 */
package unnamed;

/**
 * Transform that returns its input unchanged.
 */
public final class LongIdentityMapper extends ColorTransform {

    @Override
    public final long transform(long v) {
        return v;
    }

    public LongIdentityMapper(ColorSpace2 source, ColorSpace2 destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
