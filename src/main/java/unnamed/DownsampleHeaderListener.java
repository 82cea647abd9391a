/*
 * Applies Glide decode options to an Android ImageDecoder once the image header is known. It picks
 * a hardware or software allocator, can switch to RGB_565, refuses partial images, scales the
 * output through the DownsampleStrategy and chooses a target color space. The options are read
 * once in the constructor and reused for every header this listener receives.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final boolean allowHardware;
  public final DecodeFormat decodeFormat;
  public final DownsampleStrategy downsampleStrategy;
  public final PreferredColorSpace preferredColorSpace;
  public final int requestedHeight;
  public final int requestedWidth;
  public final SizeChecker sizeChecker = SizeChecker.getInstance();

  public DownsampleHeaderListener(int requestedWidth, int requestedHeight, Options3 options) {
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    this.decodeFormat = (DecodeFormat) options.get(com.bumptech.glide.load.resource.bitmap.a.f);
    this.downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.f);
    kw2<Boolean> option = com.bumptech.glide.load.resource.bitmap.a.i;
    // A missing hardware option counts as false rather than failing on unboxing.
    this.allowHardware = (options.get(option) != null) && (((Boolean) options.get(option)).booleanValue());
    this.preferredColorSpace = (PreferredColorSpace) options.get(com.bumptech.glide.load.resource.bitmap.a.g);
  }

  public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
    boolean useDisplayP3 = false;
    // The checker sees only the requested size, not the decoded one; true selects the hardware
    // allocator and false the software one.
    boolean isSizeAllowed = this.sizeChecker.isSizeAllowed(this.requestedWidth, this.requestedHeight, this.allowHardware, false);
    if (isSizeAllowed) {
      ViewLayerPivotHelper.setHardwareAllocator(imageDecoder);
    } else {
      PlatformCompat.setSoftwareAllocator(imageDecoder);
    }
    if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
      ViewLayerPivotHelper.setRgb565(imageDecoder);
    }
    imageDecoder.setOnPartialImageListener(new NoPartialImageListener());
    Size size = imageInfo.getSize();
    int targetWidth = this.requestedWidth;
    // Integer.MIN_VALUE means no requested dimension, so the source's own dimension is used
    // instead.
    if (targetWidth == Integer.MIN_VALUE) {
      targetWidth = size.getWidth();
    }
    int targetHeight = this.requestedHeight;
    if (targetHeight == Integer.MIN_VALUE) {
      targetHeight = size.getHeight();
    }
    // The strategy gives one factor for both axes, which keeps the aspect ratio; for a 4000x3000
    // source and a factor of 0.25 the target becomes 1000x750 after rounding.
    float scaleFactor = this.downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
    int scaledWidth = Math.round(size.getWidth() * scaleFactor);
    int scaledHeight = Math.round(size.getHeight() * scaleFactor);
    if (Log.isLoggable("ImageDecoder", 2)) {
      size.getWidth();
      size.getHeight();
    }
    imageDecoder.setTargetSize(scaledWidth, scaledHeight);
    PreferredColorSpace preferredColorSpace = this.preferredColorSpace;
    if (preferredColorSpace != null) {
      // A null preference leaves the decoder's color space untouched. From API 28, Display P3 is
      // chosen only when it is preferred and the source color space is wide gamut; otherwise sRGB
      // is used. API 26 and 27 always get the helper's sRGB, and lower levels get no target color
      // space.
      if (Build.VERSION.SDK_INT >= 28) {
        PreferredColorSpace displayP3 = PreferredColorSpace.DISPLAY_P3;
        if (preferredColorSpace == displayP3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
          useDisplayP3 = true;
        }
        ColorSpace.Named named = useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB;
        imageDecoder.setTargetColorSpace(ColorSpace.get(named));
      } else if (Build.VERSION.SDK_INT >= 26) {
        imageDecoder.setTargetColorSpace(b2.getSrgbColorSpace());
      }
    }
  }
}
