/*
 * Stores a ratio, a width and a height and maps them to and from a three-key JSON object through
 * Gson. equals and hashCode compare the doubles by their bit patterns rather than with ==. The
 * nested adapter reads and writes every key through one cached Double adapter and builds
 * AutoValue_AspectRatioData from what it read.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Width, height and their ratio of a media item, all primitive doubles; the Gson keys are the field names.
 */
abstract class $AutoValue_AspectRatioData extends AspectRatioData {

  private final double ratio;
  private final double width;
  private final double height;

  /**
   * Stores the three values unchecked; ratio is not derived from width and height, so (2.0, 1920,
   * 1080) is kept exactly as given.
   */
  $AutoValue_AspectRatioData(double ratio, double width, double height) {
    this.ratio = ratio;
    this.width = width;
    this.height = height;
  }

  @Override
  public double getRatio() {
    return ratio;
  }

  @Override
  public double getWidth() {
    return width;
  }

  @Override
  public double getHeight() {
    return height;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AspectRatioData) {
      AspectRatioData that = (AspectRatioData) o;
      // Comparing doubleToLongBits makes NaN equal NaN and makes 0.0 differ from -0.0, which is
      // the opposite of == in both cases.
      return Double.doubleToLongBits(this.ratio) == Double.doubleToLongBits(that.getRatio())
          && Double.doubleToLongBits(this.width) == Double.doubleToLongBits(that.getWidth())
          && Double.doubleToLongBits(this.height) == Double.doubleToLongBits(that.getHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XORing the high half into the low half and
    // truncating. 0.0 has all-zero bits and adds nothing, so with ratio 0.0 the hash is still
    // 1000003 at this point.
    h$ ^= (int) ((Double.doubleToLongBits(ratio) >>> 32) ^ Double.doubleToLongBits(ratio));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(width) >>> 32) ^ Double.doubleToLongBits(width));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(height) >>> 32) ^ Double.doubleToLongBits(height));
    return h$;
  }

  @Override
  public String toString() {
    return "AspectRatioData{"
        + "ratio=" + ratio + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  static final class AspectRatioDataTypeAdapter extends TypeAdapter<AspectRatioData> {
    private final Gson gson;
    /**
     * One Double adapter serves all three fields; it is fetched from gson on first use.
     */
    private volatile TypeAdapter<Double> adapter0;

    AspectRatioDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AspectRatioData object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ratio");
      {
        TypeAdapter<Double> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Double.class);
        }
        adapter0.write(jsonWriter, object.getRatio());
      }
      jsonWriter.name("width");
      {
        TypeAdapter<Double> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Double.class);
        }
        adapter0.write(jsonWriter, object.getWidth());
      }
      jsonWriter.name("height");
      {
        TypeAdapter<Double> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Double.class);
        }
        adapter0.write(jsonWriter, object.getHeight());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AspectRatioData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any key that is missing or null leaves its value at 0.0.
      double ratio = 0.0;
      double width = 0.0;
      double height = 0.0;
      // A repeated key overwrites the earlier value; a null value is consumed and skipped so that
      // unboxing never sees null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ratio": {
            TypeAdapter<Double> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Double.class);
            }
            ratio = adapter0.read(jsonReader);
            break;
          }
          case "width": {
            TypeAdapter<Double> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Double.class);
            }
            width = adapter0.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Double> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Double.class);
            }
            height = adapter0.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Constructor order is ratio, width, height; all three are doubles, so a swap would compile
      // unnoticed.
      return new AutoValue_AspectRatioData(ratio, width, height);
    }

    @Override
    public String toString() {
      return "TypeAdapter(AspectRatioData)";
    }
  }
}
