/*
 * Has no state, so every PaperTradesPromptCardData instance compares equal to every other, hashes
 * to 1 and prints as the name followed by empty braces.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PaperTradesPromptCardData extends ViewHolderData.PaperTradesPromptCardData {

  $$AutoValue_ViewHolderData_PaperTradesPromptCardData() {
  }

  @Override
  public String toString() {
    return "PaperTradesPromptCardData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type check alone decides equality.
    if (o instanceof ViewHolderData.PaperTradesPromptCardData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
