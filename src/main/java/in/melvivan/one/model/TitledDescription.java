/*
 * Exposes a title and a description under the JSON keys "title" and "description", and returns a
 * QuestionValue.QuestionTypeAdapter as its Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TitledDescription {

  @SerializedName("title")
  public abstract String getTitle();
  @SerializedName("description")
  public abstract String getDescription();
  public static TypeAdapter<TitledDescription> typeAdapter(Gson gson) {
    return new QuestionValue.QuestionTypeAdapter(gson);
  }

}
