/*
 * Wraps one required prompt string, serialized under "prompt", as an AiChatQuote. The constructor
 * rejects null, so equals and hashCode use the prompt directly.
 */
package app.chat;

import com.google.gson.annotations.SerializedName;

abstract class AiChatQuoteWrapper extends AiChatQuote {
  private final String prompt;

  AiChatQuoteWrapper(
      String prompt) {
    if (prompt == null) {
      throw new NullPointerException("Null prompt");
    }
    this.prompt = prompt;
  }

  @SerializedName("prompt")
  @Override
  public  String getPrompt() {
    return prompt;
  }

  @Override
  public String toString() {
    return "AiChatQuoteWrapper{"
        + "prompt=" + prompt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AiChatQuote) {
      AiChatQuote that = (AiChatQuote) o;
      return (this.prompt.equals(that.getPrompt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: prompt "a" has hash 97, so the result is 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= prompt.hashCode();
    return h$;
  }

}
