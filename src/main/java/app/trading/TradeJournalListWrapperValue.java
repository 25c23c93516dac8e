/*
 * Stores a journal list and a redirect id and converts them to and from {"journals": [...],
 * "redirect_id": n}. TradeJournalListWrapperTypeAdapter handles only the outer object. Each list
 * element goes through whatever adapter the Gson instance returns for TradeJournal, reached
 * through a List<TradeJournal> adapter fetched with a parameterized TypeToken. Both adapters are
 * cached lazily in volatile fields that read and write share.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class TradeJournalListWrapperValue extends $AutoValue_TradeJournalListWrapper {
  TradeJournalListWrapperValue(
      List<TradeJournal> journals,
      Integer redirectId) {
    super(journals, redirectId);
  }

  static final class TradeJournalListWrapperTypeAdapter extends TypeAdapter<TradeJournalListWrapper> {
    private final Gson gson;
    /**
     * Caches the adapter for the whole list rather than for single elements, so read and write
     * never loop over journals themselves.
     */
    private volatile TypeAdapter<List<TradeJournal>> journalListAdapter;
    private volatile TypeAdapter<Integer> redirectIdAdapter;

    TradeJournalListWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"nullness", "unchecked", "rawtypes"})
    public TradeJournalListWrapper read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Both locals stay null when their key is missing or JSON null, so getJournals can return
      // null rather than an empty list; {"redirect_id": 7} gives journals null and redirectId 7.
      List<TradeJournal> journals = null;
      Integer redirectId = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "journals": {
            TypeAdapter<List<TradeJournal>> journalListTypeAdapter = this.journalListAdapter;
            if (journalListTypeAdapter == null) {
              // getParameterized yields a TypeToken of wildcard type, so the adapter must be cast
              // to the List<TradeJournal> type; write repeats the same cast.
              this.journalListAdapter = journalListTypeAdapter = (TypeAdapter<List<TradeJournal>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TradeJournal.class));
            }
            journals = journalListTypeAdapter.read(in);
            break;
          }
          case "redirect_id": {
            TypeAdapter<Integer> integerTypeAdapter = this.redirectIdAdapter;
            if (integerTypeAdapter == null) {
              this.redirectIdAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            redirectId = integerTypeAdapter.read(in);
            break;
          }
          default:
            // Other keys are skipped whole, nested values included.
            in.skipValue();
        }
      }
      in.endObject();
      return new TradeJournalListWrapperValue(journals, redirectId);
    }

    @Override
    public void write(JsonWriter out, TradeJournalListWrapper value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both keys are always emitted in this order, with JSON null for an absent value; an empty
      // list goes through the list adapter as [] rather than null, so empty and missing stay
      // distinct.
      out.name("journals");
      List<TradeJournal> journals = value.getJournals();
      if (journals == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<TradeJournal>> journalListTypeAdapter = this.journalListAdapter;
        if (journalListTypeAdapter == null) {
          this.journalListAdapter = journalListTypeAdapter = (TypeAdapter<List<TradeJournal>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TradeJournal.class));
        }
        journalListTypeAdapter.write(out, journals);
      }
      out.name("redirect_id");
      Integer redirectId = value.getRedirectId();
      if (redirectId == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.redirectIdAdapter;
        if (integerTypeAdapter == null) {
          this.redirectIdAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
        }
        integerTypeAdapter.write(out, redirectId);
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("TradeJournalListWrapper").append(")").toString();
    }
  }
}
