/*
 * Builds, once at class load, one shared map from a packed pair of color space ids to the
 * transform between them. Three entries are added: primary to primary, primary to secondary and
 * secondary to primary.
 */
package unnamed;

public final class ConnectionTable {
    public static final IntKeyMap<ColorTransform> connections;

    static {
        // loads the holder class of the shared empty map
        IntKeyMap emptyMap = IntKeyMaps.EMPTY;
        IntKeyMap<ColorTransform> map = new IntKeyMap<>();
        // Each key is (destination id << 6) | source id, matching the transform's second and first
        // argument. With ids 2 and 1, for example, (2 << 6) | 1 = 129. Keys stay distinct only
        // while each id is below 64.
        map.put(ColorSpacePresets.primary.id | (ColorSpacePresets.primary.id << 6),
                new IdentityColorTransform(ColorSpacePresets.primary, ColorSpacePresets.primary, 1));
        map.put((ColorSpacePresets.secondary.id << 6) | ColorSpacePresets.primary.id,
                new ColorTransform(ColorSpacePresets.primary, ColorSpacePresets.secondary, 0));
        map.put((ColorSpacePresets.primary.id << 6) | ColorSpacePresets.secondary.id,
                new ColorTransform(ColorSpacePresets.secondary, ColorSpacePresets.primary, 0));
        connections = map;
    }
}
