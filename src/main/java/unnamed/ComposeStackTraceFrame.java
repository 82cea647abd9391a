/*
 * Holds a nullable group offset for a frame. equals compares offsets with Objects.equals, so two
 * null offsets count as equal, and toString prints the offset.
 */
package unnamed;

import java.util.Objects;

public final class ComposeStackTraceFrame {
  
  /**
   * Boxed Integer, so the offset may be null.
   */
  public final Integer groupOffset;

  public ComposeStackTraceFrame(FormatUtils sourceInfo, Integer groupOffset) {
    this.groupOffset = groupOffset;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ComposeStackTraceFrame)) {
      return false;
    }
    ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
    if (!Objects.equals(null, null)) {
      return false;
    }
    if (!Objects.equals(this.groupOffset, frame.groupOffset)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
  }
}
