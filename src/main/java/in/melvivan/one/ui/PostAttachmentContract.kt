/*
 * Launches whatever intent the caller passes, unchanged, and on RESULT_OK reads a
 * PostAttachmentData parcelable from the reply's ARGUMENT_ATTACHMENT_DATA extra; any other result
 * code or a missing intent gives null.
 */
package `in`.melvivan.one.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import `in`.melvivan.data.api.model.PostAttachmentData

class PostAttachmentContract : ActivityResultContract<Intent, PostAttachmentData?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): PostAttachmentData? {
        // API 33 added the class-typed getParcelableExtra; older releases need the untyped call,
        // hence the deprecation suppression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.takeIf {
                resultCode == Activity.RESULT_OK
            }?.getParcelableExtra("ARGUMENT_ATTACHMENT_DATA", PostAttachmentData::class.java)
        } else
            intent.takeIf {
                resultCode == Activity.RESULT_OK
            }?.getParcelableExtra<PostAttachmentData>("ARGUMENT_ATTACHMENT_DATA")
    }
}
