/*
 * Describes a file by its mime type, names, size, length, media key, File and FileDescriptor. The
 * two with-methods build a new object through create rather than change an existing one.
 */
package in.melvivan.one.model;

import java.io.File;
import java.io.FileDescriptor;

/**
 * Model that MediaAttachment holds the values of: the getters it implements.
 */
public abstract class FileAttachment {
    public abstract FileDescriptor getFileDescriptor();
    public abstract Long getFileLength();
    public abstract String getFileName();
    public abstract String getFileSize();
    public abstract File getMediaFile();
    public abstract String getMediaKey();
    public abstract String getMimeType();

    public static FileAttachment create(String mimeType, String fileName, String fileSize, Long fileLength, String mediaKey, File mediaFile, FileDescriptor fileDescriptor) {
        // The empty braces make an anonymous subclass of MediaAttachment, built from the arguments
        // in the same order.
        return new MediaAttachment(mimeType, fileName, fileSize, fileLength, mediaKey, mediaFile, fileDescriptor) {};
    }

    /**
     * Copies every value of that except the media key, which becomes label, and leaves that
     * unchanged.
     */
    public static FileAttachment withLabel(FileAttachment that, String label) {
        return create(that.getMimeType(), that.getFileName(), that.getFileSize(), that.getFileLength(), label, that.getMediaFile(), that.getFileDescriptor());
    }

    public static FileAttachment withLabelAndMimeType(FileAttachment that, String label, String mimeType) {
        return create(mimeType, that.getFileName(), that.getFileSize(), that.getFileLength(), label, that.getMediaFile(), that.getFileDescriptor());
    }
}
