/*
 * Wraps a single required PromptData under the JSON key prompt; the constructor rejects null, and
 * equals, hashCode and toString delegate to that one object.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PromptDataWrapper extends PromptDataWrapper {

  private final PromptData promptData;

  $$AutoValue_PromptDataWrapper(PromptData promptData) {
    if (promptData == null) {
      throw new NullPointerException("Null promptData");
    }
    this.promptData = promptData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromptDataWrapper) {
      PromptDataWrapper that = (PromptDataWrapper) o;
      return this.promptData.equals(that.getPromptData());
    }
    return false;
  }

  @Override
  @SerializedName(value = "prompt")
  public PromptData getPromptData() {
    return promptData;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one field the hash is 1000003 XOR the prompt's hash; a prompt hash of 5 gives 1000006.
    h$ ^= this.promptData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PromptDataWrapper{"
        + "promptData=" + promptData
        + "}";
  }

}
