/*
 * Presents the top-left width-by-height region of a larger grayscale byte buffer stored row by
 * row, with dataWidth bytes per row. getMatrix returns the buffer itself, one block copy or
 * per-row copies, depending on how the crop matches the data. getRow copies a single cropped row
 * starting at row index times dataWidth.
 */
package unnamed;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        // The crop must fit inside the data. For example, a width of 400 over data 320 wide is
        // rejected before any field is set.
        if (width > dataWidth || height > dataHeight) {
            MiscHelper.illegalArgument("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        int width = this.width;
        int height = this.height;
        int dataWidth = this.dataWidth;
        // When the crop is the whole image, the backing array itself is returned, so writing into
        // the result changes this source's data.
        if (width == dataWidth && height == this.dataHeight) {
            return this.data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        byte[] source = this.data;
        int outputOffset = 0;
        // Equal row widths make the crop one contiguous run. For example, 100 by 50 over 100-wide
        // data copies bytes 0 through 4999 at once.
        if (width == dataWidth) {
            System.arraycopy(source, 0, matrix, 0, area);
            return matrix;
        }
        int inputOffset = 0;
        // Otherwise each row is copied separately, the source stepping by dataWidth and the output
        // by width. With width 3 and dataWidth 5, rows are read from source offsets 0, 5 and 10.
        for (int row = 0; row < height; row++) {
            System.arraycopy(source, inputOffset, matrix, outputOffset, width);
            outputOffset += width;
            inputOffset += this.dataWidth;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(byte[] row, int i) {
        if (i >= 0 && i < this.height) {
            int width = this.width;
            // The caller's buffer is reused only when it holds at least width bytes; otherwise a
            // new array is allocated and returned.
            if (row == null || row.length < width) {
                row = new byte[width];
            }
            System.arraycopy(this.data, i * this.dataWidth, row, 0, width);
            return row;
        }
        MiscHelper.illegalArgument(StringFormatter.appendNumber(i, "Requested row is outside the image: "));
        return null;
    }
}
