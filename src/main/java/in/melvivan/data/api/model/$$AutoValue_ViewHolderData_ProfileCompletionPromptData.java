/*
 * Holds an int progress and a dismissible flag for ViewHolderData.ProfileCompletionPromptData and
 * compares instances by both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ProfileCompletionPromptData extends ViewHolderData.ProfileCompletionPromptData {

  /**
   * No range is enforced here; the constructor stores any int, negative values included.
   */
  private final int progress;
  private final boolean dismissible;

  $$AutoValue_ViewHolderData_ProfileCompletionPromptData(int progress, boolean dismissible) {
    this.progress = progress;
    this.dismissible = dismissible;
  }

  @Override
  public int getProgress() {
    return progress;
  }

  @Override
  public boolean isDismissible() {
    return dismissible;
  }

  @Override
  public String toString() {
    return "ProfileCompletionPromptData{"
        + "progress=" + progress
        + ", dismissible=" + dismissible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ProfileCompletionPromptData) {
      ViewHolderData.ProfileCompletionPromptData that = (ViewHolderData.ProfileCompletionPromptData) o;
      return (this.progress == that.getProgress())
          && (this.dismissible == that.isDismissible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Progress is XORed in directly; progress 0 leaves the value from the multiply unchanged, and
    // the dismissible flag then adds 1231 or 1237.
    h$ ^= progress;
    h$ *= 1000003;
    h$ ^= dismissible ? 1231 : 1237;
    return h$;
  }

}
