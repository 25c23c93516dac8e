/*
 * Stores a rank and a list of peers for ViewHolderData.PeerComparisonCardData and compares
 * instances by both.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_PeerComparisonCardData extends ViewHolderData.PeerComparisonCardData {

  private final int rank;
  private final List<StockDetailsData.PeerData> peers;

  $$AutoValue_ViewHolderData_PeerComparisonCardData(int rank, List<StockDetailsData.PeerData> peers) {
    this.rank = rank;
    // The list reference is kept as passed, so it is shared with the caller, and any change to
    // that list also changes the results of equals and hashCode.
    this.peers = peers;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Override
  public List<StockDetailsData.PeerData> getPeers() {
    return peers;
  }

  @Override
  public String toString() {
    return "PeerComparisonCardData{"
        + "rank=" + rank
        + ", peers=" + peers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PeerComparisonCardData) {
      ViewHolderData.PeerComparisonCardData that = (ViewHolderData.PeerComparisonCardData) o;
      // Lists are compared with List.equals, which goes element by element and is order-sensitive,
      // so the same peers in a different order are not equal.
      return (this.rank == that.getRank())
          && (this.peers == null ? that.getPeers() == null : this.peers.equals(that.getPeers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int rank is folded in directly; for example, rank 3 XORs 3 into the running hash.
    h$ ^= rank;
    h$ *= 1000003;
    h$ ^= (peers == null) ? 0 : peers.hashCode();
    return h$;
  }

}
