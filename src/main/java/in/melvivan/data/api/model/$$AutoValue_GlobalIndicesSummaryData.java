/*
 * Combines two NiftyModelData snapshots, a GlobalIndicesDetailsData and an optional integer id
 * into one immutable summary. Equality and hashing delegate to the nested objects' own equals and
 * hashCode. Only postId is allowed to be null.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_GlobalIndicesSummaryData extends GlobalIndicesSummaryData{

  private final NiftyModelData niftyFut;
  private final NiftyModelData giftNifty;
  private final GlobalIndicesDetailsData details;
  private final Integer postId;

  $$AutoValue_GlobalIndicesSummaryData(
      NiftyModelData niftyFut,
      NiftyModelData giftNifty,
      GlobalIndicesDetailsData details,
      Integer postId) {
    if (niftyFut == null) {
      throw new NullPointerException("Null niftyFut");
    }
    this.niftyFut = niftyFut;
    if (giftNifty == null) {
      throw new NullPointerException("Null giftNifty");
    }
    this.giftNifty = giftNifty;
    if (details == null) {
      throw new NullPointerException("Null details");
    }
    this.details = details;
    // postId may be null. equals compares it null-safely, and hashCode maps null to 0.
    this.postId = postId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlobalIndicesSummaryData) {
      GlobalIndicesSummaryData that = (GlobalIndicesSummaryData) o;
      // The niftyFut field is read back through getPrevious, giftNifty through getCurrent and
      // postId through getId. The comparison follows the same pairing, so two summaries are equal
      // when all four values match.
      return (this.niftyFut.equals(that.getPrevious()))
           && (this.giftNifty.equals(that.getCurrent()))
           && (this.details.equals(that.getDetails()))
           && (this.postId == null ? (that.getId() == null) : this.postId.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= niftyFut.hashCode();
    h$ *= 1000003;
    h$ ^= giftNifty.hashCode();
    h$ *= 1000003;
    h$ ^= details.hashCode();
    h$ *= 1000003;
    h$ ^= (postId == null) ? 0 : postId.hashCode();
    return h$;
  }

  @Override
   public GlobalIndicesDetailsData getDetails() {
    return details;
  }

  @Override
   public NiftyModelData getCurrent() {
    return giftNifty;
  }

  @Override
   public Integer getId() {
    return postId;
  }

  @Override
   public NiftyModelData getPrevious() {
    return niftyFut;
  }

  @Override
  public String toString() {
    return "GlobalIndicesSummaryData{"
        + "niftyFut=" + niftyFut + ", "
        + "giftNifty=" + giftNifty + ", "
        + "details=" + details + ", "
        + "postId=" + postId
        + "}";
  }
}
