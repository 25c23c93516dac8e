/*
 * Builds a content URI for a file through FileProvider, using the app's package name plus
 * ".fileprovider" as the authority.
 */
package in.melvivan.data.providers;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FrontPageFileProviderHelper extends FileProvider {
    public static Uri getFrontPageUri(Context context, File file){
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
