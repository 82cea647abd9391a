/*
 * Supplies a preset paint object pool and lookup tables that turn Paint style and join constants
 * into small switch indices.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    /**
     * Each call returns a fresh pool holding a new Paint with fixed flags and size 3, so nothing
     * is shared between calls.
     */
    public static final ObjectPool create() {
        ObjectPool objectPool = new ObjectPool();
        objectPool.data = new Paint(0x07);
        objectPool.size = 0x03;
        return objectPool;
    }

    public static final class SwitchMaps {
        public static final int[] $SwitchMap$android$graphics$Paint$Style;
        public static final int[] $SwitchMap$android$graphics$Paint$Join;

        static {
            // Tables are sized by the enum's value count and indexed by ordinal, and unmapped
            // entries stay 0; here only STROKE maps to 1, while FILL and FILL_AND_STROKE read 0.
            int[] styleMap = new int[Paint.Style.values().length];
            // If a constant is missing from the platform enum, NoSuchFieldError is swallowed and
            // that entry stays 0.
            try {
                styleMap[Paint.Style.STROKE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            int[] capMap = new int[Paint.Cap.values().length];
            try {
                capMap[Paint.Cap.BUTT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                capMap[Paint.Cap.ROUND.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                capMap[Paint.Cap.SQUARE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$android$graphics$Paint$Style = styleMap;
            int[] joinMap = new int[Paint.Join.values().length];
            try {
                joinMap[Paint.Join.MITER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                joinMap[Paint.Join.BEVEL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                joinMap[Paint.Join.ROUND.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$android$graphics$Paint$Join = joinMap;
        }
    }
}
