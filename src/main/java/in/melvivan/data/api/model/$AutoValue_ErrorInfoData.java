/*
 * Maps an error description, made of two int fields status and code plus a string message, to and
 * from a JSON object through a Gson type adapter. read fills locals from the keys "status",
 * "message" and "code", skipping null and unknown entries, and builds AutoValue_ErrorInfoData.
 * write emits the same three keys. Because status and code are primitives, a missing or null key
 * reads as 0, and both are always written as numbers.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ErrorInfoData extends $$AutoValue_ErrorInfoData {

  $AutoValue_ErrorInfoData(
      final int status,
      final String message,
      final int code) {
    super(status, message, code);
  }

  static final class ErrorInfoDataAdapter extends TypeAdapter<ErrorInfoData> {
    private final Gson gson;

    /**
     * Serves both int fields, which are boxed to Integer on the way through. It is fetched from
     * gson on first use.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    ErrorInfoDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ErrorInfoData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public ErrorInfoData read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      // Primitive locals start at 0, which is the value kept when a key is absent or null.
      int status = 0;
      String message = null;
      int code = 0;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // Skipping nulls here matters for status and code. Unboxing a null Integer into an int
        // would throw a NullPointerException.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "status":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The Integer from the adapter is unboxed into the int local. For example,
            // "status":404 sets status to 404.
            status = integerAdapter.read($jsonReader);
            continue;
          case "message":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            message = stringAdapter.read($jsonReader);
            continue;
          case "code":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            code = integerAdapter.read($jsonReader);
            continue;
          default:
            // Values of unknown keys are skipped whole.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // For example, {"message":"m"} gives status 0, message "m" and code 0.
      return new AutoValue_ErrorInfoData(status, message, code);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final ErrorInfoData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("status");
      // There is no null check here, because status is an int. It is boxed for the call and
      // written even when it is 0.
      if (integerAdapter == null) {
        integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write($jsonWriter, value.getStatus());
      $jsonWriter.name("message");
      // message is the only field that can be null, and a null is written as JSON null.
      if (value.getMessage() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getMessage());
      }
      $jsonWriter.name("code");
      if (integerAdapter == null) {
        integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write($jsonWriter, value.getCode());
      $jsonWriter.endObject();
    }
  }
}
