/*
 * A card value wrapping a ChannelData with a long position and three boolean flags. isExpanded,
 * isEnabled and isClickable return the showContributors, showDivider and showLastPostTime fields,
 * in that order. equals compares through those getters, so each getter must stay paired with its
 * field. hashCode mixes all five fields in declaration order.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ChannelCardData extends ViewHolderData.ChannelCardData {

  private final ChannelData channel;
  private final long position;
  private final boolean showContributors;
  private final boolean showDivider;
  private final boolean showLastPostTime;

  /**
   * Stores the arguments as given; channel may be null, and the three booleans arrive in the order
   * contributors, divider, last post time.
   */
  $$AutoValue_ViewHolderData_ChannelCardData(ChannelData channel, long position, boolean showContributors, boolean showDivider, boolean showLastPostTime) {
    this.channel = channel;
    this.position = position;
    this.showContributors = showContributors;
    this.showDivider = showDivider;
    this.showLastPostTime = showLastPostTime;
  }

  @Override
  public ChannelData getChannel() {
    return channel;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public boolean isExpanded() {
    return showContributors;
  }

  @Override
  public boolean isEnabled() {
    return showDivider;
  }

  @Override
  public boolean isClickable() {
    return showLastPostTime;
  }

  @Override
  public String toString() {
    // Labels the flags with their field names, which differ from the getter names used by equals.
    return "ChannelCardData{"
        + "channel=" + channel
        + ", position=" + position
        + ", showContributors=" + showContributors
        + ", showDivider=" + showDivider
        + ", showLastPostTime=" + showLastPostTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ChannelCardData) {
      ViewHolderData.ChannelCardData that = (ViewHolderData.ChannelCardData) o;
      // position and the three flags are compared with ==, and channel with ChannelData.equals
      // when it is not null.
      return (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()))
          && (this.position == that.getPosition())
          && (this.showContributors == that.isExpanded())
          && (this.showDivider == that.isEnabled())
          && (this.showLastPostTime == that.isClickable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does: a
    // position of 5 gives 5, and 1L << 32 gives 1.
    h$ ^= (int) ((position >>> 32) ^ position);
    h$ *= 1000003;
    // Each flag adds 1231 when true and 1237 when false, the Boolean.hashCode constants.
    h$ ^= showContributors ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showDivider ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showLastPostTime ? 1231 : 1237;
    return h$;
  }

}
