/*
 * Carries no data, so equality depends on type alone: all PaperTradeReferralCodePromptCardData
 * instances compare equal and share hashCode 1.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData extends ViewHolderData.PaperTradeReferralCodePromptCardData {

  $$AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData() {
  }

  @Override
  public String toString() {
    return "PaperTradeReferralCodePromptCardData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, passing the instanceof check settles equality; null and objects
    // of other types return false.
    if (o instanceof ViewHolderData.PaperTradeReferralCodePromptCardData) {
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
