/*
 * ModalHolder keeps an integer mode and two untyped slots, primary and secondary; most
 * constructors fill the slots for one role, and each method casts them to the types its role
 * needs. Calling a method on a holder built for a different role therefore fails with
 * ClassCastException. The roles include: binarizing an image source (binarizeImage, getBlackRow,
 * toString in mode 0); point tests on a black/white matrix (isInsideImage, countTransitions); a
 * file lock (lockFile); lock-free lazy slots in an AtomicReferenceArray; and view-to-window matrix
 * mapping (transformPoints, mapPointsUpTree). Other methods cover task continuations, listener
 * maps and a layout tree walk. binarizeImage and lockFile keep their result in secondary, so later
 * calls reuse it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.collection.ObjectList;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.apps.common.proguard.SideEffectFree;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.zxing.NotFoundException;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.nio.channels.FileChannel;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Multi-purpose holder whose meaning of {@link #primary} and {@link #secondary} depends on {@link #mode}.
 */
public final class ModalHolder implements TaskContinuation, vo3, ViewTransformer, StateSaver, CallbackHandler, yu2, LazySupplier {
    /**
     * Selects how the slots are read where a method branches on it: afterTask treats 18 specially,
     * toString treats 0 specially, and the single-int constructor allocates slot contents by it.
     */
    public int mode;
    /**
     * Untyped slot whose type depends on the constructor used; every method casts it, so it must
     * match the role the holder was built for.
     */
    public Object primary;
    public Object secondary;

