package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData extends ViewHolderData.ProfileCompletionPromptWrapperData {

  private final int completed;
  private final int total;

  $$AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(int completed, int total) {
    this.completed = completed;
    this.total = total;
  }

  @Override
  public int getCompletedSteps() {
    return completed;
  }

  @Override
  public int getTotalSteps() {
    return total;
  }

  @Override
  public String toString() {
    return "ProfileCompletionPromptWrapperData{"
        + "completed=" + completed
        + ", total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ProfileCompletionPromptWrapperData) {
      ViewHolderData.ProfileCompletionPromptWrapperData that = (ViewHolderData.ProfileCompletionPromptWrapperData) o;
      return (this.completed == that.getCompletedSteps())
          && (this.total == that.getTotalSteps());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= completed;
    h$ *= 1000003;
    h$ ^= total;
    return h$;
  }

}
