/*
 * Immutable value pairing a required list of MarginSummary entries with an optional creation date.
 * equals accepts any PortfolioResetHistory and compares both values through its getters, and
 * hashCode mixes the same two values so equal objects hash alike.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

abstract class AbstractPortfolioListWrapper extends PortfolioResetHistory {

    AbstractPortfolioListWrapper(final List<MarginSummary> portfolioList, final Date createdDate) {
        // The list must be non-null and fails fast with NullPointerException, while the date may
        // be null and is handled null-safely in equals and hashCode.
        this.portfolioList = Objects.requireNonNull(portfolioList, "Null portfolioList");
        this.createdDate = createdDate;
    }

    @Override
    @SerializedName("portfolios")
    public List<MarginSummary> getPortfolios() {
        return portfolioList;
    }

    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return createdDate;
    }

    @Override
    public String toString() {
        return "PortfolioListWrapper{portfolioList=" + portfolioList + ", createdDate=" + createdDate + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PortfolioResetHistory) {
            PortfolioResetHistory that = (PortfolioResetHistory) o;
            return this.portfolioList.equals(that.getPortfolios())
                    && ((this.createdDate == null) ? (that.getCreatedAt() == null) : this.createdDate.equals(that.getCreatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.portfolioList.hashCode();
        h$ *= 1000003;
        // A null date adds 0 after the multiply.
        h$ ^= (this.createdDate == null) ? 0 : this.createdDate.hashCode();
        return h$;
    }

    private final List<MarginSummary> portfolioList;
    private final Date createdDate;
}
