/*
 * Gson conversion for AudioMediaAttach, made of a nested adapter and a subclass of MediaAttach
 * that forwards seven values to its parent. write takes each value from an AudioMediaAttach getter
 * and puts it under a fixed key. read collects the same seven keys in any order into locals and
 * builds a MediaAttachValue from them. Delegate adapters for String, Long, File and FileDescriptor
 * are fetched from gson on first use and cached in volatile fields that both directions use.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

final class MediaAttachValue extends MediaAttach {

  MediaAttachValue(
      String mimeType,
      String fileName,
      String fileSize,
      Long fileLength,
      String mediaKey,
      File mediaFile,
      FileDescriptor fileDescriptor) {
    super(mimeType, fileName, fileSize, fileLength, mediaKey, mediaFile, fileDescriptor);
  }

  static final class MediaAttachAdapter extends TypeAdapter<AudioMediaAttach> {

    private final Gson gson;
    /**
     * stringAdapter serves the four String keys. Each cache is filled only when first needed, so
     * values that never carry a File never cause the File adapter to be fetched.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<File> fileAdapter;
    private volatile TypeAdapter<FileDescriptor> fileDescriptorAdapter;

    MediaAttachAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, AudioMediaAttach value) throws IOException {
      // A null attachment is written as a bare JSON null, and read turns that back into null.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Key names follow the constructor parameters, not the getters. getUrl goes under
      // "mimeType", getMimeType under "fileName", getChecksum under "fileSize", getSize under
      // "fileLength" and getLabel under "mediaKey". read then feeds each key to the parameter with
      // the same name.
      writer.name("mimeType");
      if (value.getUrl() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getUrl());
      }
      writer.name("fileName");
      if (value.getMimeType() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getMimeType());
      }
      writer.name("fileSize");
      if (value.getChecksum() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getChecksum());
      }
      writer.name("fileLength");
      // getSize yields a reference value here, so a missing size is written as null rather than
      // zero.
      if (value.getSize() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(writer, value.getSize());
      }
      writer.name("mediaKey");
      if (value.getLabel() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getLabel());
      }
      writer.name("mediaFile");
      if (value.getFile() == null ) {
        writer.nullValue();
      } else {
        // File and FileDescriptor get whatever adapter gson resolves for those classes; nothing in
        // this file decides how they look in JSON.
        TypeAdapter<File> fileAdapter = this.fileAdapter;
        if (fileAdapter == null) {
          this.fileAdapter = fileAdapter = gson.getAdapter(File.class);
        }
        fileAdapter.write(writer, value.getFile());
      }
      writer.name("fileDescriptor");
      if (value.getDescriptor() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<FileDescriptor> fileDescriptorAdapter = this.fileDescriptorAdapter;
        if (fileDescriptorAdapter == null) {
          this.fileDescriptorAdapter = fileDescriptorAdapter = gson.getAdapter(FileDescriptor.class);
        }
        fileDescriptorAdapter.write(writer, value.getDescriptor());
      }
      writer.endObject();
    }

    @Override
    public AudioMediaAttach read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Each local starts as null, so a missing or JSON-null key reaches the constructor as null.
      String mimeType = null;
      String fileName = null;
      String fileSize = null;
      Long fileLength = null;
      String mediaKey = null;
      File mediaFile = null;
      FileDescriptor fileDescriptor = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Nulls are consumed and skipped before names are matched, so no delegate here ever sees a
        // JSON null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // This is an if-chain rather than a switch. Each match ends with continue, so only
        // unrecognised names reach skipValue at the bottom.
        if ("mimeType".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          mimeType = stringAdapter.read(reader);
          continue;
        } else if ("fileName".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          fileName = stringAdapter.read(reader);
          continue;
        } else if ("fileSize".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          fileSize = stringAdapter.read(reader);
          continue;
        } else if ("fileLength".equals(_name)) {
          // Gson's Long delegate reads through nextLong, which also accepts a quoted integer but
          // throws on a fractional value such as 1.5.
          TypeAdapter<Long> longAdapter = this.longAdapter;
          if (longAdapter == null) {
            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
          }
          fileLength = longAdapter.read(reader);
          continue;
        } else if ("mediaKey".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          mediaKey = stringAdapter.read(reader);
          continue;
        } else if ("mediaFile".equals(_name)) {
          TypeAdapter<File> fileAdapter = this.fileAdapter;
          if (fileAdapter == null) {
            this.fileAdapter = fileAdapter = gson.getAdapter(File.class);
          }
          mediaFile = fileAdapter.read(reader);
          continue;
        } else if ("fileDescriptor".equals(_name)) {
          TypeAdapter<FileDescriptor> fileDescriptorAdapter = this.fileDescriptorAdapter;
          if (fileDescriptorAdapter == null) {
            this.fileDescriptorAdapter = fileDescriptorAdapter = gson.getAdapter(FileDescriptor.class);
          }
          fileDescriptor = fileDescriptorAdapter.read(reader);
          continue;
        } else {
          reader.skipValue();
        }
      }
      reader.endObject();
      // Arguments follow the constructor's order, which is also the key order write uses.
      return new MediaAttachValue(mimeType, fileName, fileSize, fileLength, mediaKey, mediaFile, fileDescriptor);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "MediaAttach") + ")";
    }
  }
}
