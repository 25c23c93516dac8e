/*
 * Converts InboxMessageData values to and from JSON objects for Gson, mapping ten properties to
 * snake_case keys. The abstract class only forwards its constructor arguments to its superclass,
 * and the nested TypeAdapter does the conversion. write emits the keys in a fixed order, while
 * read accepts them in any order and then builds an AutoValue_InboxMessageData. The adapter keeps
 * the Gson instance it was built with and lazily fetches Integer, String and Date adapters from
 * it, caching them in fields that both directions share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_InboxMessageData extends $$AutoValue_InboxMessageData {

  /**
   * The argument order must match both the superclass constructor and the call at the end of read.
   * Swapping two int or two String arguments still compiles but silently swaps the values.
   */
  $AutoValue_InboxMessageData(
      int id,
      int recipientId,
      int senderId,
      String senderThumbUrl,
      String message,
      int type,
      String metaData,
      int read,
      Date time,
      String routeUrl) {
    super(id, recipientId, senderId, senderThumbUrl, message, type, metaData, read, time, routeUrl);
  }

  /**
   * Bound to the Gson instance passed in, so nested values use that instance's registered adapters
   * and settings.
   */
  static final class InboxMessageDataTypeAdapter extends TypeAdapter<InboxMessageData> {
    private final Gson gson;
    /**
     * These fields start null and are filled on first use. They are volatile so that an adapter
     * fetched on one thread becomes visible to the others. If two threads race, getAdapter runs
     * twice, which only repeats a lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    InboxMessageDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InboxMessageData object) throws IOException {
      // A null object becomes a JSON null literal, which read turns back into null through its
      // NULL check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The field is copied into a local before the check so the null test and the write use the
      // same reference, even if another thread assigns the field in between.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("recipient_id");
      TypeAdapter<Integer> integerAdapter$1 = this.integerAdapter;
      if (integerAdapter$1 == null) {
        integerAdapter$1 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter$1;
      }
      integerAdapter$1.write(jsonWriter, object.getRecipientId());
      jsonWriter.name("sender_id");
      TypeAdapter<Integer> integerAdapter$2 = this.integerAdapter;
      if (integerAdapter$2 == null) {
        integerAdapter$2 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter$2;
      }
      integerAdapter$2.write(jsonWriter, object.getSenderId());
      jsonWriter.name("sender_thumb_url");
      // Null references go straight to nullValue instead of reaching the String adapter. The same
      // pattern guards every String and Date property below.
      if (object.getSenderThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getSenderThumbUrl());
      }
      // The JSON key "message" is filled from getContent. Likewise "type" comes from getKind,
      // "read" from getStatus and "time" from getCreatedAt. Renaming a key means changing it here
      // and in the matching case in read.
      jsonWriter.name("message");
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter$1 = this.stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter$1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter$1;
        }
        stringAdapter$1.write(jsonWriter, object.getContent());
      }
      jsonWriter.name("type");
      TypeAdapter<Integer> integerAdapter$3 = this.integerAdapter;
      if (integerAdapter$3 == null) {
        integerAdapter$3 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter$3;
      }
      integerAdapter$3.write(jsonWriter, object.getKind());
      jsonWriter.name("metadata");
      if (object.getMetadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter$2 = this.stringAdapter;
        if (stringAdapter$2 == null) {
          stringAdapter$2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter$2;
        }
        stringAdapter$2.write(jsonWriter, object.getMetadata());
      }
      jsonWriter.name("read");
      TypeAdapter<Integer> integerAdapter$4 = this.integerAdapter;
      if (integerAdapter$4 == null) {
        integerAdapter$4 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter$4;
      }
      integerAdapter$4.write(jsonWriter, object.getStatus());
      jsonWriter.name("time");
      // How the date is written (text or number, and its pattern) is decided by the Date adapter
      // the Gson instance supplies, not by this class.
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("route_url");
      if (object.getRouteUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter$3 = this.stringAdapter;
        if (stringAdapter$3 == null) {
          stringAdapter$3 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter$3;
        }
        stringAdapter$3.write(jsonWriter, object.getRouteUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InboxMessageData read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level is consumed, so the reader moves past it, and yields null
      // rather than an object with default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive for any key that is absent or null. So {} yields zeros for the five
      // int properties and null for the five references.
      int id = 0;
      int recipientId = 0;
      int senderId = 0;
      String senderThumbUrl = null;
      String message = null;
      int type = 0;
      String metaData = null;
      int read = 0;
      Date time = null;
      String routeUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the variable keeps its default. For example,
        // {"id": null} gives id 0. Without this skip the Integer adapter would return null, and
        // unboxing it into an int would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order. If a key repeats, the last occurrence wins because each case
        // simply overwrites its variable.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The Integer result is unboxed into an int. A value the Integer adapter rejects makes
            // the whole read throw, and no partial object is returned.
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "recipient_id": {
            TypeAdapter<Integer> integerAdapter$1 = this.integerAdapter;
            if (integerAdapter$1 == null) {
              integerAdapter$1 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter$1;
            }
            recipientId = integerAdapter$1.read(jsonReader);
            break;
          }
          case "sender_id": {
            TypeAdapter<Integer> integerAdapter$2 = this.integerAdapter;
            if (integerAdapter$2 == null) {
              integerAdapter$2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter$2;
            }
            senderId = integerAdapter$2.read(jsonReader);
            break;
          }
          case "sender_thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            senderThumbUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> stringAdapter$1 = this.stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter$1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter$1;
            }
            message = stringAdapter$1.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter$3 = this.integerAdapter;
            if (integerAdapter$3 == null) {
              integerAdapter$3 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter$3;
            }
            type = integerAdapter$3.read(jsonReader);
            break;
          }
          case "metadata": {
            TypeAdapter<String> stringAdapter$2 = this.stringAdapter;
            if (stringAdapter$2 == null) {
              stringAdapter$2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter$2;
            }
            metaData = stringAdapter$2.read(jsonReader);
            break;
          }
          case "read": {
            TypeAdapter<Integer> integerAdapter$4 = this.integerAdapter;
            if (integerAdapter$4 == null) {
              integerAdapter$4 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter$4;
            }
            read = integerAdapter$4.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            time = dateAdapter.read(jsonReader);
            break;
          }
          case "route_url": {
            TypeAdapter<String> stringAdapter$3 = this.stringAdapter;
            if (stringAdapter$3 == null) {
              stringAdapter$3 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter$3;
            }
            routeUrl = stringAdapter$3.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value consumed, including nested objects or arrays,
          // which keeps the reader aligned on the next name. Extra server fields therefore never
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This consumes the closing brace so an enclosing reader continues after this object.
      jsonReader.endObject();
      // No property is checked for presence or range. An object missing every key still builds a
      // value, with zero ids and null text.
      return new AutoValue_InboxMessageData(id, recipientId, senderId, senderThumbUrl, message, type, metaData, read, time, routeUrl);
    }

    @Override
    public String toString() {
      // Used only as a readable label, for example when Gson reports or logs adapters; it plays no
      // part in reading or writing.
      return "TypeAdapter(" + "InboxMessageData" + ")";
    }
  }
}
