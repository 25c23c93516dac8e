/*
 * Maps ViewHolderData.FormDetailInfoCardData to a JSON object with two nested members,
 * formDetailInfoData and margin, and back. The nested adapter does not encode those members
 * itself. It asks the Gson instance it was built with for FormInfoData and Margin adapters, caches
 * each on first use in a volatile field, and delegates to it. The nested JSON shape is therefore
 * whatever those adapters produce.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_FormDetailInfoCardData extends $$AutoValue_ViewHolderData_FormDetailInfoCardData {

  $AutoValue_ViewHolderData_FormDetailInfoCardData(
      FormInfoData formDetailInfoData,
      Margin margin) {
    super(formDetailInfoData, margin);
  }

  static final class FormDetailInfoCardDataTypeAdapter extends TypeAdapter<ViewHolderData.FormDetailInfoCardData> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by whichever of write or read needs it first.
     */
    private volatile TypeAdapter<FormInfoData> formInfoDataAdapter;
    private volatile TypeAdapter<Margin> marginAdapter;

    FormDetailInfoCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewHolderData.FormDetailInfoCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("formDetailInfoData");
      // The getFormInfo() value goes under formDetailInfoData. A null is written as JSON null,
      // which a JsonWriter with serializeNulls off drops together with the name.
      if (object.getFormInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FormInfoData> formInfoDataTypeAdapter = this.formInfoDataAdapter;
        if (formInfoDataTypeAdapter == null) {
          formInfoDataTypeAdapter = this.gson.getAdapter(FormInfoData.class);
          this.formInfoDataAdapter = formInfoDataTypeAdapter;
        }
        formInfoDataTypeAdapter.write(jsonWriter, object.getFormInfo());
      }
      // margin is handled the same way and always comes after formDetailInfoData, so written
      // objects list the two keys in that order.
      jsonWriter.name("margin");
      if (object.getMargin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Margin> marginTypeAdapter = this.marginAdapter;
        if (marginTypeAdapter == null) {
          marginTypeAdapter = this.gson.getAdapter(Margin.class);
          this.marginAdapter = marginTypeAdapter;
        }
        marginTypeAdapter.write(jsonWriter, object.getMargin());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.FormDetailInfoCardData" + ")";
    }

    @Override
    public ViewHolderData.FormDetailInfoCardData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null card.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both members start null and stay null when their key is missing or holds JSON null, so the
      // card can be built with either or both absent.
      FormInfoData formInfoData = null;
      Margin margin = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          nextName.hashCode();
          if ("formDetailInfoData".equals(nextName)) {
            TypeAdapter<FormInfoData> formInfoDataTypeAdapter = this.formInfoDataAdapter;
            if (formInfoDataTypeAdapter == null) {
              formInfoDataTypeAdapter = this.gson.getAdapter(FormInfoData.class);
              this.formInfoDataAdapter = formInfoDataTypeAdapter;
            }
            // The FormInfoData adapter reads the whole nested value, and any failure inside it
            // propagates out of this read.
            formInfoData = formInfoDataTypeAdapter.read(jsonReader);
          } else if ("margin".equals(nextName)) {
            TypeAdapter<Margin> marginTypeAdapter = this.marginAdapter;
            if (marginTypeAdapter == null) {
              marginTypeAdapter = this.gson.getAdapter(Margin.class);
              this.marginAdapter = marginTypeAdapter;
            }
            // If margin repeats, the later value replaces the earlier one.
            margin = marginTypeAdapter.read(jsonReader);
          } else {
            // Other keys are skipped together with their full nested value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order: form info first, then margin.
      return new AutoValue_ViewHolderData_FormDetailInfoCardData(formInfoData, margin);
    }
  }
}
