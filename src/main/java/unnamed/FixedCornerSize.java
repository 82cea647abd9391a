package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** A {@link CornerSizeProvider} that always returns a specific absolute size to use for the corners. */
public final class FixedCornerSize implements CornerSizeProvider {

  public final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  /** Returns the specified absolute size for all corners. */
  @Override
  public final float getCornerSize(@NonNull RectF bounds) {
    // bounds is ignored, so the size is the same for any shape.
    return size;
  }

  /** Returns true if two FixedCornerSizes have the same absolute size value. */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize other = (FixedCornerSize) o;
    // Exact float comparison. Two separate instances with NaN sizes are never equal.
    return size == other.size;
  }

  /** Returns a hash based on the given absolute size value. */
  @Override
  public final int hashCode() {
    // Boxes size into a Float, so equal sizes give equal hashes.
    return Arrays.hashCode(new Object[] {size});
  }

  /** Returns a string representing the absolute size value in pixels. */
  @NonNull
  @Override
  public final String toString() {
    // A size of 8 gives "8.0px".
    return size + "px";
  }
}
