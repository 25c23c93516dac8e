/*
 * Gson model wrapping an OrgConfig under the key prompt. Its adapter is nested in PromptValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PromptWrapper {
  public static TypeAdapter<PromptWrapper> typeAdapter(Gson gson) {
    return new PromptValue.PromptAdapter(gson);
  }
  @SerializedName("prompt")
  public abstract OrgConfig getPrompt();
}
