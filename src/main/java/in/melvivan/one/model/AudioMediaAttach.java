/*
 * Describes a media attachment: remote URL, MIME type, checksum, size, label, and a local file and
 * file descriptor. Every factory here builds a MediaAttachValue. The with-methods copy the other
 * fields from an existing instance and replace only the label, or the label and MIME type, so
 * callers make variants instead of changing one in place.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.File;
import java.io.FileDescriptor;

public abstract class AudioMediaAttach {

    public abstract String getUrl();

    public abstract String getMimeType();

    public abstract String getChecksum();

    public abstract Long getSize();

    public abstract String getLabel();

    public abstract File getFile();

    public abstract FileDescriptor getDescriptor();

    public static AudioMediaAttach create(String url, String mime, String checksum, Long size, String label, File file, FileDescriptor descriptor) {
        return new MediaAttachValue(url, mime, checksum, size, label, file, descriptor);
    }

    public static AudioMediaAttach withLabel(AudioMediaAttach that, String label) {
        // The other fields are copied as references, so the File and FileDescriptor objects are
        // shared with the source instance.
        return new MediaAttachValue(that.getUrl(),that.getMimeType(), that.getChecksum(), that.getSize(), label, that.getFile(), that.getDescriptor());
    }

    public static AudioMediaAttach withLabelAndMimeType(AudioMediaAttach that, String label, String mime) {
        return new MediaAttachValue(that.getUrl(),mime, that.getChecksum(), that.getSize(), label, that.getFile(), that.getDescriptor());
    }

    public static TypeAdapter<AudioMediaAttach> typeAdapter(Gson gson) {
        return new MediaAttachValue.MediaAttachAdapter(gson);
    }
}
