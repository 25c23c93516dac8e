/*
 * Converts TitledDescription to and from a JSON object with "title" and "description" string keys,
 * and read produces QuestionValue as the concrete type. Reading gathers both strings into locals
 * and calls the constructor once the object closes. Writing emits both keys, with null ones as
 * explicit JSON null. One String adapter, fetched from Gson on first use, serves both keys.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class QuestionValue extends $$AutoValue_TitledDescription_TitledDescription {

	QuestionValue(String title, String description) {
		super(title, description);
	}

	static final class QuestionTypeAdapter extends TypeAdapter<TitledDescription> {
		/**
		 * Cached in a volatile field so read and write share one lookup.
		 */
		private volatile TypeAdapter<String> stringAdapter;

		private final Gson gson;

		QuestionTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override public TitledDescription read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			String title = null;
			String description = null;
			while (reader.hasNext()) {
				String _name = reader.nextName();
				// JSON null leaves the local at null, the same as an absent key; for example
				// {"title": "A"} builds with title "A" and description null.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}
				switch (_name) {
				case "title": {
					TypeAdapter<String> adapter = stringAdapter;
					if (adapter == null) {
						stringAdapter = adapter = gson.getAdapter(String.class);
					}
					title = adapter.read(reader);
					break;
				}
				case "description": {
					TypeAdapter<String> adapter = stringAdapter;
					if (adapter == null) {
						stringAdapter = adapter = gson.getAdapter(String.class);
					}
					description = adapter.read(reader);
					break;
				}
				default: {
					// Other keys are skipped whole.
					reader.skipValue();
				}
				}
			}
			reader.endObject();
			return new QuestionValue (title, description);
		}

		@Override public void write(JsonWriter writer, TitledDescription value) throws IOException {
			if (value == null) {
				writer.nullValue();
				return;
			}
			writer.beginObject();
			writer.name("title");
			if (value.getTitle() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(writer, value.getTitle());
			}
			writer.name("description");
			// Null fields round-trip: write emits null and read keeps the local null.
			if (value.getDescription() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(writer, value.getDescription());
			}
			writer.endObject();
		}

		@Override
		public String toString() {
			return ("TypeAdapter(").concat("Question").concat(")");
		}
	}
}