    /**
     * Modes 11, 13 and 14 get fixed starting contents: a 16-entry layout node stack; an int[4]
     * with a StringBuilder; or a 16-entry reference stack with a ReferenceQueue. Any other value
     * gets two ListenerMaps, which is the pair notifyListeners expects.
     */
    public ModalHolder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 11:
                primary = new ElementStack<>(new LayoutNode[16]);
                return;
            case 13:
                primary = new int[4];
                secondary = new StringBuilder();
                return;
            case 14:
                primary = new ElementStack<>(new Reference[16]);
                secondary = new ReferenceQueue<>();
                return;
            default:
                primary = new ListenerMap<>();
                secondary = new ListenerMap<>();
                return;
        }
    }

    /**
     * Leaves both slots null; the SingleArgFunction constructor chains here and then fills them
     * itself.
     */
    public ModalHolder(int mode, boolean unused) {
        this.mode = mode;
    }

    public ModalHolder(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument constructor, but the secondary value comes first in the parameter
     * list.
     */
    public ModalHolder(Object secondary, int mode, Object primary, boolean unused) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The capacity fixes how many indices the getOrCreate methods accept; an index at or beyond it
     * makes AtomicReferenceArray throw IndexOutOfBoundsException.
     */
    public ModalHolder(NetworkCacheHelper helper, int capacity) {
        mode = 2;
        this.secondary = helper;
        primary = new AtomicReferenceArray<>(capacity);
    }

    public ModalHolder(FlagReader reader) {
        mode = 21;
        this.secondary = reader;
    }

    /**
     * secondary starts null; binarizeImage fills it on first use, and toString relies on this mode
     * being 0.
     */
    public ModalHolder(ExecutionContext context) {
        mode = 0;
        this.primary = context;
    }

    /**
     * The lock path is the given path with ".lck" appended, e.g. "cache/db" becomes
     * "cache/db.lck"; secondary stays null until lockFile opens the channel.
     */
    public ModalHolder(String path) {
        mode = 9;
        this.primary = path.concat(".lck");
    }

    /**
     * secondary keeps the image for isInsideImage and countTransitions, while primary holds a
     * RectangleDetector over the same image; any checked exception from building it is rethrown
     * unchecked.
     */
    public ModalHolder(xl image) {
        try {
            mode = 1;
            this.secondary = image;
            primary = new RectangleDetector(image);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The factory sits in primary next to a ConcurrentHashMap in secondary.
     */
    public ModalHolder(SingleArgFunction factory) {
        this(8, false);
        this.primary = factory;
        secondary = new ConcurrentHashMap<>();
    }

    /**
     * The float array is reused as scratch space by mapPointsUpTree, and the int[2] receives
     * getLocationInWindow output on every call, so both are overwritten each time.
     */
    public ModalHolder(float[] scratch) {
        mode = 6;
        this.primary = scratch;
        secondary = new int[2];
    }

    /**
     * Notifies position-aware modifier nodes of idle, attached layout nodes and recurses into the children.
     */
    public static void invalidateLayoutTree(LayoutNode layoutNode) {
        // When Z is zero or below, nothing happens for this node or any of its descendants.
        if (layoutNode.Z > 0) {
            LayoutNode.LayoutState layoutState = layoutNode.T.c;
            int i = 0;
            // Positions are reported only for an idle node that passes all four flag checks; a
            // node that fails them still has Y cleared and its children visited below.
            if (layoutState == LayoutNode.LayoutState.Idle && !layoutNode.v() && !layoutNode.w() && !layoutNode.a0 && layoutNode.d()) {
                androidx.compose.ui.a.c node = layoutNode.S.f;
                // Bit 0x100 selects the nodes that receive positions; the walk starts only if the
                // head's s mask has it and stops once a node's s mask lacks it (see the break
                // below).
                if ((node.s & 0x100) != 0) {
                    for (; node != null; node = node.u) {
                        if ((node.e & 0x100) != 0) {
                            androidx.compose.ui.a.c current = node;
                            ElementStack stack = null;
                            // Walks delegating nodes depth-first without recursion; the first
                            // matching delegate is kept in current, and the stack is allocated
                            // only once a second match appears.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
                                } else if ((current.e & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                    int count = 0;
                                    for (androidx.compose.ui.a.c delegate = ((DelegatingModifierNode) current).delegate; delegate != null; delegate = delegate.u) {
                                        if ((delegate.e & 0x100) != 0) {
                                            // With three matching delegates A, B and C: A is held
                                            // in current; at B both A and B are pushed and current
                                            // is cleared; C is then pushed, and since count is 3
                                            // the next node comes from the stack.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ElementStack<>(new androidx.compose.ui.a.c[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match means current already points at it, so the
                                    // loop handles it next without touching the stack; zero
                                    // matches fall through to the pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The while loop ends once pop yields null.
                                current = NodeUtils.pop(stack);
                            }
                        }
                        if ((node.s & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Y is cleared on every node visited, whether or not positions were reported for it.
            layoutNode.Y = false;
            ElementStack scratch = layoutNode.C();
            Object[] list = scratch.content;
            int size = scratch.size;
            for (; i < size; i++) {
                invalidateLayoutTree((LayoutNode) list[i]);
            }
        }
    }

    /**
     * Moves the point one unit away from the reference (f2, f3) on each axis; a coordinate equal
     * to the reference moves +1. The new x is built in nudgeY and the new y in nudgeX. Example:
     * (3, 5) with reference (4, 4) gives (2, 6).
     */
    public static Point2D nudgeAway(Point2D point2D, float f2, float f3) {
        float nudgeY;
        float nudgeX = point2D.x;
        float f = point2D.y;
        if(nudgeX < f2) {
            nudgeY = nudgeX - 1f;
        }
        else {
            nudgeY = nudgeX + 1f;
        }
        if(f < f3) {
            nudgeX = f - 1f;
        }
        else {
            nudgeX = f + 1f;
        }
        return new Point2D(nudgeY, nudgeX);
    }

    /**
     * Moves from the first point toward the second by 1/(i+1) of the gap, e.g. from (0, 0) toward
     * (10, 4) with i = 1 gives (5, 2).
     */
    public static Point2D stepToward(Point2D point2D, Point2D point2D2, int i) {
        float f = i + 1;
        return new Point2D(point2D.x + (point2D2.x - point2D.x) / f, point2D.y + (point2D2.y - point2D.y) / f);
    }

    @Override
    public void onResult(boolean z) {
        // On true, the primary callback is optional and skipped when null; on false, secondary is
        // invoked with no null check, so it must be set.
        if(z) {
            of1 onAddStarted = (of1)this.primary;
            if(onAddStarted != null) {
                onAddStarted.invoke();
            }
        }
        else {
            ((of1)this.secondary).invoke();
        }
    }

    @Override
    public boolean b(Object resource, File file, Options3 options) {
        ValueProvider3 provider = (ValueProvider3) resource;
        BitmapFileEncoder encoder = (BitmapFileEncoder) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) provider.get()).getBitmap();
        BitmapStore store = (BitmapStore) this.primary;
        return encoder.b(new hm(store, bitmap), file, options);
    }

    @Override
    public void transformPoints(View view, float[] matrix) {
        // The reset must come first, because mapPointsUpTree only composes transforms onto
        // whatever the array already holds.
        MatrixValues.reset(matrix);
        mapPointsUpTree(view, matrix);
    }

    @Override
    public Object afterTask(TaskResult task) {
        switch(this.mode) {
            // In mode 18 the request is reissued through the loader when the failure is
            // UnsupportedApiCallException or an ApiException with status 29514; any other outcome,
            // including success, is returned as is.
            case 18: {
                boolean unsupported = task.getFailure() instanceof UnsupportedApiCallException;
                com.google.android.gms.internal.measurement.g1 request = (com.google.android.gms.internal.measurement.g1) this.secondary;
                HomeRequestLoader loader = (HomeRequestLoader) this.primary;
                if (unsupported) {
                    task = loader.requestUrl(request.w());
                } else if (task.getFailure() instanceof ApiException) {
                    ApiException apiException = (ApiException) task.getFailure();
                    if (apiException.getStatusCode() == 29514) {
                        task = loader.requestUrl(request.w());
                    }
                }
                return task;
            }
            default: {
                MessagingRpc rpc = (MessagingRpc) this.primary;
                Bundle request = (Bundle) this.secondary;
                // Otherwise, a successful result whose bundle holds the "google.messenger" key
                // makes the original request go out again, and the chained task is returned in
                // place of the first one.
                if (task.isSuccess()) {
                    Bundle bundle = (Bundle) task.getOutcome();
                    if (bundle != null && bundle.containsKey("google.messenger")) {
                        task = rpc.send(request).chainWith(TaskExecutors.IMMEDIATE, CommonHelpers.DEFAULT_CONTINUATION);
                    }
                }
                return task;
            }
        }
    }

    @Override
    public EncodeStrategy e(Options3 options) {
        // The strategy is the same for every options value.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public Object saveState(ss3 scope, Object value) {
        // Delegates directly to the two-argument function kept in primary and returns its result.
        return ((TwoArgFunction) this.primary).invoke(scope, value);
    }

    @Override
    public Object get() {
        HashKeyHolder holder = (HashKeyHolder) this.primary;
        String input = (String) this.secondary;
        // String.getBytes uses the platform default charset, so non-ASCII input can hash
        // differently where that charset differs.
        HashBuilder hasher = com.google.common.hash.a.a().newHasher().putBytes(input.getBytes());
        hasher.self();
        byte[] digest = hasher.putBytes("".getBytes()).hash().asBytes();
        // The digest bytes are wrapped by the holder's lock object and that wrapper is the
        // supplied value.
        return holder.lock.wrap(digest);
    }

    /**
     * Returns the cached black/white matrix, computing it on first use: a single histogram threshold for
     * small images, otherwise per-8x8-block thresholds averaged over a 5x5 neighbourhood.
     */
    public xl binarizeImage() throws NotFoundException {
        // The result is cached in secondary, so later calls return it without looking at the
        // context; context.matrix is a second cache shared by every holder that uses the same
        // context.
        if (this.secondary == null) {
            ExecutionContext context = (ExecutionContext) this.primary;
            xl cached = (xl) context.matrix;
            if (cached == null) {
                hd2 source = (hd2) context.source;
                int width = source.b;
                int height = source.c;
                int blockX = 0;
                // An image below 40 pixels in either dimension uses one global threshold, e.g.
                // 30x100 takes this branch and 40x40 takes the block path.
                if (width < 40 || height < 40) {
                    xl matrix = new xl(width, height);
                    // The row buffer only grows, to at least the width, and is kept in the context
                    // for reuse.
                    if (((byte[]) context.buffer).length < width) {
                        context.buffer = new byte[width];
                    }
                    int[] buckets = (int[]) context.buckets;
                    // There are 32 buckets, each spanning 8 luminance values, so luminance 200
                    // falls in bucket 25.
                    for (int bucket = 0; bucket < 32; bucket++) {
                        buckets[bucket] = 0;
                    }
                    // Sample four rows from the middle of the image
                    for (int row = 1; row < 5; row++) {
                        // Samples rows at 1/5 to 4/5 of the height and only the middle three
                        // fifths of each row; a 30x30 image uses rows 6, 12, 18, 24 and columns 6
                        // through 23.
                        int y = height * row / 5;
                        byte[] rowPixels = source.c((byte[]) context.buffer, y);
                        int right = width * 4 / 5;
                        for (int x = width / 5; x < right; x++) {
                            buckets[(rowPixels[x] & 0xff) >> 3]++;
                        }
                    }
                    int blackPoint = ExecutionContext.estimateBlackPoint(buckets);
                    byte[] luminances = source.a();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            // Pixels strictly darker than the black point are set; the block path
                            // below uses less-than-or-equal instead.
                            if ((luminances[offset + x] & 0xff) < blackPoint) {
                                matrix.h(x, y);
                            }
                        }
                    }
                    context.matrix = matrix;
                } else {
                    byte[] luminances = source.a();
                    // Block counts round up: a width of 50 gives 6 full blocks plus a remainder of
                    // 2, so 7 columns of blocks.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // The last block is clamped to start 8 pixels from the edge, so it overlaps
                    // its neighbour; with width 50, block 6 starts at 42 instead of 48.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[] dimensions = new int[2];
                    dimensions[1] = subWidth;
                    dimensions[0] = subHeight;
                    int[][] localBlackPoints = (int[][]) Array.newInstance(int.class, dimensions);
                    // blockX is declared outside both loops and reset after each block row;
                    // without that reset only the first row would be filled.
                    int blockY = 0;
                    while (blockY < subHeight) {
                        int yOffset = blockY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        for (; blockX < subWidth; blockX++) {
                            int xOffset = blockX << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int offset = yOffset * width + xOffset;
                            int yy = 0;
                            int sum = 0;
                            int max = 0;
                            int min = 255;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 0xff;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Once the block has enough contrast, only the sum of the remaining rows is needed
                                if (max - min > 24) {
                                    // This fast-forward leaves yy at 8; the increment after it
                                    // makes 9, which ends the outer row loop.
                                    while (true) {
                                        yy++;
                                        offset += width;
                                        if (yy >= 8) {
                                            break;
                                        }
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 0xff;
                                        }
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                            // The shift divides by the 64 pixels of an 8x8 block.
                            int average = sum >> 6;
                            // For a flat block (range at most 24), the estimate is min/2; when the
                            // block has left and upper neighbours, the weighted neighbour value
                            // replaces it if min is below that value. Example: left 80, above 60,
                            // upper-left 40 give (160+60+40)/4 = 65, and min 50 < 65 selects 65.
                            if (max - min <= 24) {
                                average = min / 2;
                                if (blockY > 0 && blockX > 0) {
                                    int[] previousRow = localBlackPoints[blockY - 1];
                                    int above = previousRow[blockX];
                                    int[] currentRow = localBlackPoints[blockY];
                                    int left = blockX - 1;
                                    int neighbourAverage = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                                    if (min < neighbourAverage) {
                                        average = neighbourAverage;
                                    }
                                }
                            }
                            localBlackPoints[blockY][blockX] = average;
                        }
                        blockY++;
                        blockX = 0;
                    }
                    xl matrix = new xl(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // The 5x5 window centre is clamped to between 2 and subHeight-3 so it
                        // stays inside the grid; at least 40 pixels gives at least 5 blocks, e.g.
                        // height 40 always uses centre 2.
                        int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int maxLeft = subWidth - 3;
                            int left;
                            if (x < 2) {
                                left = 2;
                            } else {
                                left = Math.min(x, maxLeft);
                            }
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = localBlackPoints[top + z];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }
                            // The mean of the 25 neighbouring block estimates is the threshold for
                            // every pixel of this block.
                            int average = sum / 25;
                            int offset = yOffset * width + xOffset;
                            int yy = 0;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    if ((luminances[offset + xx] & 0xff) <= average) {
                                        matrix.h(xOffset + xx, yOffset + yy);
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                        }
                    }
                    context.matrix = matrix;
                }
                // Reads back the matrix just stored so it becomes the holder's cached value.
                cached = (xl) context.matrix;
            }
            this.secondary = cached;
        }
        return (xl) this.secondary;
    }

    /**
     * Binarizes one row, i2, into the given state. The state is reused and cleared when its size
     * covers the width; otherwise a new one of that width is created. Unlike binarizeImage, the
     * histogram covers the whole row.
     */
    public DecoderState getBlackRow(DecoderState decoderState, int i2) throws NotFoundException {
        ExecutionContext context = (ExecutionContext) this.primary;
        int[] buckets = (int[]) context.buckets;
        hd2 source = (hd2) context.source;
        int width = source.b;
        int size = decoderState.size;
        int index = 0;
        if (size < width) {
            decoderState = new DecoderState(width);
        } else {
            int length = decoderState.bits.length;
            for (int i = 0; i < length; i++) {
                decoderState.bits[i] = 0;
            }
        }
        if (((byte[]) context.buffer).length < width) {
            context.buffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            buckets[i] = 0;
        }
        byte[] rowPixels = source.c((byte[]) context.buffer, i2);
        for (int i = 0; i < width; i++) {
            buckets[(rowPixels[i] & 0xff) >> 3]++;
        }
        int blackPoint = ExecutionContext.estimateBlackPoint(buckets);
        // Rows under 3 pixels have no neighbours to sharpen, so they are compared directly.
        if (width < 3) {
            for (; index < width; index++) {
                if ((rowPixels[index] & 0xff) < blackPoint) {
                    decoderState.set(index);
                }
            }
        } else {
            // Simple sharpening filter before thresholding
            int left = rowPixels[0] & 0xff;
            int center = rowPixels[1] & 0xff;
            int x = 1;
            while (x < width - 1) {
                int next = x + 1;
                int right = rowPixels[next] & 0xff;
                // Example: left 100, centre 60, right 100 gives (240-200)/2 = 20, well below a
                // typical black point. The first and last pixels are never set on this path.
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    decoderState.set(x);
                }
                left = center;
                x = next;
                center = right;
            }
        }
        return decoderState;
    }

    /**
     * Accepts 0 <= x <= c-1 and 0 < y <= e-1 against the image in secondary.
     */
    public boolean isInsideImage(Point2D point2D) {
        float x = point2D.x;
        if (x >= 0.0F) {
            xl image = (xl) this.secondary;
            if (x <= image.c - 1) {
                float y = point2D.y;
                if (y > 0.0F && y <= image.e - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void lockFile() {
        try {
            String path = (String) this.primary;
            // A channel already in secondary means the lock was taken, so repeat calls do nothing.
            if (this.secondary == null) {
                try {
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // FileOutputStream truncates the file, and FileChannel.lock blocks until the
                    // exclusive lock is granted; the lock lasts as long as the channel stays open.
                    FileChannel fileChannel = new FileOutputStream(file).getChannel();
                    this.secondary = fileChannel;
                    if (fileChannel != null) {
                        fileChannel.lock();
                    }
                } catch (Throwable th) {
                    // On any failure the channel is closed and secondary reset to null, so a later
                    // call starts over.
                    FileChannel fileChannel = (FileChannel) this.secondary;
                    if (fileChannel != null) {
                        fileChannel.close();
                    }
                    this.secondary = null;
                    throw new IllegalStateException(StringHelpers.concat("Unable to lock file: '", path, "'."), th);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions raised here, such as an IOException from close, leave the method
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Re-queues the failed item from primary into j0() and either schedules a retry or gives up.
     * service.A is the delay in seconds that is passed to schedule; it doubles after each
     * scheduled retry. Once it exceeds the flag limit, it resets to 1 and only a warning is
     * logged.
     */
    public void onTriggerRegistrationFailed(Throwable e) {
        com.google.android.gms.measurement.internal.b service = (com.google.android.gms.measurement.internal.b) this.secondary;
        service.L();
        MeasurementRuntime runtime = (MeasurementRuntime) service.e;
        service.z = false;
        service.j0().add((zzoh) this.primary);
        int retryLimit = (Integer) MeasurementFlags.triggerRetryLimit.get(null);
        // Example: A = 1 schedules a retry after 1000 ms and becomes 2, and the next failure waits
        // 2000 ms; once A exceeds the limit, no retry is scheduled.
        if (service.A > retryLimit) {
            service.A = 1;
            MeasurementLog log = runtime.log;
            MeasurementRuntime.ensureInitialized(log);
            log.warning.report("registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLog.wrapArg(runtime.identity().getAppId()),
                    MeasurementLog.wrapArg(e.toString()));
            return;
        }
        MeasurementLog log = runtime.log;
        MeasurementRuntime.ensureInitialized(log);
        log.warning.reportDetailed("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.wrapArg(runtime.identity().getAppId()),
                MeasurementLog.wrapArg(String.valueOf(service.A)), MeasurementLog.wrapArg(e.toString()));
        int delaySeconds = service.A;
        if (service.B == null) {
            // The RetryTask is created once on the service and reused for every later retry.
            service.B = new RetryTask(service, runtime);
        }
        service.B.schedule(delaySeconds * 1000L);
        // Exponential back-off for the next attempt
        int current = service.A;
        service.A = current + current;
    }

    /**
     * Recurses to the top-most View first so outer transforms are composed before inner ones. Each
     * level passes the negated scroll offsets and then its left/top to a. The top level uses its
     * window location instead of left/top. Any non-identity view matrix is then composed through
     * c, using primary as scratch.
     */
    public void mapPointsUpTree(View view, float[] matrix) {
        float[] scratch = (float[]) this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapPointsUpTree((View) parent, matrix);
            AndroidComposeView_androidKt.a(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            AndroidComposeView_androidKt.a(matrix, view.getLeft(), view.getTop(), scratch);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            AndroidComposeView_androidKt.a(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            AndroidComposeView_androidKt.a(matrix, location[0], location[1], scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            CommonHelpers.setFromMatrix(scratch, viewMatrix);
            AndroidComposeView_androidKt.c(matrix, scratch);
        }
    }

    @Override
    public void onComplete(TaskResult taskResult) {
        TaskRegistry registry = (TaskRegistry) this.primary;
        CompletionSource source = (CompletionSource) this.secondary;
        // The source is removed from the registry's pending set under its lock whatever the task's
        // outcome.
        synchronized (registry.lock) {
            registry.pending.remove(source);
        }
    }

    /**
     * Counts black/white transitions along the line between two points (Bresenham walk).
     */
    public int countTransitions(Point2D point2D, Point2D point2D2) {
        int fromX = (int) point2D.x;
        int fromY = (int) point2D.y;
        int toX = (int) point2D2.x;
        xl image = (xl) this.secondary;
        int height = image.e;
        int xStep = 1;
        // Only the end y is clamped to height-1; the other coordinates are used as given.
        int toY = Math.min(height - 1, (int) point2D2.y);
        int transitions = 0;
        // Swapping the coordinates for steep lines makes x the major axis, so each step advances x
        // by one.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Example from (0, 0) to (4, 2): dx 4, dy 2, error starts at -2. y steps after x = 1 and x
        // = 3, so pixels (0,0), (1,0), (2,1) and (3,1) are sampled; the end point itself is never
        // read.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        // The colour at the start point is the reference, so a line that is uniform throughout
        // counts 0.
        boolean inBlack = image.b(steep ? fromY : fromX, steep ? fromX : fromY);
        for (; fromX != toX; fromX += xStep) {
            boolean isBlack = image.b(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Returns early if the minor axis would move past the end point.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Removes the node's entry from the secondary map; a missing entry means nothing happens. The
     * entry is either a single key or a list of keys, and for each key matching entries are
     * removed from the primary map, using a LambdaDispatcher built for this node.
     */
    public void notifyListeners(InstanceNode instanceNode) {
        ListenerMap listeners = (ListenerMap) this.primary;
        Object next = ((ListenerMap) this.secondary).remove(instanceNode);
        if (next != null) {
            if (next instanceof MutableItemList) {
                ObjectList list = (ObjectList) next;
                Object[] data = list.a;
                int size = list.b;
                for (int i = 0; i < size; i++) {
                    Object listener = data[i];
                    MultiMapOps.removeMatching(listeners, (DependencyKey) listener, new LambdaDispatcher(instanceNode, 8));
                }
            } else {
                MultiMapOps.removeMatching(listeners, (DependencyKey) next, new LambdaDispatcher(instanceNode, 8));
            }
        }
    }

    @SideEffectFree
    public ExtraActions getOrCreateMetric(int i, String string2, boolean z3) {
        AtomicReferenceArray arrAtomicReferenceArray = (AtomicReferenceArray) this.primary;
        ExtraActions extraActions = (ExtraActions) arrAtomicReferenceArray.get(i);
        // Lock-free lazy creation: a candidate is built and installed with compareAndSet. If
        // another thread installed first, its value is returned and the candidate is dropped, so
        // every caller for an index gets the same instance. The loop retries only while the slot
        // still reads null.
        if (extraActions == null) {
            BooleanFlag booleanFlag = ((NetworkCacheHelper) this.secondary).createBooleanFlag(string2, z3);
            do {
                if (arrAtomicReferenceArray.compareAndSet(i, null, booleanFlag)) {
                    return booleanFlag;
                }
            } while (arrAtomicReferenceArray.get(i) == null);
            return (ExtraActions) arrAtomicReferenceArray.get(i);
        }
        return extraActions;
    }

    @SideEffectFree
    public ExtraActions getOrCreateHistogram(int i, long l2, String string3) {
        AtomicReferenceArray arrAtomicReferenceArray = (AtomicReferenceArray) this.primary;
        ExtraActions extraActions = (ExtraActions) arrAtomicReferenceArray.get(i);
        if (extraActions == null) {
            // Same compare-and-set pattern as getOrCreateMetric, with a LongFlag built on the
            // helper's target store as the candidate.
            FlagStore target = (FlagStore) ((NetworkCacheHelper) this.secondary).target;
            LongFlag longFlag = new LongFlag(string3, target, l2);
            do {
                if (arrAtomicReferenceArray.compareAndSet(i, null, longFlag)) {
                    return longFlag;
                }
            } while (arrAtomicReferenceArray.get(i) == null);
            return (ExtraActions) arrAtomicReferenceArray.get(i);
        }
        return extraActions;
    }

    @SideEffectFree
    public ExtraActions getOrCreateStringMetric(int i, String string2, String string3) {
        AtomicReferenceArray arrAtomicReferenceArray = (AtomicReferenceArray) this.primary;
        ExtraActions extraActions = (ExtraActions) arrAtomicReferenceArray.get(i);
        if (extraActions == null) {
            // Same compare-and-set pattern, with a FlagValue carrying the default string as the
            // candidate.
            FlagStore target = (FlagStore) ((NetworkCacheHelper) this.secondary).target;
            FlagValue flagValue = new FlagValue(string2, target, string3);
            do {
                if (arrAtomicReferenceArray.compareAndSet(i, null, flagValue)) {
                    return flagValue;
                }
            } while (arrAtomicReferenceArray.get(i) == null);
            return (ExtraActions) arrAtomicReferenceArray.get(i);
        }
        return extraActions;
    }

    @Override
    public String toString() {
        // In mode 0 this runs binarizeImage, which caches its result, and returns the matrix text,
        // falling back to empty text if NotFoundException is thrown; other modes use
        // Object.toString.
        switch (this.mode) {
            case 0: {
                String text = "";
                try {
                    text = binarizeImage().toString();
                } catch (NotFoundException unused) {
                }
                return text;
            }
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets the
        // original exception propagate unchanged; the method never returns, and its return type
        // only allows callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
