/*
 * Abstract item model with a name, image URL, count and subtitle, serialized through
 * AutoFormInfo.FormInfoTypeAdapter and built through a FormInfo.FormInfoBuilder.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ItemInfo {

  public static TypeAdapter<ItemInfo> typeAdapter(Gson gson) {
    return new AutoFormInfo.FormInfoTypeAdapter(gson);
  }

  public abstract String getName();

  public abstract String getImageUrl();

  public abstract int getCount();

  public abstract String getSubtitle();

  /**
   * Presets every field to an empty string or zero, so a caller that sets only some fields still
   * builds an item with every value filled.
   */
  public static ItemInfo.ItemInfoBuilder builder() {
    return new FormInfo.FormInfoBuilder()
        .setName("")
        .setImageUrl("")
        .setSubtitle("")
        .setCount(0);
  }

  public interface ItemInfoBuilder {
    ItemInfo.ItemInfoBuilder setName(String name);
    ItemInfo.ItemInfoBuilder setImageUrl(String imageUrl);
    ItemInfo.ItemInfoBuilder setCount(int count);
    ItemInfo.ItemInfoBuilder setSubtitle(String subtitle);
    ItemInfo build();
  }
}
