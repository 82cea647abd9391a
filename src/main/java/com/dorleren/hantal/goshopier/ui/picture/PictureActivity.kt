/*
 * Shows one image, loaded from a URL passed in the launching intent, with a close button that
 * finishes the activity. Launcher.start puts a PictureState into the intent extras under
 * IMAGE_KEY. onCreate locks the orientation, lays the content out edge to edge with system-bar
 * margins, and then getState reads the state back and passes its imgUrl to ImageLoader.
 */
package com.dorleren.hantal.goshopier.ui.picture

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageLoader

@AndroidEntryPoint(AppCompatActivity::class)
class PictureActivity : Hilt_PictureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // SCREEN_ORIENTATION_LOCKED keeps whatever rotation the screen has when the activity
        // opens.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Light status bars means dark status bar icons, for a light background drawn behind them.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        setContentView(R.layout.activity_picture)
        val contentView = findViewById<View>(android.R.id.content)!!
        // The content keeps clear of the system bars through its margins.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(bars.left, bars.top, bars.right, bars.bottom)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        val closeBtn = findViewById<ImageView>(R.id.closeIcon)!!
        closeBtn.setOnClickListener { finish() }

        // This has to run after setContentView, because getState looks up R.id.imageView.
        getState()
    }

    private fun getState() {
        // With no extras the image view stays empty. With extras but no parcel, the default
        // PictureState passes a null imgUrl to ImageLoader.
        val bundle = intent.extras ?: return

        val state = bundle.getParcelable<PictureState>(Launcher.IMAGE_KEY) ?: PictureState()

        val imageView = findViewById<ImageView>(R.id.imageView)!!
        ImageLoader.load(imageView, state.imgUrl)
    }

    /**
     * Builds the intent that getState reads, and IMAGE_KEY has to match on both sides.
     */
    object Launcher {
        const val IMAGE_KEY = "image"

        fun start(
            activity: FragmentActivity,
            state: PictureState
        ) {
            val bundle = bundleOf(
                IMAGE_KEY to state
            )

            Intent(activity, PictureActivity::class.java)
            .apply {
                putExtras(bundle)
                // startActivity runs inside apply, after putExtras has filled the intent.
                activity.startActivity(this)
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
