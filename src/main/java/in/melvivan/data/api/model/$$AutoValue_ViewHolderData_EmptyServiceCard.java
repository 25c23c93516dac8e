/*
 * Immutable value holding a list of TagData. The list reference is stored and returned as given,
 * so equality and hashing follow the list's current contents.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_EmptyServiceCard extends ViewHolderData.EmptyServiceCard {

  private final List<TagData> tags;

  $$AutoValue_ViewHolderData_EmptyServiceCard(List<TagData> tags) {
    this.tags = tags;
  }

  @Override
  public List<TagData> getTags() {
    return tags;
  }

  @Override
  public String toString() {
    return "EmptyServiceCard{"
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.EmptyServiceCard) {
      ViewHolderData.EmptyServiceCard that = (ViewHolderData.EmptyServiceCard) o;
      // List.equals compares elements in order, so the same tags in another order are not equal;
      // null matches only null.
      return (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    return h$;
  }

}
