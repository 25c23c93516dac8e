/*
 * Gson adapter and value class for a tag with a label, two integers and a selection flag. The JSON
 * keys differ from the accessor names: label() is "tag", serviceCount() is "cnt", pubSubType() is
 * "pub_sub_type" and isSelected() is "isSelected". write always emits all four keys. read fills
 * locals with defaults, overwrites them from whichever keys appear, and constructs TagImpl
 * directly.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TagImpl extends $AutoValue_Tag {
  TagImpl(String label, int serviceCount, int pubSubType, boolean isSelected) {
    super(label, serviceCount, pubSubType, isSelected);
  }

  static final class TagAdapter extends TypeAdapter<Tag> {
    private final Gson gson;
    private volatile TypeAdapter<String> tagAdapter;
    /**
     * Shared by cnt and pub_sub_type, both decoded as Integer, and cached lazily like the other
     * volatile adapter fields.
     */
    private volatile TypeAdapter<Integer> countAdapter;
    private volatile TypeAdapter<Boolean> selectedAdapter;

    TagAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Tag object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("tag");
      String _tag = object.label();
      if (_tag != null) {
        TypeAdapter<String> tagTypeAdapter = this.tagAdapter;
        if (tagTypeAdapter == null) {
          this.tagAdapter = tagTypeAdapter = gson.getAdapter(String.class);
        }
        tagTypeAdapter.write(writer, _tag);
      } else {
        writer.nullValue();
      }
      writer.name("cnt");
      // serviceCount() and pubSubType() are primitive ints, so unlike the label they are boxed and
      // always written, never as null.
      TypeAdapter<Integer> countTypeAdapter = this.countAdapter;
      if (countTypeAdapter == null) {
        this.countAdapter = countTypeAdapter = gson.getAdapter(Integer.class);
      }
      countTypeAdapter.write(writer, object.serviceCount());
      writer.name("pub_sub_type");
      TypeAdapter<Integer> countTypeAdapter0 = this.countAdapter;
      if (countTypeAdapter0 == null) {
        this.countAdapter = countTypeAdapter0 = gson.getAdapter(Integer.class);
      }
      countTypeAdapter0.write(writer, object.pubSubType());
      writer.name("isSelected");
      TypeAdapter<Boolean> selectedTypeAdapter = this.selectedAdapter;
      if (selectedTypeAdapter == null) {
        this.selectedAdapter = selectedTypeAdapter = gson.getAdapter(Boolean.class);
      }
      // isSelected() is a primitive boolean boxed for the Boolean adapter, so the output is always
      // true or false.
      selectedTypeAdapter.write(writer, object.isSelected());
      writer.endObject();
    }

    @Override
    public Tag read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults for absent keys are a null label, 0 for both integers and not selected; for
      // example, {"tag":"x"} yields label "x", cnt 0, pubSubType 0 and isSelected false.
      String tag = null;
      int cnt = 0;
      int pubSubType = 0;
      boolean isSelected = false;
      while (reader.hasNext()) {
        String _jsonKeyName = reader.nextName();
        //ignore null values
        if (reader.peek() == JsonToken.NULL) {
          // Skipping nulls before the switch is what makes the unboxing below safe: {"cnt": null}
          // leaves cnt at 0 instead of unboxing a null Integer.
          reader.nextNull();
          continue;
        }
        switch (_jsonKeyName) {
            case "tag" : {
              TypeAdapter<String> tagTypeAdapter = this.tagAdapter;
              if (tagTypeAdapter == null) {
                this.tagAdapter = tagTypeAdapter = gson.getAdapter(String.class);
              }
              tag = tagTypeAdapter.read(reader);
              break;
            }

            case "cnt" : {
              TypeAdapter<Integer> countTypeAdapter = this.countAdapter;
              if (countTypeAdapter == null) {
                this.countAdapter = countTypeAdapter = gson.getAdapter(Integer.class);
              }
              cnt = countTypeAdapter.read(reader);
              break;
            }

            case "pub_sub_type" : {
              TypeAdapter<Integer> countTypeAdapter0 = this.countAdapter;
              if (countTypeAdapter0 == null) {
                this.countAdapter = countTypeAdapter0 = gson.getAdapter(Integer.class);
              }
              pubSubType = countTypeAdapter0.read(reader);
              break;
            }

            default : {
              // isSelected is matched by equals inside default rather than by a case label, and
              // the break exits the switch so skipValue is not reached.
              if ("isSelected".equals(_jsonKeyName)) {
                TypeAdapter<Boolean> selectedTypeAdapter = this.selectedAdapter;
                if (selectedTypeAdapter == null) {
                  this.selectedAdapter = selectedTypeAdapter = gson.getAdapter(Boolean.class);
                }
                isSelected = selectedTypeAdapter.read(reader);
                break;
              }

              // Other keys are skipped whole, nested content included.
              reader.skipValue();
            }
        }
      }

      reader.endObject();
      TagImpl obj = new TagImpl(tag, cnt, pubSubType, isSelected);
      return obj;
    }

    @Override public String toString() {
      return "TypeAdapter("
          + "Tag"
          + ")";
    }

  }
}
