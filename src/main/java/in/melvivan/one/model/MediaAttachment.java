/*
 * Immutable description of a media file: a required MIME type plus an optional name, size text,
 * byte length, key, File handle and FileDescriptor. Only mimeType is checked in the constructor,
 * so every other getter may return null. Equality compares all seven values through the
 * FileAttachment getters, so it can match other FileAttachment implementations. hashCode folds the
 * same values in the same order.
 */
package in.melvivan.one.model;

import java.io.File;
import java.io.FileDescriptor;
import java.util.Objects;

abstract class MediaAttachment extends FileAttachment {
  private final String mimeType;
  private final String fileName;
  /**
   * Size is held twice, as this String and as the Long fileLength. The caller sets each one
   * separately, and equals compares both.
   */
  private final String fileSize;
  private final Long fileLength;
  private final String mediaKey;
  private final File mediaFile;
  private final FileDescriptor fileDescriptor;

  MediaAttachment(
      String mimeType,
      String fileName,
      String fileSize,
      Long fileLength,
      String mediaKey,
      File mediaFile,
      FileDescriptor fileDescriptor) {
    // Fails fast with a NullPointerException, so equals and hashCode can dereference mimeType
    // without a null check.
    Objects.requireNonNull(mimeType, "Null mimeType");
    this.mimeType = mimeType;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileLength = fileLength;
    this.mediaKey = mediaKey;
    this.mediaFile = mediaFile;
    this.fileDescriptor = fileDescriptor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileAttachment) {
      FileAttachment that = (FileAttachment) o;
      // File.equals compares abstract pathnames, not file contents. FileDescriptor does not
      // override equals, so the last comparison is true only when both sides hold the same
      // descriptor object or both hold null.
      return mimeType.equals(that.getMimeType())
          && (fileName == null ? that.getFileName() == null : fileName.equals(that.getFileName()))
          && (fileSize == null ? that.getFileSize() == null : fileSize.equals(that.getFileSize()))
          && (fileLength == null ? that.getFileLength() == null : fileLength.equals(that.getFileLength()))
          && (mediaKey == null ? that.getMediaKey() == null : mediaKey.equals(that.getMediaKey()))
          && (mediaFile == null ? that.getMediaFile() == null : mediaFile.equals(that.getMediaFile()))
          && (fileDescriptor == null
              ? that.getFileDescriptor() == null
              : fileDescriptor.equals(that.getFileDescriptor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Uses the same order as equals. A null optional field contributes 0, while mimeType is hashed
    // unconditionally because the constructor guarantees it is non-null.
    h *= 1000003;
    h ^= mimeType.hashCode();
    h *= 1000003;
    h ^= (fileName == null) ? 0 : fileName.hashCode();
    h *= 1000003;
    h ^= (fileSize == null) ? 0 : fileSize.hashCode();
    h *= 1000003;
    h ^= (fileLength == null) ? 0 : fileLength.hashCode();
    h *= 1000003;
    h ^= (mediaKey == null) ? 0 : mediaKey.hashCode();
    h *= 1000003;
    h ^= (mediaFile == null) ? 0 : mediaFile.hashCode();
    h *= 1000003;
    h ^= (fileDescriptor == null) ? 0 : fileDescriptor.hashCode();
    return h;
  }

  @Override
  public FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  @Override
  public Long getFileLength() {
    return fileLength;
  }

  @Override
  public String getFileName() {
    return fileName;
  }

  @Override
  public String getFileSize() {
    return fileSize;
  }

  @Override
  public File getMediaFile() {
    return mediaFile;
  }

  @Override
  public String getMediaKey() {
    return mediaKey;
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }

  @Override
  public String toString() {
    return "MediaAttachment{mimeType=" + mimeType + ", fileName=" + fileName + ", fileSize=" + fileSize
        + ", fileLength=" + fileLength + ", mediaKey=" + mediaKey + ", mediaFile=" + mediaFile
        + ", fileDescriptor=" + fileDescriptor + "}";
  }
}
