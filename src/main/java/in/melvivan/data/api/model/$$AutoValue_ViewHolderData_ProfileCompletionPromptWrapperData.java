/*
 * Records completed and total step counts for ViewHolderData.ProfileCompletionPromptWrapperData,
 * with value equality on both ints.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData extends ViewHolderData.ProfileCompletionPromptWrapperData {

  private final int completedSteps;
  private final int totalSteps;

  /**
   * Neither count is checked, so completedSteps may be negative or larger than totalSteps, and
   * callers of the getters must handle that.
   */
  $$AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(int completedSteps, int totalSteps) {
    this.completedSteps = completedSteps;
    this.totalSteps = totalSteps;
  }

  @Override
  public int getCompletedSteps() {
    return completedSteps;
  }

  @Override
  public int getTotalSteps() {
    return totalSteps;
  }

  @Override
  public String toString() {
    return "ProfileCompletionPromptWrapperData{"
        + "completedSteps=" + completedSteps
        + ", totalSteps=" + totalSteps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ProfileCompletionPromptWrapperData) {
      ViewHolderData.ProfileCompletionPromptWrapperData that = (ViewHolderData.ProfileCompletionPromptWrapperData) o;
      // Both counts are compared with ==, each against its own getter, so 2 of 5 and 5 of 2 are
      // unequal.
      return (this.completedSteps == that.getCompletedSteps())
          && (this.totalSteps == that.getTotalSteps());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The multiply between the two XORs usually keeps 2 of 5 and 5 of 2 from getting the same
    // hash.
    h$ ^= completedSteps;
    h$ *= 1000003;
    h$ ^= totalSteps;
    return h$;
  }

}
