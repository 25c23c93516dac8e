/*
 * Holds a channel's prompt settings as an immutable value. It stores an id, the channel id, an
 * appeal string, a minimum and three preset amounts each for adhoc and recur, a maximum amount and
 * a taxExempt int. It also keeps optional organisation name, address and tax registration details,
 * and a time. Among the object fields only appeal and time are required, and the twelve int fields
 * take any value, 0 included. Two getters expose fields under other names: getRegion returns id
 * and getCurrency returns appeal, and equals matches through them.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_PromptData extends PromptData {

  private final int id;

  private final int channelId;

  /**
   * appeal is required and is the value returned by getCurrency.
   */
  private final String appeal;

  private final int adhocMinAmount;

  private final int adhocFirstAmount;

  private final int adhocSecondAmount;

  private final int adhocThirdAmount;

  private final int recurMinAmount;

  private final int recurFirstAmount;

  private final int recurSecondAmount;

  private final int recurThirdAmount;

  private final int maxAmount;

  /**
   * taxExempt is an int, not a boolean; equals compares it with ==, so any two distinct numbers
   * differ.
   */
  private final int taxExempt;

  private final String orgName;

  private final String orgAddress;

  private final String taxRegDetails;

  private final Date time;

  $$AutoValue_PromptData(
      int id,
      int channelId,
      String appeal,
      int adhocMinAmount,
      int adhocFirstAmount,
      int adhocSecondAmount,
      int adhocThirdAmount,
      int recurMinAmount,
      int recurFirstAmount,
      int recurSecondAmount,
      int recurThirdAmount,
      int maxAmount,
      int taxExempt,
      String orgName,
      String orgAddress,
      String taxRegDetails,
      Date time) {
    // Only appeal and time are checked for null, appeal first, so with both null the exception
    // reads "Null appeal". The int fields have no range checks, so a minimum above maxAmount is
    // stored as is.
    this.id = id;
    this.channelId = channelId;
    if (appeal == null) {
      throw new NullPointerException("Null appeal");
    }
    this.appeal = appeal;
    this.adhocMinAmount = adhocMinAmount;
    this.adhocFirstAmount = adhocFirstAmount;
    this.adhocSecondAmount = adhocSecondAmount;
    this.adhocThirdAmount = adhocThirdAmount;
    this.recurMinAmount = recurMinAmount;
    this.recurFirstAmount = recurFirstAmount;
    this.recurSecondAmount = recurSecondAmount;
    this.recurThirdAmount = recurThirdAmount;
    this.maxAmount = maxAmount;
    this.taxExempt = taxExempt;
    // orgName, orgAddress and taxRegDetails may be null and are compared with null guards in
    // equals and hashCode.
    this.orgName = orgName;
    this.orgAddress = orgAddress;
    this.taxRegDetails = taxRegDetails;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  @Override
  @SerializedName(value = "adhoc_first")
  public int getAdhocFirstAmount() {
    return adhocFirstAmount;
  }

  @Override
  @SerializedName(value = "adhoc_min_amt")
  public int getAdhocMinAmount() {
    return adhocMinAmount;
  }

  @Override
  @SerializedName(value = "adhoc_second")
  public int getAdhocSecondAmount() {
    return adhocSecondAmount;
  }

  @Override
  @SerializedName(value = "adhoc_third")
  public int getAdhocThirdAmount() {
    return adhocThirdAmount;
  }

  @Override
  public String getCurrency() {
    return appeal;
  }

  @Override
  @SerializedName(value = "pub_id")
  public int getChannelId() {
    return channelId;
  }

  @Override
  public int getRegion() {
    return id;
  }

  @Override
  @SerializedName(value = "max_amt")
  public int getMaxAmount() {
    return maxAmount;
  }

  @Override
  @SerializedName(value = "org_address")
  public String getOrgAddress() {
    return orgAddress;
  }

  @Override
  @SerializedName(value = "org_name")
  public String getOrgName() {
    return orgName;
  }

  @Override
  @SerializedName(value = "recur_first")
  public int getRecurFirstAmount() {
    return recurFirstAmount;
  }

  @Override
  @SerializedName(value = "recur_min_amt")
  public int getRecurMinAmount() {
    return recurMinAmount;
  }

  @Override
  @SerializedName(value = "recur_second")
  public int getRecurSecondAmount() {
    return recurSecondAmount;
  }

  @Override
  @SerializedName(value = "recur_third")
  public int getRecurThirdAmount() {
    return recurThirdAmount;
  }

  @Override
  @SerializedName(value = "tax_exempt")
  public int getTaxExempt() {
    return taxExempt;
  }

  @Override
  @SerializedName(value = "tax_reg_details")
  public String getTaxRegDetails() {
    return taxRegDetails;
  }

  @Override
  public Date getTime() {
    return time;
  }

  @Override
  public String toString() {
    // Prints field names, so the values appear as id and appeal rather than region or currency.
    return "PromptData{"
        + "id=" + id + ", "
        + "channelId=" + channelId + ", "
        + "appeal=" + appeal + ", "
        + "adhocMinAmount=" + adhocMinAmount + ", "
        + "adhocFirstAmount=" + adhocFirstAmount + ", "
        + "adhocSecondAmount=" + adhocSecondAmount + ", "
        + "adhocThirdAmount=" + adhocThirdAmount + ", "
        + "recurMinAmount=" + recurMinAmount + ", "
        + "recurFirstAmount=" + recurFirstAmount + ", "
        + "recurSecondAmount=" + recurSecondAmount + ", "
        + "recurThirdAmount=" + recurThirdAmount + ", "
        + "maxAmount=" + maxAmount + ", "
        + "taxExempt=" + taxExempt + ", "
        + "orgName=" + orgName + ", "
        + "orgAddress=" + orgAddress + ", "
        + "taxRegDetails=" + taxRegDetails + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromptData) {
      PromptData that = (PromptData) o;
      // All twelve ints are compared with ==. appeal and time use equals without null guards,
      // since the constructor forbids null. The three organisation strings match when both sides
      // are null or when they are equal.
      return this.id == that.getRegion()
          && this.channelId == that.getChannelId()
          && this.appeal.equals(that.getCurrency())
          && this.adhocMinAmount == that.getAdhocMinAmount()
          && this.adhocFirstAmount == that.getAdhocFirstAmount()
          && this.adhocSecondAmount == that.getAdhocSecondAmount()
          && this.adhocThirdAmount == that.getAdhocThirdAmount()
          && this.recurMinAmount == that.getRecurMinAmount()
          && this.recurFirstAmount == that.getRecurFirstAmount()
          && this.recurSecondAmount == that.getRecurSecondAmount()
          && this.recurThirdAmount == that.getRecurThirdAmount()
          && this.maxAmount == that.getMaxAmount()
          && this.taxExempt == that.getTaxExempt()
          && (this.orgName == null ? that.getOrgName() == null : this.orgName.equals(that.getOrgName()))
          && (this.orgAddress == null ? that.getOrgAddress() == null : this.orgAddress.equals(that.getOrgAddress()))
          && (this.taxRegDetails == null ? that.getTaxRegDetails() == null : this.taxRegDetails.equals(that.getTaxRegDetails()))
          && this.time.equals(that.getTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the seventeen steps multiplies by 1000003 and XORs in one field, with ints going in
    // as their value. For example, id 0 leaves 1000003 after the first step, and null organisation
    // strings add 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.channelId;
    h$ *= 1000003;
    h$ ^= this.appeal.hashCode();
    h$ *= 1000003;
    h$ ^= this.adhocMinAmount;
    h$ *= 1000003;
    h$ ^= this.adhocFirstAmount;
    h$ *= 1000003;
    h$ ^= this.adhocSecondAmount;
    h$ *= 1000003;
    h$ ^= this.adhocThirdAmount;
    h$ *= 1000003;
    h$ ^= this.recurMinAmount;
    h$ *= 1000003;
    h$ ^= this.recurFirstAmount;
    h$ *= 1000003;
    h$ ^= this.recurSecondAmount;
    h$ *= 1000003;
    h$ ^= this.recurThirdAmount;
    h$ *= 1000003;
    h$ ^= this.maxAmount;
    h$ *= 1000003;
    h$ ^= this.taxExempt;
    h$ *= 1000003;
    h$ ^= (orgName == null) ? 0 : this.orgName.hashCode();
    h$ *= 1000003;
    h$ ^= (orgAddress == null) ? 0 : this.orgAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (taxRegDetails == null) ? 0 : this.taxRegDetails.hashCode();
    h$ *= 1000003;
    h$ ^= this.time.hashCode();
    return h$;
  }

}
