/*
 * Represents a byte string as a binary tree whose inner nodes join a left and a right subsequence,
 * so concatenating builds a node instead of copying bytes. Every read (copying, hashing, UTF-8
 * checking, writing) splits its byte range at leftLength and recurses into one or both children,
 * carrying running state from the left part into the right. PieceIterator walks the leaves left to
 * right with an explicit stack, and both ByteIterator and equals consume those leaves. RopeBuilder
 * rebalances by stacking balanced subtrees and merging neighbours whose sizes fall below the
 * Fibonacci-like thresholds in MIN_LENGTHS.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Stack;

public final class ConcatByteString
extends ByteSequence {
    /**
     * Minimum length a balanced node must have, indexed by depth: 1, 2, 3, 5, 8 and so on, ending
     * with Integer.MAX_VALUE.
     */
    public static final int[] MIN_LENGTHS;
    public final int depth;
    /**
     * Cached hash; 0 means not yet computed, which is why hashCode never stores 0.
     */
    public int hash = 0;
    public final ByteSequence left;
    /**
     * Size of left, taken once at construction; every range split compares offsets against it.
     */
    public final int leftLength;
    public final ByteSequence right;
    public final int totalLength;

    static {
        // Fibonacci-like thresholds until the int range overflows.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        int previous = 1;
        int next;
        // Stops when the sum overflows to a negative int. Trace: previous 1 and current 1 add 1,
        // then next becomes 2, so the list grows 1, 2, 3, 5, 8.
        for (int current = 1; current > 0; current = next) {
            arrayList.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }
        // Gives the largest Fibonacci-like value an upper neighbour for the index + 1 lookups in
        // RopeBuilder.
        arrayList.add(Integer.valueOf(Integer.MAX_VALUE));
        MIN_LENGTHS = new int[arrayList.size()];
        for (int i = 0; i < MIN_LENGTHS.length; ++i) {
            MIN_LENGTHS[i] = arrayList.get(i);
        }
    }

    public ConcatByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        // Depth is one more than the deeper child; isBalanced indexes MIN_LENGTHS with it.
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final void copyTo(byte[] byArray, int n, int n2, int n3) {
        ByteSequence left = this.left;
        int n4 = this.leftLength;
        // The range lies wholly in left.
        if (n + n3 <= n4) {
            left.copyTo(byArray, n, n2, n3);
            return;
        }
        ByteSequence right = this.right;
        // The range lies wholly in right, so the offset is shifted into right's coordinates.
        if (n >= n4) {
            right.copyTo(byArray, n - n4, n2, n3);
            return;
        }
        int leftPart = n4 - n;
        left.copyTo(byArray, n, n2, leftPart);
        right.copyTo(byArray, 0, n2 + leftPart, n3 - leftPart);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ByteSequence)) {
            return false;
        }
        ByteSequence other = (ByteSequence) object;
        int size = other.size();
        int totalLength = this.totalLength;
        if (totalLength != size) {
            return false;
        }
        if (totalLength == 0) {
            return true;
        }
        // Two nonzero cached hashes that differ prove inequality without touching bytes; a 0 on
        // either side means not computed and decides nothing.
        if (this.hash != 0) {
            int otherHash = other.peekCachedHashCode();
            if (otherHash != 0 && this.hash != otherHash) {
                return false;
            }
        }
        // Walks both trees' leaves in lockstep, comparing chunks the size of the smaller remaining
        // leaf tail. Example: this has leaves of 4 and 6 bytes, other 7 and 3: compare 4, then 3,
        // then 3, reaching 10 and returning true.
        PieceIterator pieceIterator = new PieceIterator(this);
        LiteralBytes piece = pieceIterator.next();
        PieceIterator pieceIterator2 = new PieceIterator(other);
        LiteralBytes otherPiece = pieceIterator2.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = piece.bytes.length - thisOffset;
            int otherRemaining = otherPiece.bytes.length - otherOffset;
            int n = Math.min(thisRemaining, otherRemaining);
            // After each step at least one side has just moved to a fresh leaf, so one offset is
            // 0; equalsRange is called on that piece with the other side's offset.
            if (thisOffset == 0 ? !piece.equalsRange(otherPiece, otherOffset, n) : !otherPiece.equalsRange(piece, thisOffset, n)) {
                return false;
            }
            compared += n;
            // Comparison ends once compared reaches the total; an overshoot goes to
            // StringFormatter.fail and returns false.
            if (compared >= totalLength) {
                if (compared == totalLength) {
                    return true;
                }
                StringFormatter.fail();
                return false;
            }
            if (n == thisRemaining) {
                piece = pieceIterator.next();
                thisOffset = 0;
            } else {
                thisOffset += n;
            }
            if (n == otherRemaining) {
                otherPiece = pieceIterator2.next();
                otherOffset = 0;
                continue;
            }
            otherOffset += n;
        }
    }

    @Override
    public final int getTreeDepth() {
        return this.depth;
    }

    @Override
    public final int hashCode() {
        // Hashes the whole range with 0 as the starting value; a result of 0 is stored as 1 so the
        // cache reads as filled.
        int n2 = this.hash;
        if (n2 == 0) {
            int length = this.totalLength;
            n2 = this.partialHash(length, 0, length);
            if (n2 == 0) {
                n2 = 1;
            }
            this.hash = n2;
        }
        return n2;
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 3 needs at least MIN_LENGTHS[3] = 5 bytes.
        return this.totalLength >= MIN_LENGTHS[this.depth];
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator();
    }

    @Override
    public final boolean isValidUtf8() {
        // Runs the left half from state 0, then feeds the state it returns into the right half;
        // the string passes only if the final state is 0.
        int n = this.leftLength;
        ByteSequence dw2 = this.left;
        n = dw2.partialIsValidUtf8(0, 0, n);
        ByteSequence dw3 = this.right;
        n = dw3.partialIsValidUtf8(n, 0, dw3.size());
        return n == 0;
    }

    @Override
    public final ByteSequence.ByteCursor byteIterator() {
        return new ByteIterator();
    }

    @Override
    public final int partialHash(int n, int n2, int n3) {
        ByteSequence left = this.left;
        int n5 = this.leftLength;
        if (n2 + n3 <= n5) {
            return left.partialHash(n, n2, n3);
        }
        ByteSequence right = this.right;
        if (n2 >= n5) {
            return right.partialHash(n, n2 - n5, n3);
        }
        int leftPart = n5 - n2;
        return right.partialHash(left.partialHash(n, n2, leftPart), 0, n3 - leftPart);
    }

    @Override
    public final int partialIsValidUtf8(int n, int n2, int n3) {
        ByteSequence left = this.left;
        int n5 = this.leftLength;
        if (n2 + n3 <= n5) {
            return left.partialIsValidUtf8(n, n2, n3);
        }
        ByteSequence right = this.right;
        if (n2 >= n5) {
            return right.partialIsValidUtf8(n, n2 - n5, n3);
        }
        int leftPart = n5 - n2;
        return right.partialIsValidUtf8(left.partialIsValidUtf8(n, n2, leftPart), 0, n3 - leftPart);
    }

    @Override
    public final int peekCachedHashCode() {
        // Returns the cached hash without computing it, 0 when hashCode has not run; equals relies
        // on this for the other sequence.
        return this.hash;
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final String toStringUtf8() throws UnsupportedEncodingException {
        byte[] byArray;
        int n = this.totalLength;
        if (n == 0) {
            byArray = kotlin.reflect.jvm.internal.impl.protobuf.f.a;
        } else {
            byArray = new byte[n];
            this.copyTo(byArray, 0, 0, n);
        }
        return new String(byArray, "UTF-8");
    }

    @Override
    public final void writeTo(OutputStream outputStream, int n, int n2) throws IOException {
        ByteSequence left = this.left;
        int n3 = this.leftLength;
        if (n + n2 <= n3) {
            left.writeTo(outputStream, n, n2);
            return;
        }
        ByteSequence right = this.right;
        if (n >= n3) {
            right.writeTo(outputStream, n - n3, n2);
            return;
        }
        int leftPart = n3 - n;
        left.writeTo(outputStream, n, leftPart);
        right.writeTo(outputStream, 0, n2 - leftPart);
    }

    /**
     * Yields single bytes across leaves: an exhausted leaf iterator is replaced from the next
     * piece, and remaining, not the leaf state, decides hasNext.
     */
    public final class ByteIterator
    implements ByteSequence.ByteCursor {
        public LiteralBytes.LeafIterator leafIterator;
        public final PieceIterator pieces = new PieceIterator(ConcatByteString.this);
        public int remaining;

        public ByteIterator() {
            LiteralBytes piece = this.pieces.next();
            this.leafIterator = piece.new LeafIterator();
            this.remaining = ConcatByteString.this.totalLength;
        }

        @Override
        public final boolean hasNext() {
            return this.remaining > 0;
        }

        @Override
        public final Object next() {
            if (!this.leafIterator.hasNext()) {
                LiteralBytes piece = this.pieces.next();
                this.leafIterator = piece.new LeafIterator();
            }
            --this.remaining;
            return this.leafIterator.nextByte();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * In-order leaf traversal. The stack holds the concat nodes whose left subtree is being
     * visited; nextPiece is the leaf to return next, or null at the end.
     */
    public static final class PieceIterator
    implements Iterator<LiteralBytes> {
        public final Stack<ConcatByteString> stack = new Stack<>();
        public LiteralBytes nextPiece;

        /**
         * Descends the left spine pushing each concat node, so the first leaf is the leftmost one.
         */
        public PieceIterator(ByteSequence dw2) {
            while (dw2 instanceof ConcatByteString) {
                ConcatByteString concatByteString = (ConcatByteString) dw2;
                this.stack.push(concatByteString);
                dw2 = concatByteString.left;
            }
            this.nextPiece = (LiteralBytes) dw2;
        }

        @Override
        public final LiteralBytes next() {
            LiteralBytes current = this.nextPiece;
            LiteralBytes following = null;
            if (current != null) {
                while (true) {
                    Stack<ConcatByteString> stack = this.stack;
                    if (stack.isEmpty()) {
                        break;
                    }
                    ByteSequence node;
                    ConcatByteString concat;
                    for (node = stack.pop().right; node instanceof ConcatByteString; node = concat.left) {
                        concat = (ConcatByteString) node;
                        stack.push(concat);
                    }
                    LiteralBytes leaf = (LiteralBytes) node;
                    // Empty leaves are skipped here, so after the first piece no caller advances
                    // onto a zero-length leaf.
                    if (leaf.bytes.length != 0) {
                        following = leaf;
                        break;
                    }
                }
                this.nextPiece = following;
                return current;
            }
            TransitionListener.throwEmpty();
            return null;
        }

        @Override
        public final boolean hasNext() {
            return this.nextPiece != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Accumulates pieces on a stack whose lower entries lie to the left; addPiece merges top
     * entries when the new piece would sit beside a much smaller one.
     */
    public static final class RopeBuilder {
        public final Stack<ByteSequence> pieces = new Stack<>();

        public final void addPiece(ByteSequence object) {
            // Only balanced pieces are stacked whole; an unbalanced concat is split into its
            // children, added left then right, and any other unbalanced type is reported through
            // StringHelpers.fail.
            if (object.isBalanced()) {
                int n = object.size();
                int[] nArray = MIN_LENGTHS;
                // Finds the largest threshold not above n. Example: n 4 is missing from 1, 2, 3,
                // 5, binarySearch returns -4, so n2 becomes 2 (value 3) and limit is
                // MIN_LENGTHS[3] = 5.
                int n2 = Arrays.binarySearch(nArray, n);
                if (n2 < 0) {
                    n2 = -(n2 + 1) - 1;
                }
                int limit = nArray[n2 + 1];
                Stack<ByteSequence> stack = this.pieces;
                // A top smaller than limit is merged: entries below it smaller than lower are
                // first joined onto it from the left, then the result is joined with object.
                if (!stack.isEmpty() && stack.peek().size() < limit) {
                    int lower = nArray[n2];
                    ByteSequence dw2 = stack.pop();
                    while (!stack.isEmpty() && stack.peek().size() < lower) {
                        ByteSequence previous = stack.pop();
                        dw2 = new ConcatByteString(previous, dw2);
                    }
                    ConcatByteString combined = new ConcatByteString(dw2, object);
                    // Keeps folding earlier entries in from the left while each is smaller than
                    // the threshold just above the combined length.
                    while (!stack.isEmpty()) {
                        int[] lengths = MIN_LENGTHS;
                        int index = Arrays.binarySearch(lengths, combined.totalLength);
                        if (index < 0) {
                            index = -(index + 1) - 1;
                        }
                        int next = lengths[index + 1];
                        if (stack.peek().size() >= next) {
                            break;
                        }
                        ByteSequence previous = stack.pop();
                        combined = new ConcatByteString(previous, combined);
                    }
                    stack.push(combined);
                    return;
                }
                stack.push(object);
                return;
            }
            if (object instanceof ConcatByteString) {
                ConcatByteString concat = (ConcatByteString) object;
                this.addPiece(concat.left);
                this.addPiece(concat.right);
                return;
            }
            String className = String.valueOf(object.getClass());
            StringHelpers.fail(StringHelpers.build(new StringBuilder(className.length() + 49),
                    "Has a new type of ByteString been created? Found ", className));
        }
    }
}
