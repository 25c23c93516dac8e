/*
 * Holds an immutable post together with an optional prompt. The post is required and checked once
 * in the constructor, so equals and hashCode can use it without null guards. The prompt is
 * compared and hashed null-safely.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_PostItemDataWrapper extends PostItemDataWrapper {

  private final PostData postData;

  private final PromptData promptData;

  $$AutoValue_PostItemDataWrapper(
      PostData postData,
      PromptData promptData) {
    // Rejecting null here keeps the unguarded postData.equals and postData.hashCode calls from
    // throwing.
    if (postData == null) {
      throw new NullPointerException("Null postData");
    }
    this.postData = postData;
    this.promptData = promptData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("post")
  public PostData getPost() {
    return postData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("prompt")
  public PromptData getPrompt() {
    return promptData;
  }

  @Override
  public String toString() {
    return "PostItemDataWrapper{"
        + "postData=" + postData + ", "
        + "promptData=" + promptData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostItemDataWrapper) {
      PostItemDataWrapper that = (PostItemDataWrapper) o;
      // Compares through the other object's getters, so any PostItemDataWrapper with an equal post
      // and prompt counts as equal.
      return (this.postData.equals(that.getPost()))
           && ((this.promptData == null) ? (that.getPrompt() == null) : this.promptData.equals(that.getPrompt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= postData.hashCode();
    h$ *= 1000003;
    h$ ^= (promptData == null) ? 0 : promptData.hashCode();
    return h$;
  }

}
