/*
 * Records a list of operations, each with its own integer and object argument slots, and later
 * replays them in the order they were pushed. push appends an operation and reserves its slots at
 * the end of two parallel arrays. The StackWriter helpers then fill the object slots of the most
 * recently pushed operation. execute walks the operations with a Cursor2 whose bases point at each
 * operation's slots, then clear resets the counts and nulls the used object slots so they hold no
 * references.
 */
package unnamed;

import java.util.Arrays;

public final class FrameStack extends AbstractValueWriter {
    public int objectCount;
    public int frameCount;
    public int intCount;
    /**
     * All three arrays start with capacity 16 and grow in push as needed.
     */
    public Opcodes[] frames = new Opcodes[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    /**
     * A read view over the arguments of the operation being applied: index is its position in
     * frames, and the bases are the offsets of its first int slot and first object slot.
     */
    public final class Cursor2 {
        public int index;
        public int intBase;
        public int objBase;

        public final int getInt(int offset) {
            return FrameStack.this.ints[this.intBase + offset];
        }

        public final <T> T getObject(int offset) {
            return (T) FrameStack.this.objects[this.objBase + offset];
        }
    }

    public FrameStack() {
        super(0);
    }

    public final void push(Opcodes opcode) {
        int frameCount = this.frameCount;
        Opcodes[] frames = this.frames;
        int length = frames.length;
        if (frameCount == length) {
            // Growth adds the current size capped at 1024, so capacity doubles up to 1024 and then
            // grows by 1024 at a time; for example 16 becomes 32 and 2048 becomes 3072.
            Opcodes[] newFrames = new Opcodes[(frameCount > 1024 ? 1024 : frameCount) + frameCount];
            System.arraycopy(frames, 0, newFrames, 0, frameCount);
            this.frames = newFrames;
        }
        int intBase = this.intCount;
        int size = opcode.intSlots;
        int count = opcode.objectSlots;
        int newSize = intBase + size;
        int[] iArr = this.ints;
        int length1 = iArr.length;
        if (newSize > length1) {
            int newCapacity = (length1 > 1024 ? 1024 : length1) + length1;
            // If one growth step is still short, the array is sized to exactly what is needed; for
            // example length 16 needing 40 slots gives 40, not 32.
            int[] newInts = new int[newCapacity >= newSize ? newCapacity : newSize];
            ArrayUtils.copyInto(0, 0, length1, iArr, newInts);
            this.ints = newInts;
        }
        int newObjectCount = this.objectCount + count;
        Object[] objArr = this.objects;
        int length2 = objArr.length;
        if (newObjectCount > length2) {
            int newCapacity2 = (length2 <= 1024 ? length2 : 1024) + length2;
            Object[] newObjects = new Object[newCapacity2 >= newObjectCount ? newCapacity2 : newObjectCount];
            System.arraycopy(objArr, 0, newObjects, 0, length2);
            this.objects = newObjects;
        }
        // The counts change only after every array has room for the new operation.
        this.frames[this.frameCount++] = opcode;
        this.intCount += opcode.intSlots;
        this.objectCount += count;
    }

    /**
     * Int slots hold no references, so resetting their count is enough; object slots are nulled up
     * to objectCount.
     */
    public final void clear() {
        this.frameCount = 0;
        this.intCount = 0;
        Arrays.fill(this.objects, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final boolean isEmpty() {
        return this.frameCount == 0;
    }

    public final boolean isNotEmpty() {
        return this.frameCount != 0;
    }

    /**
     * Frames run in push order, and the stack is cleared at the end even when nothing was queued.
     * A throwing frame propagates without clearing; when an error handler is given, the throwable
     * is first decorated with an invokable that carries the properties and the handler.
     */
    public final void execute(ValueHolder5<?> valueHolder5, Properties properties, Scope2 scope2, ErrorHandler errorHandler) {
        if (isNotEmpty()) {
            Cursor2 cursor = new Cursor2();
            while (true) {
                Opcodes frame = this.frames[cursor.index];
                try {
                    frame.apply(cursor, valueHolder5, properties, scope2, errorHandler);
                } catch (Throwable th) {
                    if (errorHandler != null) {
                        autoclose.decorate(th, new SwitchInvokable(27, properties, errorHandler));
                    }
                    throw th;
                }
                // The index is read back from the cursor, and frameCount is read after apply, so
                // an apply that moves the index or pushes frames changes what runs next.
                int index = cursor.index;
                int frameCount = this.frameCount;
                if (index >= frameCount) {
                    break;
                }
                // Advance the cursor past the slots used by the frame that just ran
                Opcodes current = this.frames[index];
                // For example, after a frame with 2 int slots and 1 object slot at bases 0 and 0,
                // the next frame reads from int base 2 and object base 1.
                cursor.intBase += current.intSlots;
                cursor.objBase += current.objectSlots;
                index++;
                cursor.index = index;
                if (index >= frameCount) {
                    break;
                }
            }
        }
        clear();
    }

    public static final class StackWriter {
        /**
         * The top frame's object slots start at objectCount minus its objectSlots; writeOne fills
         * the first of them.
         */
        public static final void writeOne(FrameStack frameStack, Object obj) {
            frameStack.objects[frameStack.objectCount - frameStack.frames[frameStack.frameCount - 1].objectSlots] = obj;
        }

        /**
         * Offsets i and i2 count from the top frame's first object slot; for example, with
         * objectCount 5 and a top frame of 3 object slots, offset 1 writes index 3.
         */
        public static final <T, U> void writeTwo(FrameStack frameStack, int i, T obj, int i2, U obj2) {
            int objectBase = frameStack.objectCount - frameStack.frames[frameStack.frameCount - 1].objectSlots;
            Object[] objects = frameStack.objects;
            objects[i + objectBase] = obj;
            objects[objectBase + i2] = obj2;
        }

        /**
         * Needs a top frame with at least three object slots; fills offsets 0, 1 and 2.
         */
        public static final void writeThree(FrameStack frameStack, Object obj, Object obj2, Object obj3) {
            int objectBase = frameStack.objectCount - frameStack.frames[frameStack.frameCount - 1].objectSlots;
            Object[] objects = frameStack.objects;
            objects[objectBase] = obj;
            objects[objectBase + 1] = obj2;
            objects[objectBase + 2] = obj3;
        }
    }
}
