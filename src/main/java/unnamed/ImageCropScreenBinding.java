/*
 * Data binding class for the image crop layout. It keeps one typed reference per view it is given,
 * plus a CropImageViewModel field for the layout's bound state.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.utils.CropOverlayView;
import com.dorleren.hantal.goshopier.utils.CustomPhotoView;

/**
 * Views of the image crop screen. The references are fixed at construction, and viewModel can be
 * assigned later.
 */
public abstract class ImageCropScreenBinding extends ViewDataBinding {
  /**
   * Starts as null, because no constructor argument sets it.
   */
  public CropImageViewModel viewModel;

  public final Button actionButton;
  
  public final ImageView photoImage;
  
  public final FrameLayout topLayout;
  
  public final FrameLayout bottomLayout;
  
  public final CropOverlayView cropOverlay;
  
  public final ImageView thumbnailImage;
  
  public final Button saveButton;
  
  public final LinearLayout controlsLayout;
  
  public final CustomPhotoView photoView;
  
  public final ImageView rotateImage;

  public final ImageView backButton;
  
  /**
   * Each view is stored exactly as passed. Several parameters share a type, such as the two
   * Buttons and the two FrameLayouts, so callers must keep the parameter order or views get
   * swapped silently.
   */
  public ImageCropScreenBinding(DataBindingComponent _ui, View _root, Button actionButton, ImageView photoImage, FrameLayout topLayout, FrameLayout bottomLayout, CropOverlayView cropOverlay, ImageView thumbnailImage, Button saveButton, LinearLayout controlsLayout, CustomPhotoView photoView, ImageView rotateImage, ImageView backButton) {
    // Passes 0 as the local field count, so this binding registers no observable fields with
    // ViewDataBinding.
    super(_ui, _root, 0);
    this.actionButton = actionButton;
    this.photoImage = photoImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.cropOverlay = cropOverlay;
    this.thumbnailImage = thumbnailImage;
    this.saveButton = saveButton;
    this.controlsLayout = controlsLayout;
    this.photoView = photoView;
    this.rotateImage = rotateImage;
    this.backButton = backButton;
  }
}
