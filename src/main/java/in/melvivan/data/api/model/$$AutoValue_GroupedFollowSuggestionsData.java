/*
 * Holds seven required lists of UserData as an immutable value, each tied to a numeric-string JSON
 * key. The constructor rejects any null list. equals, hashCode and toString all walk the seven
 * lists in the same constructor order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_GroupedFollowSuggestionsData extends GroupedFollowSuggestionsData{

  private final List<UserData> sebiUserSuggestionsData;
  private final List<UserData> chartUserSuggestionsData;
  private final List<UserData> equityUserSuggestionsData;
  private final List<UserData> commodityUserSuggestionsData;
  private final List<UserData> indexUserSuggestionsData;
  private final List<UserData> currencyUserSuggestionsData;
  private final List<UserData> investmentUserSuggestionsData;

  $$AutoValue_GroupedFollowSuggestionsData(
      List<UserData> sebiUserSuggestionsData,
      List<UserData> chartUserSuggestionsData,
      List<UserData> equityUserSuggestionsData,
      List<UserData> commodityUserSuggestionsData,
      List<UserData> indexUserSuggestionsData,
      List<UserData> currencyUserSuggestionsData,
      List<UserData> investmentUserSuggestionsData) {
    // The checks run in parameter order, so the exception names the first null list. Empty lists
    // pass.
    if (sebiUserSuggestionsData == null) {
      throw new NullPointerException("Null sebiUserSuggestionsData");
    }
    this.sebiUserSuggestionsData = sebiUserSuggestionsData;
    if (chartUserSuggestionsData == null) {
      throw new NullPointerException("Null chartUserSuggestionsData");
    }
    this.chartUserSuggestionsData = chartUserSuggestionsData;
    if (equityUserSuggestionsData == null) {
      throw new NullPointerException("Null equityUserSuggestionsData");
    }
    this.equityUserSuggestionsData = equityUserSuggestionsData;
    if (commodityUserSuggestionsData == null) {
      throw new NullPointerException("Null commodityUserSuggestionsData");
    }
    this.commodityUserSuggestionsData = commodityUserSuggestionsData;
    if (indexUserSuggestionsData == null) {
      throw new NullPointerException("Null indexUserSuggestionsData");
    }
    this.indexUserSuggestionsData = indexUserSuggestionsData;
    if (currencyUserSuggestionsData == null) {
      throw new NullPointerException("Null currencyUserSuggestionsData");
    }
    this.currencyUserSuggestionsData = currencyUserSuggestionsData;
    if (investmentUserSuggestionsData == null) {
      throw new NullPointerException("Null investmentUserSuggestionsData");
    }
    this.investmentUserSuggestionsData = investmentUserSuggestionsData;
  }

  /**
   * Two objects are equal only if every one of the seven lists matches element-by-element in the
   * same order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupedFollowSuggestionsData) {
      GroupedFollowSuggestionsData that = (GroupedFollowSuggestionsData) o;
      // Pairs each field with its getter: sebiUserSuggestionsData with getSebiUserSuggestionsData,
      // chartUserSuggestionsData with getChartUserSuggestionsData, equityUserSuggestionsData with getEquityUserSuggestionsData,
      // commodityUserSuggestionsData with getCommodityUserSuggestionsData, indexUserSuggestionsData with getIndexUserSuggestionsData,
      // currencyUserSuggestionsData with getCurrencyUserSuggestionsData, investmentUserSuggestionsData with
      // getInvestmentUserSuggestionsData.
      return (this.sebiUserSuggestionsData.equals(that.getSebiUserSuggestionsData()))
           && (this.chartUserSuggestionsData.equals(that.getChartUserSuggestionsData()))
           && (this.equityUserSuggestionsData.equals(that.getEquityUserSuggestionsData()))
           && (this.commodityUserSuggestionsData.equals(that.getCommodityUserSuggestionsData()))
           && (this.indexUserSuggestionsData.equals(that.getIndexUserSuggestionsData()))
           && (this.currencyUserSuggestionsData.equals(that.getCurrencyUserSuggestionsData()))
           && (this.investmentUserSuggestionsData.equals(that.getInvestmentUserSuggestionsData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fold follows constructor order, starting with the sebi list and ending with the
    // investment list. Exchanging the contents of two lists therefore normally changes the hash,
    // even though the same users are present.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sebiUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= chartUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= equityUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= commodityUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= indexUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= currencyUserSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= investmentUserSuggestionsData.hashCode();
    return h$;
  }

  /**
   * The JSON keys here are numeric strings. The getters are declared alphabetically, not in key
   * order, so the pairing must be read from each annotation: "2" goes with the chart list.
   */
  @SerializedName("2")
  @Override
   public List<UserData> getChartUserSuggestionsData() {
    return chartUserSuggestionsData;
  }

  /**
   * The key "23" is tied to the commodity list. Keys are matched as exact strings.
   */
  @SerializedName("23")
  @Override
   public List<UserData> getCommodityUserSuggestionsData() {
    return commodityUserSuggestionsData;
  }

  /**
   * The key "25" is tied to the currency list.
   */
  @SerializedName("25")
  @Override
   public List<UserData> getCurrencyUserSuggestionsData() {
    return currencyUserSuggestionsData;
  }

  /**
   * The key "22" is tied to the equity list, even though this getter sits between the currency and
   * index getters.
   */
  @SerializedName("22")
  @Override
    public List<UserData> getEquityUserSuggestionsData() {
    return equityUserSuggestionsData;
  }

  /**
   * The key "24" is tied to the index list.
   */
  @SerializedName("24")
  @Override
   public List<UserData> getIndexUserSuggestionsData() {
    return indexUserSuggestionsData;
  }

  /**
   * The key "30" is tied to the investment list, which is the last field in constructor, equals
   * and hashCode order.
   */
  @SerializedName("30")
  @Override
   public List<UserData> getInvestmentUserSuggestionsData() {
    return investmentUserSuggestionsData;
  }

  /**
   * The key "1" is tied to the sebi list, the first field in constructor and hashing order,
   * although its getter is declared last.
   */
  @SerializedName("1")
  @Override
  public List<UserData> getSebiUserSuggestionsData() {
    return sebiUserSuggestionsData;
  }

  @Override
  public String toString() {
    // Labels use the field names rather than the numeric keys, so output shows
    // sebiUserSuggestionsData and not "1".
    return "GroupedFollowSuggestionsData{"
        + "sebiUserSuggestionsData=" + sebiUserSuggestionsData + ", "
        + "chartUserSuggestionsData=" + chartUserSuggestionsData + ", "
        + "equityUserSuggestionsData=" + equityUserSuggestionsData + ", "
        + "commodityUserSuggestionsData=" + commodityUserSuggestionsData + ", "
        + "indexUserSuggestionsData=" + indexUserSuggestionsData + ", "
        + "currencyUserSuggestionsData=" + currencyUserSuggestionsData + ", "
        + "investmentUserSuggestionsData=" + investmentUserSuggestionsData
        + "}";
  }
}
