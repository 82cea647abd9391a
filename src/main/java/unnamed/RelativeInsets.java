/*
 * Resolves start and end into left and right: with isRtl, start sets right and end sets left;
 * otherwise start sets left and end sets right.
 */
package unnamed;

public final class RelativeInsets {
    public int left;
    public int right;
    public int start;
    public int end;
    public int defaultLeft;
    public int defaultRight;
    public boolean isRtl;
    public boolean hasRelative;

    public final void setRelativeValues(int start, int end) {
        this.start = start;
        this.end = end;
        this.hasRelative = true;
        if (this.isRtl) {
            // Integer.MIN_VALUE skips that side; for example, in RTL, start 8 and end MIN_VALUE
            // set right to 8 and leave left unchanged.
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }
}
