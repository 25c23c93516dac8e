/*
 * Couples a PostData with its ChannelData for ViewHolderData.PinPostCardData, keeping both in
 * final fields set by the constructor and using both for equality and hashing.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PinPostCardData extends ViewHolderData.PinPostCardData {

  private final PostData post;
  private final ChannelData channel;

  $$AutoValue_ViewHolderData_PinPostCardData(PostData post, ChannelData channel) {
    this.post = post;
    this.channel = channel;
  }

  @Override
  public PostData getPost() {
    return post;
  }

  @Override
  public ChannelData getChannel() {
    return channel;
  }

  @Override
  public String toString() {
    return "PinPostCardData{"
        + "post=" + post
        + ", channel=" + channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PinPostCardData) {
      ViewHolderData.PinPostCardData that = (ViewHolderData.PinPostCardData) o;
      // Post and channel must both match, each under its own equals, with two nulls counting as
      // equal.
      return (this.post == null ? that.getPost() == null : this.post.equals(that.getPost()))
          && (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null post or channel contributes 0 to the hash, so equal values, including nulls, hash
    // alike as equals requires.
    h$ ^= (post == null) ? 0 : post.hashCode();
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    return h$;
  }

}
