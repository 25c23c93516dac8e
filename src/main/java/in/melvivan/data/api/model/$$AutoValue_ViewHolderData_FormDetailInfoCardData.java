/*
 * Immutable value pairing a FormInfoData with a Margin. Equality, hashing and the text form use
 * both, so the same form with a different margin is a different value.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_FormDetailInfoCardData extends ViewHolderData.FormDetailInfoCardData {

  private final FormInfoData formDetailInfoData;
  private final Margin margin;

  $$AutoValue_ViewHolderData_FormDetailInfoCardData(FormInfoData formDetailInfoData, Margin margin) {
    this.formDetailInfoData = formDetailInfoData;
    this.margin = margin;
  }

  @Override
  public FormInfoData getFormInfo() {
    // The field is formDetailInfoData but it is exposed as getFormInfo(), which is also the name
    // equals uses.
    return formDetailInfoData;
  }

  @Override
  public Margin getMargin() {
    return margin;
  }

  @Override
  public String toString() {
    return "FormDetailInfoCardData{"
        + "formDetailInfoData=" + formDetailInfoData
        + ", margin=" + margin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FormDetailInfoCardData) {
      ViewHolderData.FormDetailInfoCardData that = (ViewHolderData.FormDetailInfoCardData) o;
      // Both parts are compared null-safely: a null on one side matches only a null on the other;
      // otherwise each type's own equals decides.
      return (this.formDetailInfoData == null ? that.getFormInfo() == null : this.formDetailInfoData.equals(that.getFormInfo()))
          && (this.margin == null ? that.getMargin() == null : this.margin.equals(that.getMargin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (formDetailInfoData == null) ? 0 : formDetailInfoData.hashCode();
    h$ *= 1000003;
    h$ ^= (margin == null) ? 0 : margin.hashCode();
    return h$;
  }

}
