/*
 * Concrete Tag2 value holding a single string, with a Gson adapter that maps it to the JSON key
 * "url". Reading skips null values and unknown keys and builds a TrackerInfo directly. Writing
 * emits the one key, using a String adapter that is fetched lazily from Gson and cached in a
 * volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TrackerInfo extends $AutoValue_Tag2 {
	TrackerInfo(
			String value) {
		super(value);
	}
	static final class TrackerInfoAdapter extends TypeAdapter<Tag2> {
		private final Gson gson;
		
		private volatile TypeAdapter<String> stringAdapter;
		
		TrackerInfoAdapter(Gson gson ) {
			this.gson = gson;
			
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("TypeAdapter");
			sb.append("(");
			sb.append("TrackerInfo");
			sb.append(")");
			return sb.toString();
		}
		@Override
		public Tag2 read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// Stays null if the object has no "url" key or that key's value is null, and is passed
			// to the constructor unchanged.
			String var_value = null;
			
			while (in.hasNext()) {
				String _name = in.nextName();
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					
					case "url":
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						var_value = stringAdapter.read(in);
						continue;
					
					// The value of any other key is skipped, however deeply it nests.
					default:
						in.skipValue();
						
				}
			}
			in.endObject();
			return new TrackerInfo(
					var_value);
		}
		
		@Override
		public void write(JsonWriter out, Tag2 object) throws IOException {
			if (object == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
   			// The key is written even when the value is null; whether it stays in the output
   			// depends on the writer's serializeNulls setting.
   			out.name("url");
			if (object.getValue() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getValue());
			}
			out.endObject();
		}
		
	}
}
