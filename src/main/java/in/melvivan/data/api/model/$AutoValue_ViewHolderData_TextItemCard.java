/*
 * Converts a ViewHolderData.TextItemCard to and from a JSON object of three strings, a Margin and
 * a TextStyle. The JSON keys differ from the accessor names: getHint maps to "text", getSubtitle
 * to "secondaryText", getText to "cardTag", getMargin to "margin" and getStyle to
 * "primaryTextStyle". read applies the same mapping in reverse, so a round trip keeps each value
 * in place. All five fields may be null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_TextItemCard extends $$AutoValue_ViewHolderData_TextItemCard {

  /**
   * read passes hint, subtitle, text, margin and style positionally in this order, so changing it
   * swaps values between fields.
   */
  $AutoValue_ViewHolderData_TextItemCard(
      final String hint,
      final String subtitle,
      final String text,
      final Margin margin,
      final TextStyle style) {
    super(hint, subtitle, text, margin, style);
  }

  static final class TextItemCardTypeAdapter extends TypeAdapter<ViewHolderData.TextItemCard> {

    private final Gson gson;
    /**
     * One String adapter serves all three string keys. The Margin and TextStyle caches are filled
     * on first use, like this one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Margin> marginAdapter;
    private volatile TypeAdapter<TextStyle> textStyleAdapter;

    TextItemCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.TextItemCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key "text" carries the value of getHint(), not getText().
      jsonWriter.name("text");
      if (object.getHint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getHint());
      }
      // The subtitle goes under "secondaryText", and a null subtitle is written as an explicit
      // null.
      jsonWriter.name("secondaryText");
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getSubtitle());
      }
      // getText() is written under "cardTag"; renaming either side breaks compatibility with
      // existing JSON.
      jsonWriter.name("cardTag");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.getText());
      }
      jsonWriter.name("margin");
      if (object.getMargin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Margin> marginAdapter = this.marginAdapter;
        if (marginAdapter == null) {
          // Margin's JSON shape comes from the adapter Gson supplies for that class.
          this.marginAdapter = marginAdapter = (TypeAdapter<Margin>) gson.getAdapter(Margin.class);
        }
        marginAdapter.write(jsonWriter, object.getMargin());
      }
      jsonWriter.name("primaryTextStyle");
      if (object.getStyle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TextStyle> textStyleAdapter = this.textStyleAdapter;
        if (textStyleAdapter == null) {
          // TextStyle's layout likewise comes from whatever adapter Gson supplies for
          // TextStyle.class.
          this.textStyleAdapter = textStyleAdapter = gson.getAdapter(TextStyle.class);
        }
        textStyleAdapter.write(jsonWriter, object.getStyle());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.TextItemCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null, so an empty object {} reads as a card whose five values are all
      // null.
      String hint = null;
      String subtitle = null;
      String text = null;
      Margin margin = null;
      TextStyle style = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and leaves the field at its null default, the same as an absent
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The "text" key fills hint, mirroring write.
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            hint = stringAdapter.read(jsonReader);
            break;
          }
          case "secondaryText": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            subtitle = stringAdapter1.read(jsonReader);
            break;
          }
          // Only the "cardTag" key fills the text field.
          case "cardTag": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            text = stringAdapter2.read(jsonReader);
            break;
          }
          case "margin": {
            TypeAdapter<Margin> marginAdapter = this.marginAdapter;
            if (marginAdapter == null) {
              this.marginAdapter = marginAdapter = (TypeAdapter<Margin>) gson.getAdapter(Margin.class);
            }
            margin = marginAdapter.read(jsonReader);
            break;
          }
          case "primaryTextStyle": {
            TypeAdapter<TextStyle> textStyleAdapter = this.textStyleAdapter;
            if (textStyleAdapter == null) {
              this.textStyleAdapter = textStyleAdapter = gson.getAdapter(TextStyle.class);
            }
            style = textStyleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A repeated key keeps its last value; unknown keys were skipped without affecting any
      // field.
      return new AutoValue_ViewHolderData_TextItemCard(hint, subtitle, text, margin, style);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.TextItemCard" + ")";
    }
  }
}
