/*
 * Describes one product image or video for the UI. It holds remote URLs, a local file Uri, display
 * and loading flags, a saved photo view state, a downloaded file and a cropped bitmap. It is
 * marked for Moshi adapter generation and is Parcelable, so it can cross Android component
 * boundaries. The parcel carries no field names, so writeToParcel and createFromParcel must list
 * the fields in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.utils.CustomPhotoView
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class ProductImage(
    var url: String? = null,
    val v3Url: String? = null,
    val urlForCropping: String? = null,
    val fileUri: Uri? = null,
    val isVideo: Boolean = false,
    var isLoading: Boolean = false,
    val showEmptyView: Boolean = false,
    val showEmptyText: Boolean = false,
    var isCropped: Boolean = false,
    var savedPhotoViewState: CustomPhotoView.PhotoViewState? = null,
    var downloadedImage: File? = null,
    var croppedImage: Bitmap? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(v3Url)
        parcel.writeString(urlForCropping)
        parcel.writeParcelable(fileUri, flags)
        // Each Boolean becomes a 1 or 0 int, and reading treats any non-zero value as true.
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (showEmptyView) 1 else 0)
        parcel.writeInt(if (showEmptyText) 1 else 0)
        parcel.writeInt(if (isCropped) 1 else 0)
        // A 0/1 presence flag precedes the nullable photo view state
        parcel.writeInt(if (savedPhotoViewState != null) 1 else 0)
        // When the state is null, nothing follows the flag, and reading must then skip the state's
        // createFromParcel.
        savedPhotoViewState?.writeToParcel(parcel, flags)
        // The File is written through Java serialization, and the Bitmap below is written as a
        // Parcelable carrying its pixel data.
        parcel.writeSerializable(downloadedImage)
        parcel.writeParcelable(croppedImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel): ProductImage {
            // Reads the values back by position. For example, the sixth direct readInt call is the
            // state flag: 0 gives null, while 1 makes PhotoViewState read its own fields from the
            // current position.
            return ProductImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Uri>(ProductImage::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else CustomPhotoView.PhotoViewState.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as File?,
                parcel.readParcelable<Bitmap>(ProductImage::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductImage?> {
            return arrayOfNulls(size)
        }
    }
}
