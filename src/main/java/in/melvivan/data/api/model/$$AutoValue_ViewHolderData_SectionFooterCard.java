/*
 * Holds titleRes, subtitleRes and a first flag for ViewHolderData.SectionFooterCard, and compares
 * and hashes all three. Because equals checks instanceof SectionFooterCard, equal values alone are
 * not enough; the other object must also be of that type.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_SectionFooterCard extends ViewHolderData.SectionFooterCard {

  private final int titleRes;
  private final int subtitleRes;
  private final boolean first;

  $$AutoValue_ViewHolderData_SectionFooterCard(int titleRes, int subtitleRes, boolean first) {
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.first = first;
  }

  @Override
  public int getTitleRes() {
    return titleRes;
  }

  @Override
  public int getSubtitleRes() {
    return subtitleRes;
  }

  @Override
  public boolean isFirst() {
    return first;
  }

  @Override
  public String toString() {
    return "SectionFooterCard{"
        + "titleRes=" + titleRes
        + ", subtitleRes=" + subtitleRes
        + ", first=" + first
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.SectionFooterCard) {
      ViewHolderData.SectionFooterCard that = (ViewHolderData.SectionFooterCard) o;
      // Each int is compared with ==, so two footers that differ only in the first flag are
      // unequal.
      return (this.titleRes == that.getTitleRes())
          && (this.subtitleRes == that.getSubtitleRes())
          && (this.first == that.isFirst());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The ints go into the hash directly, and the flag goes in as 1231 or 1237.
    h$ ^= titleRes;
    h$ *= 1000003;
    h$ ^= subtitleRes;
    h$ *= 1000003;
    h$ ^= first ? 1231 : 1237;
    return h$;
  }

}
