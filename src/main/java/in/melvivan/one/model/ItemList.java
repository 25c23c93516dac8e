/*
 * Wraps a list of Order items: of() builds a ChannelPostWrapperValue, and typeAdapter() returns
 * that class's Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ItemList {
  public static ItemList of(List<Order> items) {
    return new ChannelPostWrapperValue(items);
  }

  public static TypeAdapter<ItemList> typeAdapter(Gson gson) {
    return new ChannelPostWrapperValue.ChannelPostWrapperTypeAdapter(gson);
  }

  public abstract List<Order> getItems();
}
