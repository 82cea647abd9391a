/*
 * Maps a ShapePath through an Android Matrix. The start point and each command are transformed by
 * one mapper, and a new ShapePath is built from the results in the original command order.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class PathTransformer {
    public static final ShapePath transformPath(ShapePath path, Matrix matrix) {
        path.getClass();
        // One two-element buffer is reused for every point. Coordinates go in, Matrix.mapPoints
        // overwrites them in place, and the result is packed into a long.
        final float[] point = new float[2];
        Object mapper = new Object() {
            public final long mapPoint(float x, float y) {
                point[0] = x;
                point[1] = y;
                matrix.mapPoints(point);
                return PointPacker.pack(point[0], point[1]);
            }
        };
        long mappedStart = Bits.mapPacked(PointPacker.pack(path.x, path.y), mapper);
        ListBuilder listBuilder = ByteBufferEncoder.createListBuilder();
        List<PathCommand> commands = path.commands;
        int size = commands.size();
        for (int i = 0; i < size; i++) {
            listBuilder.add(commands.get(i).transform(mapper));
        }
        return new ShapePath(listBuilder.build(), Bits.unpackX(mappedStart), Bits.unpackY(mappedStart));
    }
}
