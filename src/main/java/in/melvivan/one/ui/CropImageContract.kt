/*
 * Wraps the uCrop image cropper as an Activity Result contract: a CropImageInput becomes uCrop's
 * launch intent, and the reply becomes a Kotlin Result holding the cropped Uri or an error.
 */
package `in`.melvivan.one.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import kotlin.Result

class CropImageContract: ActivityResultContract<CropImageInput, Result<Uri?>>() {

    override fun createIntent(context: Context, input: CropImageInput): Intent =
        UCrop.of(input.inputUri, input.outputUri)
            .getIntent(context)

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Result<Uri?> = when {
        // A reported uCrop error becomes the failure; if no error object can be read, a
        // NullPointerException failure is returned instead.
        resultCode == UCrop.RESULT_ERROR && intent != null ->
            intent.let { UCrop.getError(it) }?.let { Result.failure(it) }
                ?: Result.failure(NullPointerException("Null intent"))

        // Success can still carry a null Uri when uCrop's reply has no output.
        resultCode == Activity.RESULT_OK && intent != null ->
            Result.success(UCrop.getOutput(intent))

        else -> Result.failure(NullPointerException("Null Uri"))
    }
}
