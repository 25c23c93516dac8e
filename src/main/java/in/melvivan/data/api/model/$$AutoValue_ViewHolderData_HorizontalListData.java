/*
 * Immutable value wrapping a list of DataModel items, compared and hashed by that list.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_HorizontalListData extends ViewHolderData.HorizontalListData {

  private final List<DataModel> items;

  $$AutoValue_ViewHolderData_HorizontalListData(List<DataModel> items) {
    this.items = items;
  }

  @Override
  public List<DataModel> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "HorizontalListData{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.HorizontalListData) {
      ViewHolderData.HorizontalListData that = (ViewHolderData.HorizontalListData) o;
      // List.equals compares sizes and elements in order; an empty list equals another empty list
      // but not null.
      return (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // An empty list has hash 1 under the List contract, so h becomes 1000003 ^ 1 = 1000002.
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

}
