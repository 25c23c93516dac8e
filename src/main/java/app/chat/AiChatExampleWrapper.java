/*
 * Holds a required list of chat examples and a nullable integer status, serialized under
 * "examples" and "ai_enabled_status". The constructor rejects a null list. Because of that, equals
 * and hashCode can use the list without null checks and treat only the status as nullable.
 */
package app.chat;

import java.util.List;

import com.google.gson.annotations.SerializedName;

abstract class AiChatExampleWrapper extends AiChatExampleWrapperBase {
  private final List<AiChatExampleBase> examples;
  private final Integer aiEnabledStatus;

  AiChatExampleWrapper(
      List<AiChatExampleBase> examples,
      Integer aiEnabledStatus) {
    if (examples == null) {
      throw new NullPointerException("Null examples");
    }
    this.examples = examples;
    this.aiEnabledStatus = aiEnabledStatus;
  }

  @SerializedName("examples")
  @Override
  public  List<AiChatExampleBase> getExamples() {
    return examples;
  }

  @SerializedName("ai_enabled_status")
  @Override
  public  Integer getAiEnabledStatus() {
    return aiEnabledStatus;
  }

  @Override
  public String toString() {
    return "AiChatExampleWrapper{"
        + "examples=" + examples + ", "
        + "aiEnabledStatus=" + aiEnabledStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AiChatExampleWrapperBase) {
      AiChatExampleWrapperBase that = (AiChatExampleWrapperBase) o;
      // examples is compared directly because the constructor refuses null; only the status needs
      // a null-aware comparison.
      return (this.examples.equals(that.getExamples()))
          && (this.aiEnabledStatus == null ? that.getAiEnabledStatus() == null : this.aiEnabledStatus.equals(that.getAiEnabledStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= examples.hashCode();
    h$ *= 1000003;
    // A null status adds 0, so two wrappers with equal lists and null statuses hash the same.
    h$ ^= (aiEnabledStatus == null) ? 0 : this.aiEnabledStatus.hashCode();
    return h$;
  }

}
