/*
 * Pairs a list of StockDetailsData.ShareHoldingData with an expanded flag for
 * ViewHolderData.ShareHoldersCardData and gives the pair value equality.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_ShareHoldersCardData extends ViewHolderData.ShareHoldersCardData {

  private final List<StockDetailsData.ShareHoldingData> shareHolders;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_ShareHoldersCardData(List<StockDetailsData.ShareHoldingData> shareHolders, boolean isExpanded) {
    // The list is not copied, so this object and its caller share it.
    this.shareHolders = shareHolders;
    this.isExpanded = isExpanded;
  }

  @Override
  public List<StockDetailsData.ShareHoldingData> getShareHolders() {
    return shareHolders;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "ShareHoldersCardData{"
        + "shareHolders=" + shareHolders
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ShareHoldersCardData) {
      ViewHolderData.ShareHoldersCardData that = (ViewHolderData.ShareHoldersCardData) o;
      // Holder lists must match in size, order and elements under List.equals, and the expanded
      // flags must match too.
      return (this.shareHolders == null ? that.getShareHolders() == null : this.shareHolders.equals(that.getShareHolders()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // List.hashCode of an empty list is 1 and a null list contributes 0, so the two hash
    // differently; equals also keeps them apart.
    h$ ^= (shareHolders == null) ? 0 : shareHolders.hashCode();
    h$ *= 1000003;
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
