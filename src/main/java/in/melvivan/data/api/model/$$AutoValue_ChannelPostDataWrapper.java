/*
 * Wraps one list of channel posts, which may be null; equals, hashCode and toString each depend
 * only on that list.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ChannelPostDataWrapper extends ChannelPostDataWrapper {

  private final List<ChannelPostData> channelPostList;

  $$AutoValue_ChannelPostDataWrapper(
      List<ChannelPostData> channelPostList) {
    // Keeps the reference it is passed, so later changes by the list's owner change getPosts,
    // equals and hashCode.
    this.channelPostList = channelPostList;
  }

  @Override
  public List<ChannelPostData> getPosts() {
    return channelPostList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelPostDataWrapper) {
      ChannelPostDataWrapper that = (ChannelPostDataWrapper) o;
      return (this.channelPostList == null ? that.getPosts() == null : this.channelPostList.equals(that.getPosts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null list the result is 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (channelPostList == null) ? 0 : this.channelPostList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChannelPostDataWrapper{"
        + "channelPostList=" + channelPostList
        + "}";
  }

}
