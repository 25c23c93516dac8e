/*
 * Holds a header type and a show-all flag in final fields, returns them through the getters of
 * ViewHolderData.MemberHeaderCard, and builds toString, equals and hashCode from both. The class
 * is abstract, so instances come from a subclass that calls the package-private constructor.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_MemberHeaderCard extends ViewHolderData.MemberHeaderCard {

  private final MemberHeaderType headerType;
  private final boolean showAll;

  $$AutoValue_ViewHolderData_MemberHeaderCard(MemberHeaderType headerType, boolean showAll) {
    this.headerType = headerType;
    this.showAll = showAll;
  }

  @Override
  public MemberHeaderType getHeaderType() {
    return headerType;
  }

  @Override
  public boolean isShowAll() {
    return showAll;
  }

  @Override
  public String toString() {
    return "MemberHeaderCard{"
        + "headerType=" + headerType
        + ", showAll=" + showAll
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters rather than its fields, so any MemberHeaderCard
    // implementation holding equal values matches; a null headerType matches only another null.
    if (o instanceof ViewHolderData.MemberHeaderCard) {
      ViewHolderData.MemberHeaderCard that = (ViewHolderData.MemberHeaderCard) o;
      return (this.headerType == null ? that.getHeaderType() == null : this.headerType.equals(that.getHeaderType()))
          && (this.showAll == that.isShowAll());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting at 1 and multiplying by 1000003 before each XOR mixes the fields in order; true
    // contributes 1231 and false 1237, the same values Boolean.hashCode uses.
    h$ *= 1000003;
    h$ ^= (headerType == null) ? 0 : headerType.hashCode();
    h$ *= 1000003;
    h$ ^= showAll ? 1231 : 1237;
    return h$;
  }

}
