/*
 * Serializes a watchlist card, a boolean plus a user value, as a JSON object with the keys
 * "isLastCard" and "userPubData". The abstract class forwards both values to its parent
 * constructor. The nested adapter writes them through Gson's Boolean and user adapters, which it
 * fetches on first use and caches in volatile fields. read rebuilds the concrete value class and
 * falls back to false and null for anything missing.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PaperTradeWatchlistCardData extends $$AutoValue_ViewHolderData_PaperTradeWatchlistCardData {

  $AutoValue_ViewHolderData_PaperTradeWatchlistCardData(
      final boolean isLastCard,
      final UserPubData user) {
    super(isLastCard, user);
  }

  static final class PaperTradeWatchlistCardDataTypeAdapter extends TypeAdapter<ViewHolderData.PaperTradeWatchlistCardData> {

    private final Gson gson;
    /**
     * The field is filled by whichever of write or read first needs it, and is reused after that.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<UserPubData> userPubDataAdapter;

    PaperTradeWatchlistCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PaperTradeWatchlistCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The flag comes from isSelected() but is stored under "isLastCard". read puts that key back
      // into the first constructor argument, so the pair round-trips only while both sides use the
      // same key.
      jsonWriter.name("isLastCard");
      // There is no null branch here because the primitive boolean is boxed, so true or false is
      // always written.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isSelected());
      jsonWriter.name("userPubData");
      // A null user becomes "userPubData":null, which read skips, so it comes back as null.
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserPubData> userPubDataAdapter = this.userPubDataAdapter;
        if (userPubDataAdapter == null) {
          this.userPubDataAdapter = userPubDataAdapter = gson.getAdapter(UserPubData.class);
        }
        userPubDataAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PaperTradeWatchlistCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Starts at false, so an input with a missing or null "isLastCard" gives false.
      boolean readIsSelected = false;
      UserPubData readUser = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "isLastCard": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean returned by the adapter is unboxed into the primitive. The null-token
            // check above means this line is not reached for a JSON null.
            readIsSelected = booleanAdapter.read(jsonReader);
            break;
          }
          case "userPubData": {
            TypeAdapter<UserPubData> userPubDataAdapter = this.userPubDataAdapter;
            if (userPubDataAdapter == null) {
              this.userPubDataAdapter = userPubDataAdapter = gson.getAdapter(UserPubData.class);
            }
            readUser = userPubDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members other than the two known keys are consumed and discarded.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_PaperTradeWatchlistCardData(
          readIsSelected,
          readUser);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PaperTradeWatchlistCardData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PaperTradeWatchlistCardData").append(")").toString();
    }
  }
}
