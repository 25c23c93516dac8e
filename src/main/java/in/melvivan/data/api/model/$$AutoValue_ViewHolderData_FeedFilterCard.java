/*
 * Immutable value holding six properties, two strings and four ints, that are compared, hashed and
 * printed together. Each getter returns a stored field under a different name: getId yields
 * channelType, getLabel yields leftLabel, getCount yields iconResId, getSubtitle yields
 * rightLabel, getIconRes yields postEntity and getSortOrder yields rightIconResId.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_FeedFilterCard extends ViewHolderData.FeedFilterCard {

  private final int channelType;
  private final String leftLabel;
  private final int iconResId;
  private final String rightLabel;
  private final int postEntity;
  private final int rightIconResId;

  /**
   * The parameter order here decides which getter returns each argument, so callers must pass
   * values in exactly this sequence.
   */
  $$AutoValue_ViewHolderData_FeedFilterCard(int channelType, String leftLabel, int iconResId, String rightLabel, int postEntity, int rightIconResId) {
    this.channelType = channelType;
    this.leftLabel = leftLabel;
    this.iconResId = iconResId;
    this.rightLabel = rightLabel;
    this.postEntity = postEntity;
    this.rightIconResId = rightIconResId;
  }

  @Override
  public int getId() {
    return channelType;
  }

  @Override
  public String getLabel() {
    return leftLabel;
  }

  @Override
  public int getCount() {
    return iconResId;
  }

  @Override
  public String getSubtitle() {
    return rightLabel;
  }

  @Override
  public int getIconRes() {
    return postEntity;
  }

  @Override
  public int getSortOrder() {
    return rightIconResId;
  }

  @Override
  public String toString() {
    // Prints the field names, not the getter names, so logs show channelType where code reads
    // getId.
    return "FeedFilterCard{"
        + "channelType=" + channelType
        + ", leftLabel=" + leftLabel
        + ", iconResId=" + iconResId
        + ", rightLabel=" + rightLabel
        + ", postEntity=" + postEntity
        + ", rightIconResId=" + rightIconResId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FeedFilterCard) {
      ViewHolderData.FeedFilterCard that = (ViewHolderData.FeedFilterCard) o;
      // Each stored field is compared with the getter that returns it, which keeps equals
      // consistent with the accessors. The two strings are compared null-safely.
      return (this.channelType == that.getId())
          && (this.leftLabel == null ? that.getLabel() == null : this.leftLabel.equals(that.getLabel()))
          && (this.iconResId == that.getCount())
          && (this.rightLabel == null ? that.getSubtitle() == null : this.rightLabel.equals(that.getSubtitle()))
          && (this.postEntity == that.getIconRes())
          && (this.rightIconResId == that.getSortOrder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= channelType;
    h$ *= 1000003;
    h$ ^= (leftLabel == null) ? 0 : leftLabel.hashCode();
    h$ *= 1000003;
    h$ ^= iconResId;
    h$ *= 1000003;
    h$ ^= (rightLabel == null) ? 0 : rightLabel.hashCode();
    h$ *= 1000003;
    h$ ^= postEntity;
    h$ *= 1000003;
    // Fields are mixed in constructor order, each after a multiply by 1000003; null strings add 0.
    h$ ^= rightIconResId;
    return h$;
  }

}
