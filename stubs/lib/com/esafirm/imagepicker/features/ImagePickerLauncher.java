/*
 * Stand-in for the image picker library (com.esafirm.imagepicker, not served here). The library
 * shows the device's gallery and hands back the files the user picks. This stand-in has no
 * gallery: each launch hands back one picture file, as a pick of one image would, a plain
 * solid-coloured PNG it writes into the app's cache folder; the callback gets it on the main
 * thread, as the library delivers its result.
 */
package com.esafirm.imagepicker.features;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImagePickerLauncher {
    /** Receives the picked images (empty when the pick failed). */
    public interface Callback {
        void onImagesPicked(List<Image> images);
    }

    private static final AtomicInteger picks = new AtomicInteger();
    private static final int[] COLOURS = {0xFF6A1B9A, 0xFF00897B, 0xFFF4511E, 0xFF3949AB, 0xFFC0CA33};

    private final Context context;
    private final Callback callback;

    public ImagePickerLauncher(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** Opens the picker for up to limit images; the stand-in picks one. */
    public void launch(int limit) {
        List<Image> picked = limit <= 0 ? Collections.emptyList() : pickOne();
        new Handler(Looper.getMainLooper()).post(() -> callback.onImagesPicked(picked));
    }

    private List<Image> pickOne() {
        int n = picks.incrementAndGet();
        File dir = new File(context.getCacheDir(), "imagepicker");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + n + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOURS[n % COLOURS.length]);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Image(n, file.getName(), file.getAbsolutePath()));
    }
}
