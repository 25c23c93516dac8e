/*
 * Holds an immutable list of PortfolioData entries together with an optional creation date. The
 * list is required and rejected when null, so equals and hashCode use it directly, while
 * createdDate is compared and hashed null-safely. equals reads the other object through its
 * getters.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_PortfolioListWrapperData extends PortfolioListWrapperData {

  private final List<PortfolioData> portfolioDataList;

  private final Date createdDate;

  $$AutoValue_PortfolioListWrapperData(
      List<PortfolioData> portfolioDataList,
      Date createdDate) {
    // Failing here keeps portfolioDataList non-null for the unguarded calls in equals and
    // hashCode.
    if (portfolioDataList == null) {
      throw new NullPointerException("Null portfolioDataList");
    }
    this.portfolioDataList = portfolioDataList;
    this.createdDate = createdDate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("portfolios")
  public List<PortfolioData> getPortfolios() {
    return portfolioDataList;
  }

  @Override
  @com.google.gson.annotations.SerializedName("created_at")
  public Date getCreatedAt() {
    return createdDate;
  }

  @Override
  public String toString() {
    return "PortfolioListWrapperData{"
        + "portfolioDataList=" + portfolioDataList + ", "
        + "createdDate=" + createdDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PortfolioListWrapperData) {
      PortfolioListWrapperData that = (PortfolioListWrapperData) o;
      return (this.portfolioDataList.equals(that.getPortfolios()))
           && ((this.createdDate == null) ? (that.getCreatedAt() == null) : this.createdDate.equals(that.getCreatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list hash is mixed in first and the date second, so the result depends on this order as
    // well as on the values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= portfolioDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (createdDate == null) ? 0 : createdDate.hashCode();
    return h$;
  }

}
