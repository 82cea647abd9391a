package com.dorleren.hantal.goshopier.utils.extensions

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlinx.coroutines.Dispatchers

/**
 * Save a bitmap into a file in the app's cache directory
 * @param bitmap the image want to save
 *
 * @return saved image file, or null if an exception occurs
 */
suspend fun Context.bitmapToFile(bitmap: Bitmap): File? {
    return try {
        withContext(Dispatchers.IO) {
            // Create a temporary file to store the image
            val file =
                File(this@bitmapToFile.cacheDir, "temp_image_${System.currentTimeMillis()}.jpeg")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            file
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null // return null if any exception occurs
    }
}

/**
 * Open a url on web browser
 * @param url the website url
 */
fun Context.openUrl(url: String) {
    val myIntent = Intent()
    val myUri = Uri.parse(url)
    myIntent.action = Intent.ACTION_VIEW
    myIntent.data = myUri
    // Any failure to launch is printed and swallowed, including when no browser is found.
    myIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    try {
        startActivity(myIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Convert dp to px when do programmatically size set
 * @param dp
 *
 * @return exact px
 */
fun Context.dpToPx(dp: Float): Int {
    val metrics = resources.displayMetrics
    // Converting to Float avoids integer division. At 420 dpi the factor is 420 / 160 = 2.625, so
    // 16 dp becomes 42.0 px; in Int arithmetic the factor would be 2.
    val pixels = dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    // Rounds to the nearest pixel, so 10.5 px becomes 11.
    return pixels.roundToInt()
}

/**
 * Function for copy to clipboard
 * @param text the text that will copied
 * @param onSuccess on success function will do some extra option
 */
fun Context.copyToClipboard(text: String, onSuccess: () -> Unit) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("Label", text)
    clipboard?.setPrimaryClip(clip)
    // onSuccess runs even when the clipboard service is null and nothing was copied.
    onSuccess()
}

/**
 * Create file picker for android, accept all kind of files
 */
fun Context.createFilePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
    type = "*/*" // Accept all files
    // OPENABLE limits results to Uris that openInputStream can read, as uriToFile expects.
    addCategory(Intent.CATEGORY_OPENABLE)
}

/**
 * Get the color for a resource at context
 * @param resourceId meaning of color
 * @return if context has that resource then return its color
 */
fun Context.getResourceColor(resourceId: Int) = ContextCompat.getColor(this, resourceId)

/**
 * When we pick a file from android file picker we want to return file. Thats function provide that
 * @param contentUri the resource of file form picker
 *
 * @return if process success return file otherwise null
 */
fun Context.uriToFile(contentUri: Uri?): File? {
    return try {
        // Open an input stream from the Uri
        val inputStream = contentUri?.let { contentResolver.openInputStream(it) } ?: return null

        // Determine the file extension (based on MIME type)
        val mimeType = contentResolver.getType(contentUri)
        // An unknown or null MIME type gives a null extension, and the file is then named without
        // one.
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        // Create a temporary file with the correct extension
        val tempFileName =
            "tempFile_${System.currentTimeMillis()}${if (fileExtension != null) ".$fileExtension" else ""}"
        // The name is made unique by the current millisecond, for example tempFile_<millis>.pdf.
        val file = File(cacheDir, tempFileName)

        // Copy the content from the InputStream to the temporary file
        inputStream.use { input ->
            FileOutputStream(file).use { outputStream ->
                input.copyTo(outputStream)
            }
        }

        // Return the File object
        file
    } catch (e: Exception) {
        e.printStackTrace() // Log the exception
        null
    }
}

/**
 * Get device screen height
 *
 * @return device's screen height
 */
fun Context.getScreenHeight(): Int {
    val windowManager = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    return height
}

/**
 * Check application is in foreground or background
 *
 * @return application's state
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val packageName = packageName
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    return runningAppProcesses.any {
        (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == packageName)
    }
}

/**
 * Start a call to the entered phone number.
 * @param phone the phone number what ever u want
 */
fun Context.dialPhone(phone: String) {
    // ACTION_CALL needs the CALL_PHONE permission. Without it startActivity throws, and nothing
    // here catches that.
    startActivity(
        Intent(
            Intent.ACTION_CALL,
            "tel:$phone".toUri()
        )
    )
}

/**
 * Applocation settings open
 */
fun Context.openAppSettings() {
    val intent = Intent().apply {
        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // This opens settings for this fixed package name, not for the context's packageName.
        data = Uri.fromParts("package", "com.dorleren.hantal.goshopier", null)
    }
    startActivity(intent)
}

/**
 * Open play store for given package name
 * @param mPackageName default setted to current application even, but u can edit package based
 * on your wish
 */
fun Context.openPlayStore(mPackageName: String = packageName) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=$mPackageName".toUri()
            )
        )
    } catch (e: ActivityNotFoundException) {
        // The market scheme fails when no store app is installed, so the web page is opened
        // instead. This second launch is not guarded.
        startActivity(
            Intent(
                Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$mPackageName".toUri()
            )
        )
    }

}

/**
 * Open gmail or default mail application with providing an email address
 * @param address the email address to write to
 */
fun Context.sendEmail(address: String) {
    // SENDTO with a mailto Uri limits the handlers to mail apps.
    val emailIntent = Intent(Intent.ACTION_SENDTO, "mailto:$address".toUri())
    try {
        startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        // With no mail app installed, the error is only logged and the user sees nothing.
        Timber.e(e)
    }
}

/**
 * Share a text through the system chooser
 * @param copiedText the text to share
 */
fun Context.shareText(copiedText: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, copiedText)
        type = "text/plain"
    }
    // A null title gives the system's default chooser title.
    startActivity(Intent.createChooser(sendIntent, null))
}
