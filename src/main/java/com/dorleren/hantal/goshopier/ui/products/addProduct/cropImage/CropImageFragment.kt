/*
 * Shows a product picture in a zoomable photo view under a fixed crop window, and crops it when
 * the user leaves. setupUi hands the navigation state to the view model, then loads the picture on
 * the IO dispatcher from a file URI, a downloaded file, or a URL that is first saved to the cache
 * directory. A downloaded file comes back through the view model's croppedFile, whose observer
 * loads it. updateCropArea keeps the overlay in step with the window and the image's on-screen
 * bounds after each layout and rotation. backAction maps the window back into bitmap pixels,
 * stores the result in cropState's productImage and navigates up; handleBackPress leaves with a
 * cancel flag.
 */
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
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.utils.DoubleTapListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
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
import unnamed.setDebouncedClick
import androidx.navigation.fragment.findNavController
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import unnamed.Logger

@AndroidEntryPoint(BaseFragment::class)
class CropImageFragment : Hilt_CropImageFragment<CropImageViewModel, ImageCropScreenBinding>(
    R.layout.fragment_crop_image, CropImageViewModel::class.java
) {

	/**
	 * Navigation arguments. Their state's productImage supplies fileUri, downloadedImage and
	 * urlForCropping, which setupUi uses to pick where the picture is loaded from.
	 */
	val args: CropImageFragmentViewModel by navArgs()


    override fun setupUi() {
        // backAction later writes the cropped bitmap and the photo view state into this
        // cropState's productImage.
        binding.viewModel?.cropState = args.state

	    // The first non-null source wins, in the order fileUri, downloadedImage, urlForCropping.
	    // When all three are null, nothing is loaded.
	    viewLifecycleOwner.lifecycleScope.launch {
		    withContext(Dispatchers.IO) {
			    if (args.state.productImage.fileUri != null) {
				    loadImage(args.state.productImage.fileUri!!)
			    } else if (args.state.productImage.downloadedImage != null) {
				    loadImage(Uri.fromFile(args.state.productImage.downloadedImage))
			    } else {
				    // The downloaded file isn't loaded here; it reaches loadImage through the
				    // croppedFile observer registered at the end of setupUi.
				    args.state.productImage.urlForCropping?.let { downloadImageAndGetUri(it) }
			    }
		    }
	    }

	    // These values are dp; the setters convert them with DimenUtils.dp.
	    val smallMargin = 20
	    val mediumMargin = 40
	    val bigMargin = 50

		// The screen is bucketed by its diagonal. Under 5 inches the crop area gets no vertical
		// margins and the image a 20dp top margin. Under 5.6 inches the margins are 20/20 and the
		// top margin 40. Under 6.5 inches the margins are 40/50 and the top margin keeps its
		// layout value. At 6.5 inches or more the layout is left as defined.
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
        // Puts the crop window above photoView in its parent's drawing order.
        binding.bottomLayout.bringToFront()

        binding.photoImage.setDebouncedClick(500L) {
            Toast.makeText(requireContext(), "Lütfen işlemler bittikten sonra tekrar deneyiniz", Toast.LENGTH_SHORT).show()
        }

        // This button and saveButton both post an empty-bundle fragment result and then crop; only
        // the result key differs.
        binding.actionButton.setDebouncedClick(500L) {
            setFragmentResult("CROP_IMAGE_SCREEN_RESULT", bundleOf())
            backAction()
        }


        // The callback is tied to the view lifecycle, so system back follows the back button's
        // path only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }


        binding.backButton.setDebouncedClick(500L) {
            handleBackPress()
        }


        // Turns the picture a quarter about the crop window's centre; the crop turns its result alike.
        binding.rotateImage.setDebouncedClick(500L) {
            // The pivot is the crop window's centre in photoView coordinates. For example, a
            // window at left 100 with width 600, over a view at left 0, gives pivotX = 400.
            binding.photoView.pivotX = binding.bottomLayout.left + binding.bottomLayout.width / 2f - binding.photoView.left
            binding.photoView.pivotY = binding.bottomLayout.top + binding.bottomLayout.height / 2f - binding.photoView.top
            // Rotation steps through 0, 90, 180 and 270, then wraps to 0.
            binding.photoView.rotation = (binding.photoView.rotation + 90f) % 360f
            updateCropArea()
        }

        binding.thumbnailImage.setDebouncedClick(500L) {
            Toast.makeText(requireContext(), "Lütfen işlemler bittikten sonra tekrar deneyiniz", Toast.LENGTH_SHORT).show()
        }

        binding.saveButton.setDebouncedClick(500L) {
            setFragmentResult("IMAGE_ROTATED", bundleOf())
            backAction()
        }

        // Receives the file posted by downloadImageAndGetUri on the main thread. A null post from
        // a failed download is ignored, so the view stays empty.
        binding.viewModel?.croppedFile?.observe(viewLifecycleOwner) {
            if (it != null) {
                loadImage(Uri.fromFile(it))
            }
        }
    }


    /**
     * Leaves with the "image_crop_cancelled" flag set. When the photo view's current state differs
     * from the photoViewState stored in the view model, the user confirms through an info sheet
     * first.
     */
    fun handleBackPress() {
        if (binding.viewModel?.photoViewState != binding.photoView.viewState) {
            val manager = childFragmentManager
            val state = InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                title = getString(R.string.are_you_sure),
                description = getString(R.string.variation_selection_changes_will_be_lost),
                okButtonText = getString(R.string.action_exit),
                cancelButtonText = getString(R.string.action_give_up)
            )
            // The sheet is built by reflection, so InfoBottomSheet needs a public no-argument
            // constructor. Its content arrives through the ARG_STATE argument.
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            // Only the exit button leaves the screen; giving up keeps it open.
            sheet.eventListener = { event: BaseEvent ->
                if (event is InfoAction.Confirm) {
                    FragmentUtils.setSavedState(this, true, "image_crop_cancelled")
                    findNavController().popBackStack()
                }
            }
            sheet.show(manager, "InfoBottomSheet")
        } else {
            FragmentUtils.setSavedState(this, true, "image_crop_cancelled")
            findNavController().popBackStack()
        }
    }

    /**
     * Crops the picture to the crop window, scaled to 916×916 and turned as the photo view is, and
     * hands it back to the screen below ("image_cropped") with the view's state.
     */
    fun backAction() {
        // Any step that can't produce a crop returns null from this block; then nothing is stored
        // and the screen stays open.
        val croppedBitmapResult = run crop@{
            val drawable = binding.photoView.drawable
            // Only bitmap-backed drawables are cropped; any other drawable gives null.
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable.bitmap

                binding.run {

                    // The crop rectangle is the crop window (bottomLayout) in photoView's
                    // coordinate space, as updateCropArea draws it.
                    val left = bottomLayout.left - photoView.left
                    val top = bottomLayout.top - photoView.top
                    val right = left + bottomLayout.width.toFloat()
                    val bottom = top + bottomLayout.height.toFloat()
                    val cropRect = RectF(left.toFloat(), top.toFloat(), right, bottom)

                    // ImageView matrix used for scaling
                    val imageMatrix = photoView.imageMatrix
                    // Only imageMatrix (zoom and pan) maps the window here. The view's rotation
                    // and mirroring are applied to the result at the end.
                    val adjustmentMatrix = Matrix(imageMatrix)

                    val sourceBitmapWidth = drawable.intrinsicWidth.toFloat()
                    val sourceBitmapHeight = drawable.intrinsicHeight.toFloat()

                    // Drawable bounds mapped into view coordinates
                    val sourceRect = run {
                        val sourceRect = RectF(0f, 0f, sourceBitmapWidth, sourceBitmapHeight)

                        // Clone for saving original size
                        val imagePointRect = RectF(sourceRect)

                        adjustmentMatrix.mapRect(imagePointRect)
                        imagePointRect
                    }

                    val intersectRect = RectF()
                    // When the window and the image don't overlap, there is nothing to crop.
                    val intersect = intersectRect.setIntersect(cropRect, sourceRect)
                    if (!intersect) return@crop null

                    val inverseMatrix = Matrix()
                    val invert = adjustmentMatrix.invert(inverseMatrix)
                    // A matrix that can't be inverted, such as one with zero scale, can't map the
                    // window back into the bitmap.
                    if (!invert) return@crop null

                    // Crop area back in drawable coordinates
                    val mapRect = RectF(intersectRect)
                    // Example: with a matrix that scales by 2 and translates by (50, 0), a window
                    // spanning x 250–650 maps back to 100–300 in bitmap pixels.
                    inverseMatrix.mapRect(mapRect)

                    val bounds = run {
                        // Each edge is clamped to the drawable's intrinsic size, so parts of the
                        // window outside the image are dropped.
                        val minX = mapRect.left.coerceIn(0f, sourceBitmapWidth)
                        val minY = mapRect.top.coerceIn(0f, sourceBitmapHeight)
                        val maxX = mapRect.right.coerceIn(0f, sourceBitmapWidth)
                        val maxY = mapRect.bottom.coerceIn(0f, sourceBitmapHeight)

                        RectF(minX, minY, maxX, maxY)
                    }

                    val cropX = bounds.left.toInt()
                    val cropY = bounds.top.toInt()
                    // toInt truncates: a width of 299.7 becomes 299. A sub-pixel crop becomes 0
                    // and returns null.
                    val cropWidth = (bounds.right - bounds.left).toInt()
                    val cropHeight = (bounds.bottom - bounds.top).toInt()
                    if (cropWidth <= 0 || cropHeight <= 0) return@crop null

                    val croppedBitmap = Bitmap.createBitmap(
                        /* source = */ bitmapDrawable,
                        /* x = */ cropX,
                        /* y = */ cropY,
                        /* width = */ cropWidth,
                        /* height = */ cropHeight,
                    )

                    // The result is resampled to 916×916 whatever the crop's aspect ratio.
                    val optimisedBitmap = Bitmap.createScaledBitmap(croppedBitmap, 916, 916, true)
                    val matrix = Matrix()
                    // The result is mirrored first, then rotated by the view's rotation.
                    // createBitmap with a matrix shifts the output so it stays in frame, so a 90°
                    // turn still gives a 916×916 bitmap.
                    if (photoView.scaleX < 0f) matrix.postScale(-1f, 1f)
                    matrix.postRotate(photoView.rotation)

                    Bitmap.createBitmap(
                        /* source = */ optimisedBitmap,
                        /* x = */ 0,
                        /* y = */ 0,
                        /* width = */ optimisedBitmap.width,
                        /* height = */ optimisedBitmap.height,
                        /* m = */ matrix,
                        /* filter = */ true,
                    )
                }
            } else null
        }
        if (croppedBitmapResult != null) {
            // The bitmap and the current view state go into productImage before a copy of it is
            // returned under "image_cropped".
            binding.viewModel?.cropState?.productImage
                ?.apply {
                    croppedImage = croppedBitmapResult
                }
            binding.viewModel?.cropState?.productImage
                ?.apply {
                    savedPhotoViewState = binding.photoView.viewState
                }

            val productImage = binding.viewModel?.cropState?.productImage?.copy()
            FragmentUtils.setSavedState(this, productImage, "image_cropped")
            findNavController().navigateUp()
        }
    }

    /**
     * The cache file name comes from the URL's hashCode, so downloading the same URL again
     * overwrites the same file. The result is reported only through croppedFile.
     */
    private suspend fun downloadImageAndGetUri(imageUrl: String) {
        try {
            withContext(Dispatchers.IO) {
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

                // Copies 1 KB at a time until read returns -1 at end of stream. The finally block
                // closes both streams and the connection even when a read or write throws.
                try {
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                } finally {
                    // Close the streams
                    outputStream.close()
                    inputStream.close()
                    connection.disconnect()
                }

                // postValue is used because this runs on an IO thread.
                binding.viewModel?.croppedFile?.postValue(imageFile)
            }
        } catch (e: Exception) {
            // Any failure posts null. This includes a connection error, or an HTTP error status
            // that makes inputStream throw.
            e.printStackTrace()
            binding.viewModel?.croppedFile?.postValue(null)
        }
    }

    /**
     * Skips Glide's disk and memory caches, so a file rewritten at the same path is read fresh.
     * submit() has no target view; the bitmap is delivered through CropImageLoadListener.
     */
    fun loadImage(uriToLoad: Uri) {
	    Glide.with(this).asBitmap()
		    .diskCacheStrategy(DiskCacheStrategy.NONE)
		    .skipMemoryCache(true)
		    .load(uriToLoad)
		    .addListener(CropImageLoadListener(this))
		    .submit()
    }

	/**
	 * Computes the diagonal in inches from the system display metrics. Example: 1080×2340 px at
	 * 400 dpi on both axes gives √(2.7² + 5.85²) ≈ 6.44, which is under 6.5.
	 */
	private fun isScreenSmallerThan(inches:Float): Boolean {
		val dm = Resources.getSystem().displayMetrics
		val widthInches = dm.widthPixels / dm.xdpi
		val heightInches = dm.heightPixels / dm.ydpi
		val size = Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()).toFloat()
		Logger.log("Screen Inches: $size")
		return size < inches
	}

	/**
	 * Sets photoImage's top margin, given in dp.
	 */
	fun setTopMargin(top: Int) {
		// Get current LayoutParams
		val layoutParams = binding.photoImage.layoutParams as ConstraintLayout.LayoutParams
		// Set the top margin
		layoutParams.topMargin = DimenUtils.dp(top)
		// Set the updated LayoutParams back to the view
		binding.photoImage.layoutParams = layoutParams
	}

	/**
	 * start becomes topLayout's top margin and end its bottom margin, both in dp. A null argument
	 * throws.
	 */
	fun setCropAreaMargins(start: Int?, end: Int?) {
		// Get current LayoutParams
		val layoutParams = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
		// Set the vertical margins
		layoutParams.topMargin = DimenUtils.dp(start!!)
		layoutParams.bottomMargin = DimenUtils.dp(end!!)
		// Set the updated LayoutParams back to the view
		binding.topLayout.layoutParams = layoutParams
	}

	/**
	 * Gives the overlay the crop window in photoView coordinates, a 16dp corner radius and the
	 * image's on-screen rectangle. It returns early until photoView has a drawable.
	 */
	fun updateCropArea() {
		// Define the crop area (relative to the photoView)
		val cropLeft = binding.bottomLayout.left.toFloat() - binding.photoView.left
		val cropTop = binding.bottomLayout.top.toFloat() - binding.photoView.top
		val cropRight = cropLeft +binding. bottomLayout.width
		val cropBottom = cropTop + binding.bottomLayout.height
		val cropRect = RectF(cropLeft, cropTop, cropRight, cropBottom)

		// Radius for rounded corners
		val cornerRadius = DimenUtils.dp(16).toFloat()

		// Get the transformed bounds of the displayed image
		val drawable = binding.photoView.drawable ?: return
		val displayedImageRect = RectF(
			0f,
			0f,
			drawable.intrinsicWidth.toFloat(),
			drawable.intrinsicHeight.toFloat()
		)

		val matrix = Matrix(binding.photoView.imageMatrix)
		// View rotation and mirroring are applied outside imageMatrix, so they are added (rotation
		// about the view's pivot, mirroring about the view centre) to get on-screen bounds.
		if (binding.photoView.rotation != 0f) {
			matrix.postRotate(binding.photoView.rotation, binding.photoView.pivotX, binding.photoView.pivotY)
		}
		if (binding.photoView.scaleX < 0) {
			matrix.postScale(-1f, 1f, binding.photoView.width / 2f, binding.photoView.height / 2f)
		}

		// mapRect yields the bounding box, so after a 90° turn the image's width and height swap.
		matrix.mapRect(displayedImageRect)

		// Pass the transformed bounds to the overlay
		binding.cropOverlay.setCropArea(cropRect, cornerRadius, displayedImageRect)
	}

	/**
	 * Runs on every start. It gives photoView a double-tap gesture detector and clears any
	 * matrix-change listener.
	 */
	override fun onStart() {
		super.onStart()
		binding.photoView.apply {
			gestureDetector = GestureDetector(context, DoubleTapListener(this))
		}
		binding.photoView.setOnMatrixChangeListener(null)
	}

}
