/*
 * Reads and writes MessageList as a JSON object with "messages", "status" and "blockRelation"
 * keys, and the subclass holds the list and two ints. The adapter fetches its delegate adapters
 * from Gson on first use and keeps them in volatile fields that read and write share. Reading
 * fills a MessageList builder key by key and calls build once the object ends. Writing emits the
 * three keys in a fixed order.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ChatMessageWrapperValue extends $AutoValue_MessageList {

	ChatMessageWrapperValue(List<Message2> messages, int status, int blockRelation) {
		super(messages, status, blockRelation);
	}

	static final class ChatMessageWrapperTypeAdapter extends TypeAdapter<MessageList> {
		private volatile TypeAdapter<List<Message2>> messagesAdapter;

		/**
		 * One cached Integer adapter serves both int keys, in read and in write.
		 */
		private volatile TypeAdapter<Integer> integerAdapter;

		private final Gson gson;

		ChatMessageWrapperTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@SuppressWarnings("unchecked")
		@Override public MessageList read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			MessageList.MessageListBuilder builder = MessageList.builder();
			while (reader.hasNext()) {
				String _name = reader.nextName();
				// A JSON null skips the setter, so the builder keeps its starting value for that
				// key; for example {"status": null} leaves page size as the builder began.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}
				switch (_name) {
				case "messages": {
					TypeAdapter<List<Message2>> adapter = messagesAdapter;
					if (adapter == null) {
						messagesAdapter = adapter = (TypeAdapter<List<Message2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Message2.class));
					}
					builder.setMessages(adapter.read(reader));
					break;
				}
				case "status": {
					TypeAdapter<Integer> adapter = integerAdapter;
					if (adapter == null) {
						integerAdapter = adapter = gson.getAdapter(Integer.class);
					}
					// "status" is stored through setPageSize, and write emits getPageSize under
					// the same key, so the pair round-trips.
					builder.setPageSize(adapter.read(reader));
					break;
				}
				case "blockRelation": {
                    TypeAdapter<Integer> adapter = integerAdapter;
                    if (adapter == null) {
                        integerAdapter = adapter = gson.getAdapter(Integer.class);
                    }
                    // "blockRelation" likewise pairs with setPage on read and getPage on write.
                    builder.setPage(adapter.read(reader));
                    break;
				}
				default: {
					// Unknown keys are skipped whole, nested values included, so extra fields do
					// not stop the parse.
					reader.skipValue();
				}
				}
			}
			reader.endObject();
			return builder.build();
		}

		@SuppressWarnings("unchecked")
		@Override public void write(JsonWriter writer, MessageList value) throws IOException {
			if (value == null) {
				writer.nullValue();
				return;
			}
			writer.beginObject();
			writer.name("messages");
			// A null list is written as an explicit JSON null, which read then skips.
			if (value.getMessages() == null) {
				writer.nullValue();
			} else {TypeAdapter<List<Message2>> adapter = messagesAdapter;
				if (adapter == null) {
					messagesAdapter = adapter = (TypeAdapter<List<Message2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Message2.class));
				}
				adapter.write(writer, value.getMessages());
			}
			writer.name("status");
			TypeAdapter<Integer> integerTypeAdapter = integerAdapter;
			if (integerTypeAdapter == null) {
				integerAdapter = integerTypeAdapter = gson.getAdapter(Integer.class);
			}
			integerTypeAdapter.write(writer, value.getPageSize());
            writer.name("blockRelation");
            TypeAdapter<Integer> blockRelationTypeAdapter = integerAdapter;
            if (blockRelationTypeAdapter == null) {
                integerAdapter = blockRelationTypeAdapter = gson.getAdapter(Integer.class);
            }
            blockRelationTypeAdapter.write(writer, value.getPage());
			writer.endObject();
		}

		@Override
		public String toString() {
			return ("TypeAdapter(").concat("ChatMessageWrapper").concat(")");
		}
	}
}
