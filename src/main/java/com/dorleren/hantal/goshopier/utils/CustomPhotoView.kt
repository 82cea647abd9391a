package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ImageView

/** The crop screen's photo view; [viewState] is its current image matrix and rotation, saved with a ProductImage. */
open class CustomPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    val viewState: PhotoViewState
        get() = PhotoViewState(FloatArray(9).also { imageMatrix.getValues(it) }.toList(), rotation)

    data class PhotoViewState(val matrixValues: List<Float>, val rotation: Float) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloatArray(matrixValues.toFloatArray())
            parcel.writeFloat(rotation)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoViewState> {
                override fun createFromParcel(parcel: Parcel) =
                    PhotoViewState(parcel.createFloatArray()!!.toList(), parcel.readFloat())

                override fun newArray(size: Int): Array<PhotoViewState?> = arrayOfNulls(size)
            }
        }
    }
}
