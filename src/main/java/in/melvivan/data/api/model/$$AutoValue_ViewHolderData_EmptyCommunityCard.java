/*
 * Immutable value holding the ints labelRes and iconRes and the fullScreen flag. All three must
 * match for equality, and all three feed the hash.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_EmptyCommunityCard extends ViewHolderData.EmptyCommunityCard {

  private final int labelRes;
  private final int iconRes;
  private final boolean fullScreen;

  $$AutoValue_ViewHolderData_EmptyCommunityCard(int labelRes, int iconRes, boolean fullScreen) {
    this.labelRes = labelRes;
    this.iconRes = iconRes;
    this.fullScreen = fullScreen;
  }

  @Override
  public int getLabelRes() {
    return labelRes;
  }

  @Override
  public int getIconRes() {
    return iconRes;
  }

  @Override
  public boolean isFullScreen() {
    return fullScreen;
  }

  @Override
  public String toString() {
    return "EmptyCommunityCard{"
        + "labelRes=" + labelRes
        + ", iconRes=" + iconRes
        + ", fullScreen=" + fullScreen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.EmptyCommunityCard) {
      ViewHolderData.EmptyCommunityCard that = (ViewHolderData.EmptyCommunityCard) o;
      // Field order does not affect this comparison, but in hashCode it does: swapping the
      // labelRes and iconRes values generally changes the hash.
      return (this.labelRes == that.getLabelRes())
          && (this.iconRes == that.getIconRes())
          && (this.fullScreen == that.isFullScreen());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= labelRes;
    h$ *= 1000003;
    h$ ^= iconRes;
    h$ *= 1000003;
    // True adds 1231 and false adds 1237, after the third multiply by 1000003.
    h$ ^= fullScreen ? 1231 : 1237;
    return h$;
  }

}
