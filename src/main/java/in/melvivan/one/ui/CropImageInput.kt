/*
 * Holds the source and destination Uris that CropImageContract hands to uCrop.
 */
package `in`.melvivan.one.ui

import android.net.Uri

data class CropImageInput(
    val inputUri: Uri,
    val outputUri: Uri
)
