package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePickerLauncher
import java.io.File

/**
 * The product screens' media picker: opens the image picker for up to [maxCount] pictures and
 * hands the picked files to [onPicked] as file URIs. [pickMode] 1 picks a single image (a
 * variation's picture).
 */
class MediaPicker(fragment: Fragment, private val onPicked: (List<Uri>) -> Unit) {
    var maxCount: Int = 5
    var pickMode: Int = 0

    private val picker = ImagePickerLauncher(fragment.requireContext()) { images ->
        onPicked(images.map { Uri.fromFile(File(it.path)) })
    }

    /** Starts a pick: the number of pictures still allowed, and whether a video may be picked. */
    inner class Launcher {
        fun launch(request: Pair<Int, Boolean>) {
            picker.launch(if (pickMode == 1) 1 else minOf(request.first, maxCount))
        }
    }

    val events = Launcher()
    val launcher get() = events
}
