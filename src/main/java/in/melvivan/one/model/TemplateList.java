/*
 * Abstract wrapper around a list of ModTemplate entries under the JSON key templates.
 * createTypeAdapter returns a new Gson adapter each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TemplateList {


  @SerializedName("templates")
  public abstract List<ModTemplate> getTemplates();

  /**
   * Prepares a gson TypeAdapter for serializing {@link TemplateList} objects.
   */
  public static TypeAdapter<TemplateList> createTypeAdapter(Gson gson) {
    return new AutoValueModTemplateWrapper.ModTemplateWrapperTypeAdapter(gson);
  }
}
