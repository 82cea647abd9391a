package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.FileSelectionListener

/**
 * Opens the system's file picker (any type) for a fragment and hands the picked file to
 * [listener]; a closed picker hands on nothing. Made while the fragment is created, as the
 * activity result API requires.
 */
class FilePickerLauncher(fragment: Fragment, private val listener: FileSelectionListener) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) listener.onFileSelected(uri)
    }

    fun launchFilePicker() {
        try {
            launcher.launch("*/*")
        } catch (e: Exception) {
            listener.onError(e.message)
        }
    }
}
