/*
 * Reads and writes ErrorResponse as a JSON object with "status", "message" and "code", and the
 * subclass holds those three fields. Reading fills an ErrorResponse builder per key and builds at
 * the end of the object. Writing emits status, message and code in that order. Delegate adapters
 * come from Gson on first use and are cached in volatile fields shared by read and write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ErrorInfoValue extends $AutoValue_ErrorInfo {

	ErrorInfoValue(int status, String message, int code) {
		super(status, message, code);
	}

	static final class ErrorInfoTypeAdapter extends TypeAdapter<ErrorResponse> {
		/**
		 * Shared by "status" and "code"; two threads racing on first use may both fetch it, and
		 * either stored result is then reused.
		 */
		private volatile TypeAdapter<Integer> integerAdapter;

		private volatile TypeAdapter<String> stringAdapter;

		private final Gson gson;

		ErrorInfoTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override public ErrorResponse read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			ErrorResponse.ErrorResponseBuilder builder = ErrorResponse
					.builder();
			while (reader.hasNext()) {
				String _name = reader.nextName();
				// Null values leave the builder's setter uncalled, so a null "message" and one
				// absent entirely end the same way.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}
				switch (_name) {
				case "message": {
					TypeAdapter<String> adapter = stringAdapter;
					if (adapter == null) {
						stringAdapter = adapter = gson.getAdapter(String.class);
					}
					builder.setMessage(adapter.read(reader));
					break;
				}
				case "status": {
					TypeAdapter<Integer> adapter = integerAdapter;
					if (adapter == null) {
						integerAdapter = adapter = gson.getAdapter(Integer.class);
					}
					builder.setStatus(adapter.read(reader));
					break;
				}
				case "code": {
					TypeAdapter<Integer> adapter = integerAdapter;
					if (adapter == null) {
						integerAdapter = adapter = gson.getAdapter(Integer.class);
					}
					builder.setCode(adapter.read(reader));
					break;
				}
				// Keys other than the three are skipped so the parse continues.
				default: {
					reader.skipValue();
				}
				}
			}
			reader.endObject();
			// build receives only the keys that were present and non-null.
			return builder.build();
		}

		@Override public void write(JsonWriter writer, ErrorResponse value) throws IOException {
			if (value == null) {
				writer.nullValue();
				return;
			}
			writer.beginObject();
			writer.name("status");
			TypeAdapter<Integer> integerTypeAdapter = integerAdapter;
			if (integerTypeAdapter == null) {
				integerAdapter = integerTypeAdapter = gson.getAdapter(Integer.class);
			}
			// status and code have no null check here, unlike message, which is written as an
			// explicit JSON null when absent.
			integerTypeAdapter.write(writer, value.getStatus());
			writer.name("message");
			if (value.getMessage() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(writer, value.getMessage());
			}
            writer.name("code");
            TypeAdapter<Integer> integerCodeTypeAdapter = integerAdapter;
            if (integerCodeTypeAdapter == null) {
                integerAdapter = integerCodeTypeAdapter = gson.getAdapter(Integer.class);
            }
            integerCodeTypeAdapter.write(writer, value.getCode());
			writer.endObject();
		}

		@Override
		public String toString() {
			return ("TypeAdapter(").concat("ErrorInfo").concat(")");
		}
	}
}
