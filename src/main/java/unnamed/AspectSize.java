/*
 * Immutable integer width and height pair, with aspect-ratio scaling and ordering. scaleToFill and
 * scaleToFit compare the two aspect ratios by cross-multiplying. Each then pins one side to the
 * destination and derives the other by integer division, which truncates. compareTo orders by
 * area, while equals and hashCode compare both sides exactly, so sizes of equal area can compare
 * as 0 yet be unequal. All arithmetic is int, so large products wrap, and a zero source side
 * reached as a divisor throws ArithmeticException.
 */
package unnamed;

public final class AspectSize implements Comparable<AspectSize> {

    public final int width;

    public final int height;

    public AspectSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Scales to the destination so that the destination is fully covered.
    public final AspectSize scaleToFill(AspectSize destination) {
        int destinationHeight = destination.height;
        int width = this.width;
        int destinationWidth = destination.width;
        int height = this.height;
        // The test is width/height <= destinationWidth/destinationHeight, rearranged to avoid
        // division. When it holds, the source is relatively taller, so matching the destination
        // width makes the height overflow the destination, which covers it.
        if (width * destinationHeight <= destinationWidth * height) {
            return new AspectSize(destinationWidth, (height * destinationWidth) / width);
        }
        // Relatively wider source: pin the height and scale the width. For example, 400x300
        // filling 200x200 fails the test (80000 > 60000) and gives 80000/300 = 266 (truncated) by
        // 200.
        return new AspectSize((width * destinationHeight) / height, destinationHeight);
    }

    public final int compareTo(AspectSize other) {
        int width = this.width;
        int otherWidth = other.width;
        int height = this.height;
        int otherHeight = other.height;
        // Both areas are int products, so very large sides can wrap and flip the order. For
        // example, 4x3 (12) compares greater than 2x5 (10), and 6x2 against 4x3 returns 0 although
        // equals is false.
        if (otherWidth * otherHeight < width * height) {
            return 1;
        }
        return otherWidth * otherHeight > width * height ? -1 : 0;
    }

    // Scales to the destination so that the whole size fits inside it.
    public final AspectSize scaleToFit(AspectSize destination) {
        int destinationHeight = destination.height;
        int width = this.width;
        int destinationWidth = destination.width;
        int height = this.height;
        // The source is at least as wide as the destination in ratio, so width limits the fit. For
        // example, 400x300 into 200x200: 80000 >= 60000 gives 200 by 60000/400 = 150.
        if (width * destinationHeight >= destinationWidth * height) {
            return new AspectSize(destinationWidth, (height * destinationWidth) / width);
        }
        return new AspectSize((width * destinationHeight) / height, destinationHeight);
    }

    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && AspectSize.class.equals(obj.getClass())) {
            AspectSize aspectSize = (AspectSize) obj;
            if (this.width == aspectSize.width && this.height == aspectSize.height) {
                result = true;
            }
            return result;
        }
        return false;
    }

    public final int hashCode() {
        // The result is 31*width + height, so 4x3 hashes to 127; it uses the same two fields as
        // equals.
        return (this.width * 31) + this.height;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
