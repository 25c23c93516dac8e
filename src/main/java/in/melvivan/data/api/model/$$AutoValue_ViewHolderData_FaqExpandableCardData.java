/*
 * Immutable value pairing an FAQData with the isExpanded flag. Equality, hashing and the text form
 * use both, so the expanded and collapsed forms of one FAQ are distinct values.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_FaqExpandableCardData extends ViewHolderData.FaqExpandableCardData {

  private final FAQData faq;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_FaqExpandableCardData(FAQData faq, boolean isExpanded) {
    this.faq = faq;
    this.isExpanded = isExpanded;
  }

  @Override
  public FAQData getFaq() {
    return faq;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "FaqExpandableCardData{"
        + "faq=" + faq
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FaqExpandableCardData) {
      ViewHolderData.FaqExpandableCardData that = (ViewHolderData.FaqExpandableCardData) o;
      // FAQData equality is checked null-safely first, with a null faq equal only to a null faq;
      // then the flags must agree.
      return (this.faq == null ? that.getFaq() == null : this.faq.equals(that.getFaq()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (faq == null) ? 0 : faq.hashCode();
    h$ *= 1000003;
    // True contributes 1231 and false 1237, after the second multiply.
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
