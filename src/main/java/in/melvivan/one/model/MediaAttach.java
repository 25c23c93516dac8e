/*
 * Seven values given once to the constructor back the AudioMediaAttach getters. equals and
 * hashCode are built from the same seven values, with null matching only null. toString prints
 * them under the field names.
 */
package in.melvivan.one.model;

import java.io.File;
import java.io.FileDescriptor;

/**
 * Value part of AudioMediaAttach that MediaAttachValue extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class MediaAttach extends AudioMediaAttach {

    private final String mimeType;
    private final String fileName;
    private final String fileSize;
    private final Long fileLength;
    private final String mediaKey;
    private final File mediaFile;
    private final FileDescriptor fileDescriptor;

    /**
     * No argument is checked, so any may be null; the File and FileDescriptor are held as the same
     * references, not copied.
     */
    MediaAttach(String mimeType, String fileName, String fileSize, Long fileLength, String mediaKey, File mediaFile, FileDescriptor fileDescriptor) {
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileLength = fileLength;
        this.mediaKey = mediaKey;
        this.mediaFile = mediaFile;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public String getUrl() {
        return mimeType;
    }

    @Override
    public String getMimeType() {
        return fileName;
    }

    @Override
    public String getChecksum() {
        return fileSize;
    }

    @Override
    public Long getSize() {
        return fileLength;
    }

    @Override
    public String getLabel() {
        return mediaKey;
    }

    @Override
    public File getFile() {
        return mediaFile;
    }

    @Override
    public FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    @Override
    public String toString() {
        return "AudioMediaAttach{"
                + "mimeType=" + mimeType
                + ", fileName=" + fileName
                + ", fileSize=" + fileSize
                + ", fileLength=" + fileLength
                + ", mediaKey=" + mediaKey
                + ", mediaFile=" + mediaFile
                + ", fileDescriptor=" + fileDescriptor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AudioMediaAttach qualifies, not only this class, and the other side is read through
        // its getters; null fails the instanceof test and gives false.
        if (o instanceof AudioMediaAttach) {
            AudioMediaAttach that = (AudioMediaAttach) o;
            // Each stored field is compared with the getter that returns it on this class; File
            // pairs match by File.equals, while FileDescriptor does not override equals, so that
            // pair matches only the same object.
            return (this.mimeType == null ? that.getUrl() == null : this.mimeType.equals(that.getUrl()))
                    && (this.fileName == null ? that.getMimeType() == null : this.fileName.equals(that.getMimeType()))
                    && (this.fileSize == null ? that.getChecksum() == null : this.fileSize.equals(that.getChecksum()))
                    && (this.fileLength == null ? that.getSize() == null : this.fileLength.equals(that.getSize()))
                    && (this.mediaKey == null ? that.getLabel() == null : this.mediaKey.equals(that.getLabel()))
                    && (this.mediaFile == null ? that.getFile() == null : this.mediaFile.equals(that.getFile()))
                    && (this.fileDescriptor == null ? that.getDescriptor() == null : this.fileDescriptor.equals(that.getDescriptor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
        // with 0 for null; * binds tighter than ^, and int overflow wraps. With mimeType null, the
        // first step gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h = h * 1000003 ^ ((mimeType == null) ? 0 : mimeType.hashCode());
        h = h * 1000003 ^ ((fileName == null) ? 0 : fileName.hashCode());
        h = h * 1000003 ^ ((fileSize == null) ? 0 : fileSize.hashCode());
        h = h * 1000003 ^ ((fileLength == null) ? 0 : fileLength.hashCode());
        h = h * 1000003 ^ ((mediaKey == null) ? 0 : mediaKey.hashCode());
        h = h * 1000003 ^ ((mediaFile == null) ? 0 : mediaFile.hashCode());
        h = h * 1000003 ^ ((fileDescriptor == null) ? 0 : fileDescriptor.hashCode());
        return h;
    }
}
