package com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.view.GestureDetector
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.utils.DoubleTapListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.CropImageFragmentViewModel
import unnamed.CropImageLoadListener
import unnamed.CropImageViewModel
import unnamed.DimenUtils
import unnamed.FragmentUtils
import unnamed.ImageCropScreenBinding
import unnamed.Logger
import unnamed.NavControllers
import unnamed.setDebouncedClick

class CropImageFragment : Hilt_CropImageFragment<CropImageViewModel, ImageCropScreenBinding>(
    R.layout.fragment_crop_image, CropImageViewModel::class.java
) {

	val args: CropImageFragmentViewModel by navArgs()


    override fun setupUi() {
        binding.viewModel?.cropState = args.state

	    GlobalScope.launch {
		    withContext(Dispatchers.IO) {
			    // Source order is a local file URI first, then an already downloaded file, then a
			    // download from the URL. If all three are null, no image is loaded.
			    if (args.state.productImage.fileUri != null) {
				    loadImage(args.state.productImage.fileUri!!)
			    } else if (args.state.productImage.downloadedImage != null) {
				    loadImage(Uri.fromFile(args.state.productImage.downloadedImage))
			    } else {
				    args.state.productImage.urlForCropping?.let { downloadImageAndGetUri(it) }
			    }
		    }
	    }

	    val smallMargin = 20
	    val mediumMargin = 40
	    val bigMargin = 50

		// Checks run from the smallest size up, so the first match wins. Screens of 6.5 inches or
		// more keep the layout's own margins. Values are in dp.
		if (isScreenSmallerThan(5.0f)) {
			setCropAreaMargins(0, 0)
			setTopMargin(smallMargin)
		} else if (isScreenSmallerThan(5.6f)) {
			setCropAreaMargins(smallMargin,smallMargin)
			setTopMargin(mediumMargin)
		} else if (isScreenSmallerThan(6.5f)) {
			setCropAreaMargins(mediumMargin,bigMargin)
		}


        // Fill the available space by ignoring the aspect ratio - keep crop area static
        val layoutParams = binding.photoView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        binding.photoView.layoutParams = layoutParams

        // bottom layout is drawn
        binding.bottomLayout.viewTreeObserver.addOnGlobalLayoutListener {
            updateCropArea()
        }
        binding.bottomLayout.bringToFront()

        binding.photoImage.setDebouncedClick(500L) {
            Toast.makeText(requireContext(), "Lütfen işlemler bittikten sonra tekrar deneyiniz", Toast.LENGTH_SHORT).show()
        }

        binding.actionButton.setDebouncedClick(500L) {
            setFragmentResult("CROP_IMAGE_SCREEN_RESULT", bundleOf())
            backAction()
        }


        // Tied to viewLifecycleOwner, so it is removed with the view. System back and the back
        // button share one confirm path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }


        binding.backButton.setDebouncedClick(500L) {
            handleBackPress()
        }


        binding.thumbnailImage.setDebouncedClick(500L) {
            Toast.makeText(requireContext(), "Lütfen işlemler bittikten sonra tekrar deneyiniz", Toast.LENGTH_SHORT).show()
        }

        binding.saveButton.setDebouncedClick(500L) {
            setFragmentResult("IMAGE_ROTATED", bundleOf())
            backAction()
        }

        binding.viewModel?.croppedFile?.observe(viewLifecycleOwner) {
            if (it != null) {
                loadImage(Uri.fromFile(it))
            }
        }
    }


    fun handleBackPress() {
        // A mismatch between the stored and current photo view state means there are unsaved
        // changes, so confirm before leaving.
        if (binding.viewModel?.photoViewState != binding.photoView.viewState) {
            val manager = childFragmentManager
            val state = InfoBottomSheetState(
                heading = getString(R.string.are_you_sure),
                subHeading = getString(R.string.variation_selection_changes_will_be_lost),
                primaryButtonText = getString(R.string.action_give_up),
                secondaryButtonText = getString(R.string.action_exit)
            )
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            // Only a true result leaves the screen; false keeps it open.
            sheet.onCloseCallback = {
                if (it) {
                    FragmentUtils.setSavedState(this, true, "image_crop_cancelled")
                    NavControllers.findNavController(this).popBackStack()
                }
            }
            sheet.show(manager, "InfoBottomSheet")
        } else {
            FragmentUtils.setSavedState(this, true, "image_crop_cancelled")
            NavControllers.findNavController(this).popBackStack()
        }
    }

    private suspend fun downloadImageAndGetUri(imageUrl: String) {
        try {
            withContext(Dispatchers.IO) {
                // The name comes from the URL's hashCode, so the same URL rewrites the same cache
                // file. Distinct URLs with equal hashes share one file.
                val imageFile =
                    File(requireContext().cacheDir, "img_${imageUrl.hashCode()}.jpeg")
                // Open a connection to the URL
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                // Download the image
                val inputStream = connection.inputStream
                val outputStream = FileOutputStream(imageFile)

                val buffer = ByteArray(1024)
                var bytesRead: Int

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                // Close the streams
                outputStream.close()
                inputStream.close()

                // postValue works from this background thread; the croppedFile observer then loads
                // the file.
                binding.viewModel?.croppedFile?.postValue(imageFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure null is posted, and the observer ignores null, so nothing loads.
            binding.viewModel?.croppedFile?.postValue(null)
        }
    }

    private fun loadImage(uriToLoad: Uri) {
	    // Caching is skipped so a file rewritten under the same URI is read afresh.
	    Glide.with(this).asDrawable()
		    .diskCacheStrategy(DiskCacheStrategy.NONE)
		    .skipMemoryCache(true)
		    .load(uriToLoad)
		    .addListener(CropImageLoadListener(this))
		    .submit()
    }

	private fun isScreenSmallerThan(inches:Float): Boolean {
		val dm = Resources.getSystem().displayMetrics
		// Physical diagonal. For example, 1080x2400 px at 400 dpi gives 2.7 x 6.0 in, so sqrt(7.29
		// + 36) is about 6.58 in.
		val widthInches = dm.widthPixels / dm.xdpi
		val heightInches = dm.heightPixels / dm.ydpi
		val size = Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()).toFloat()
		Logger.log("Screen Inches: $size")
		return size < inches
	}

	fun setTopMargin(top: Int) {
		// Get current LayoutParams
		val layoutParams = binding.photoImage.layoutParams as ConstraintLayout.LayoutParams
		// Set the top margin
		layoutParams.topMargin = DimenUtils.dpToPx(top)
		// Set the updated LayoutParams back to the view
		binding.photoImage.layoutParams = layoutParams
	}

	/**
	 * start and end set the top and bottom margins. Both must be non-null or the !! throws.
	 */
	fun setCropAreaMargins(start: Int?, end: Int?) {
		// Get current LayoutParams
		val layoutParams = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
		// Set the vertical margins
		layoutParams.topMargin = DimenUtils.dpToPx(start!!)
		layoutParams.bottomMargin = DimenUtils.dpToPx(end!!)
		// Set the updated LayoutParams back to the view
		binding.topLayout.layoutParams = layoutParams
	}

	fun updateCropArea() {
		// Define the crop area (relative to the photoView)
		val cropLeft = binding.bottomLayout.left.toFloat() - binding.photoView.left
		val cropTop = binding.bottomLayout.top.toFloat() - binding.photoView.top
		val cropRight = cropLeft +binding. bottomLayout.width
		val cropBottom = cropTop + binding.bottomLayout.height
		val cropRect = RectF(cropLeft, cropTop, cropRight, cropBottom)

		// Radius for rounded corners
		val cornerRadius = DimenUtils.dpToPxFloat(16)

		// Get the transformed bounds of the displayed image
		val drawable = binding.photoView.drawable ?: return
		val displayedImageRect = RectF(
			0f,
			0f,
			drawable.intrinsicWidth.toFloat(),
			drawable.intrinsicHeight.toFloat()
		)

		// A copy, so the rotate and scale below leave the view's own matrix untouched.
		val matrix = Matrix(binding.photoView.imageMatrix)
		// View rotation and mirroring are applied outside imageMatrix, so they are added about the
		// view centre to get on-screen bounds.
		if (binding.photoView.rotation != 0f) {
			matrix.postRotate(binding.photoView.rotation, binding.photoView.width / 2f, binding.photoView.height / 2f)
		}
		// Only the flip is applied, not the size of scaleX.
		if (binding.photoView.scaleX < 0) {
			matrix.postScale(-1f, 1f, binding.photoView.width / 2f, binding.photoView.height / 2f)
		}

		matrix.mapRect(displayedImageRect)

		// Pass the transformed bounds to the overlay
		binding.cropOverlay.setCropArea(cropRect, cornerRadius, displayedImageRect)
	}

	override fun onStart() {
		super.onStart()
		// Runs on each onStart, so the detector is replaced whenever the fragment starts.
		binding.photoView.attacher.outer.apply {
			gestureDetector = GestureDetector(context, DoubleTapListener(this))
		}
		binding.photoView.setOnMatrixChangeListener(null)
	}

}
