/*
 * File URIs are read through java.io.File, and every other URI through a content-resolver query
 * for the openable name and size columns, with the MIME type taken from the resolver in both
 * cases.
 */
package files;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Name, size in bytes and MIME type of a file the user picked. fromUri gives null when the file
 * can't be read.
 */
public final class FileInfo {
    private final String name;
    private final long length;
    private final String type;

    private FileInfo(String name, long length, String type) {
        this.name = name;
        this.length = length;
        this.type = type;
    }

    public static FileInfo fromUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.canRead() ? new FileInfo(file.getName(), file.length(), resolver.getType(uri)) : null;
        }
        // The projection order fixes the indexes below, 0 for the display name and 1 for the size;
        // try-with-resources closes the cursor on every return path.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // A provider may leave the size unknown, and a null size becomes 0 rather than an
            // exception.
            long length = cursor.isNull(1) ? 0L : cursor.getLong(1);
            return new FileInfo(cursor.getString(0), length, resolver.getType(uri));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public long getLength() {
        return length;
    }

    /** The MIME type the provider reports, or null. */
    public String getType() {
        return type;
    }
}
