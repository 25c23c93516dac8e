/*
 * Pairs a peer list with an expanded flag for ViewHolderData.PeersCardData. Because equals and
 * hashCode cover both fields, toggling isExpanded gives a value that is not equal to the collapsed
 * one.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_PeersCardData extends ViewHolderData.PeersCardData {

  private final List<StockDetailsData.PeerData> peers;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_PeersCardData(List<StockDetailsData.PeerData> peers, boolean isExpanded) {
    // Stores the list reference directly with no copy, so the list stays shared with whoever
    // passed it.
    this.peers = peers;
    this.isExpanded = isExpanded;
  }

  @Override
  public List<StockDetailsData.PeerData> getPeers() {
    return peers;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "PeersCardData{"
        + "peers=" + peers
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PeersCardData) {
      ViewHolderData.PeersCardData that = (ViewHolderData.PeersCardData) o;
      // A null list equals only a null list, and an empty list is not equal to null.
      return (this.peers == null ? that.getPeers() == null : this.peers.equals(that.getPeers()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (peers == null) ? 0 : peers.hashCode();
    h$ *= 1000003;
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
