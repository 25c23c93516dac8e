/*
 * Abstract model pairing a count with a type, both boxed Integers bound to the JSON keys count and
 * type. createTypeAdapter returns a new Gson adapter each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TypeCount {

  @SerializedName("count")
  public abstract Integer getCount();

  @SerializedName("type")
  public abstract Integer getType();

  /**
   * Prepares a gson TypeAdapter for serializing {@link TypeCount} objects.
   */
  public static TypeAdapter<TypeCount> createTypeAdapter(Gson gson) {
    return new AutoValuePostReactionsReaction.PostReactionsReactionTypeAdapter(gson);
  }
}
