/*
 * Packs a deferred call into a Runnable. The constructor stores a kind code, a target and an
 * argument, and run casts both objects to the types that kind expects before doing one action.
 * Most kinds forward to a single method on the target. The scanner kind builds the result Intent
 * for a capture activity and can save a JPEG of the scanned frame. The queue kinds hand a Runnable
 * to a serial executor or a task queue. A kind paired with objects of the wrong types fails with
 * ClassCastException when run is called, not when the object is constructed.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.LongSparseArray;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.CombinedFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.a$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchRunnable3 implements Runnable
{
	/**
	 * Selects the branch in run: 0 to 10 each have their own case, and any other value falls to
	 * the UserMetadata case.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;
	
	public DispatchRunnable3(final int kind, final Object target, final Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
	
	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final CombinedFuture combinedFuture = (CombinedFuture) this.target;
				final ImmutableCollection immutableCollection = (ImmutableCollection) this.argument;
				combinedFuture.p(immutableCollection);
				return;
			}
			case 1: {
				final AndroidContentCaptureManager manager = (AndroidContentCaptureManager) this.target;
				final LongSparseArray longSparseArray = (LongSparseArray) this.argument;
				AndroidContentCaptureManager.a.a(manager, longSparseArray);
				return;
			}
			case 2: {
				final AppDelegate.SerialExecutor serialExecutor = (AppDelegate.SerialExecutor) this.target;
				final Runnable runnable = (Runnable) this.argument;
				// Because scheduleNext is in finally, the executor moves on whether this task
				// returns normally or throws.
				try {
					runnable.run();
				}
				finally {
					serialExecutor.scheduleNext();
				}
				return;
			}
			case 3: {
				final CameraInstance cameraInstance = (CameraInstance) this.target;
				final PreviewDecoder.FrameCallback frameCallback = (PreviewDecoder.FrameCallback) this.argument;
				final com.journeyapps.barcodescanner.camera.b cameraManager = cameraInstance.cameraManager;
				final Camera camera = cameraManager.a_4;
				// The one-shot callback is installed only when a camera exists and cameraManager.e
				// is true; otherwise the frame callback is never attached.
				if (camera != null && cameraManager.e) {
					final com.journeyapps.barcodescanner.camera.b.a previewCallback = cameraManager.l;
					previewCallback.a = frameCallback;
					camera.setOneShotPreviewCallback(previewCallback);
				}
				return;
			}
			case 4: {
				final a$a callback = (a$a) this.target;
				final ScanResult scanResult = (ScanResult) this.argument;
				final DecodedBarcode barcode = scanResult.result;
				final com.journeyapps.barcodescanner.a manager = callback.this$0;
				final CaptureActivity activity = manager.a;
				String imagePath;
				// The frame becomes an image file only when manager.d is true; otherwise the
				// Intent gets no image path.
				if (manager.d) {
					final FrameData frame = scanResult.frame;
					final YuvFrame image = frame.image;
					final int rotation = frame.rotation;
					final Rect rect = new Rect(0, 0, image.width, image.height);
					final YuvImage yuvImage = new YuvImage(image.data, frame.format, image.width, image.height, null);
					final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// Example: a 1280x720 frame is compressed at quality 90, then decoded with
					// inSampleSize 2 into a 640x360 bitmap, halving each side.
					yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
					final byte[] byteArray = byteArrayOutputStream.toByteArray();
					final BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 2;
					Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
					// The rotated bitmap swaps its sides for quarter turns, so a rotation of 90
					// turns a 640x360 bitmap into 360x640.
					if (rotation != 0) {
						final Matrix matrix = new Matrix();
						matrix.postRotate(rotation);
						bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
					}
					try {
						// The file goes in the activity's cache directory under a generated name
						// that starts with barcodeimage. An IOException leaves imagePath null, so
						// the Intent simply lacks the image path extra.
						final File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
						final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
						fileOutputStream.close();
						imagePath = tempFile.getAbsolutePath();
					}
					catch (IOException ex) {
						ex.toString();
						imagePath = null;
					}
				}
				else {
					imagePath = null;
				}
				final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
				intent.addFlags(524288);
				intent.putExtra("SCAN_RESULT", barcode.text);
				intent.putExtra("SCAN_RESULT_FORMAT", barcode.format.toString());
				final byte[] rawBytes = barcode.rawBytes;
				// Raw bytes are added only when they are present and non-empty.
				if (rawBytes != null && rawBytes.length > 0) {
					intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
				}
				final Map<ResultMetadataType, Object> metadata = barcode.metadata;
				if (metadata != null) {
					if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
						intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
					}
					final Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
					if (orientation != null) {
						intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
					}
					final String str = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
					if (str != null) {
						intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str);
					}
					final Iterable<byte[]> iterable = (Iterable<byte[]>)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
					if (iterable != null) {
						// Each segment gets its own extra with a zero-based suffix, so two
						// segments become SCAN_RESULT_BYTE_SEGMENTS_0 and
						// SCAN_RESULT_BYTE_SEGMENTS_1.
						int i = 0;
						final Iterator<byte[]> iterator = iterable.iterator();
						while (iterator.hasNext()) {
							intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, iterator.next());
							++i;
						}
					}
				}
				if (imagePath != null) {
					intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
				}
				// -1 is Activity.RESULT_OK. The result is set before manager.a() runs.
				activity.setResult(-1, intent);
				manager.a();
				return;
			}
			case 5: {
				CrashlyticsCore.j((CrashlyticsCore)this.target, (SettingsProvider)this.argument);
				return;
			}
			case 6: {
				((androidx.fragment.app.b)this.target).a((SpecialEffectsController.Operation)this.argument);
				return;
			}
			case 7: {
				final SerialTaskQueue taskQueue = (SerialTaskQueue)this.target;
				final Runnable runnable2 = (Runnable)this.argument;
				// offer returns false when the queue does not accept the runnable. drain runs only
				// after a successful add; otherwise an error is reported.
				if (taskQueue.queue.offer(runnable2)) {
					taskQueue.drain();
				}
				else {
					StringFormatter.reportError("cannot enqueue any more runnables");
				}
				return;
			}
			case 8: {
				ImageDownload.h((ImageDownload)this.target, (TaskResultSource)this.argument);
				return;
			}
			case 9: {
				RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriber)this.target, (RolloutsState)this.argument);
				return;
			}
			case 10: {
				final SpecialEffectsController specialEffectsController = (SpecialEffectsController)this.target;
				final SpecialEffectsController.b effect = (SpecialEffectsController.b)this.argument;
				specialEffectsController.b_3.remove(effect);
				specialEffectsController.c.remove(effect);
				return;
			}
			default: {
				UserMetadata.b((UserMetadata)this.target, (List)this.argument);
				return;
			}
		}
	}
}
