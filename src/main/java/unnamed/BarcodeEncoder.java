package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

/**
 * Encodes the given contents as a {@link BitMatrix} in the given {@link BarcodeFormat}.
 */
public interface BarcodeEncoder {
  /**
   * Throws WriterException when the contents cannot be encoded in that format.
   */
  BitMatrix encode(String contents, BarcodeFormat format) throws WriterException;
}
