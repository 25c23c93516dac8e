/*
 * Groups a post, a list of related posts and a channel for ViewHolderData.ServicePostDetailData.
 * The constructor keeps each reference as passed, so the relatedPosts list is shared with the
 * caller. equals, hashCode and toString all read the three fields in the order post, relatedPosts,
 * channel.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_ServicePostDetailData extends ViewHolderData.ServicePostDetailData {

  private final PostData post;
  private final List<PostData> relatedPosts;
  private final ChannelData channel;

  $$AutoValue_ViewHolderData_ServicePostDetailData(PostData post, List<PostData> relatedPosts, ChannelData channel) {
    this.post = post;
    this.relatedPosts = relatedPosts;
    this.channel = channel;
  }

  @Override
  public PostData getPost() {
    return post;
  }

  @Override
  public List<PostData> getRelatedPosts() {
    return relatedPosts;
  }

  @Override
  public ChannelData getChannel() {
    return channel;
  }

  @Override
  public String toString() {
    return "ServicePostDetailData{"
        + "post=" + post
        + ", relatedPosts=" + relatedPosts
        + ", channel=" + channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ServicePostDetailData) {
      ViewHolderData.ServicePostDetailData that = (ViewHolderData.ServicePostDetailData) o;
      // Related posts compare with List.equals, element by element and in order; a null list
      // matches only null, and an empty list is a different value from null.
      return (this.post == null ? that.getPost() == null : this.post.equals(that.getPost()))
          && (this.relatedPosts == null ? that.getRelatedPosts() == null : this.relatedPosts.equals(that.getRelatedPosts()))
          && (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (post == null) ? 0 : post.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on every element, so this step follows the current contents of the
    // shared list.
    h$ ^= (relatedPosts == null) ? 0 : relatedPosts.hashCode();
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    return h$;
  }

}
