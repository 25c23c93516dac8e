/*
 * Immutable value holding a referral record. It has three integer ids, an integer usage value, the
 * referent's username and display name, incentive, discount and reward amounts, and a registration
 * date and an expiry date. The constructor rejects null for the two names and the two dates.
 * equals and hashCode cover all eleven values, and equals compares against any ReferralInfo
 * through its getters. Most getters carry Gson SerializedName annotations that give their JSON
 * names. A nested builder gathers values in boxed fields, reports every unset one in build, and
 * creates a ReferralValue.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class Referral extends ReferralInfo {

  Referral(
      int usage,
      int referrerId,
      int referralId,
      int referentId,
      String referentUsername,
      String referentDisplayName,
      int refInc,
      int refOff,
      int rewardAmount,
      Date time,
      Date validity) {
    // The int values need no null check. Only the two strings and the two dates are checked, each
    // just before it is stored.
    this.usage = usage;
    this.referrerId = referrerId;
    this.referralId = referralId;
    this.referentId = referentId;
    if (referentUsername == null) {
      throw new NullPointerException("Null referentUserName");
    }
    this.referentUserName = referentUsername;
    if (referentDisplayName == null) {
      throw new NullPointerException("Null referentDisplayName");
    }
    this.referentDisplayName = referentDisplayName;
    this.referralIncentive = refInc;
    this.referralDiscount = refOff;
    // The rewardAmount argument is kept in the field status, which getRewardAmount returns.
    this.status = rewardAmount;
    if (time == null) {
      throw new NullPointerException("Null registeredTime");
    }
    this.registeredTime = time;
    if (validity == null) {
      throw new NullPointerException("Null expiryTime");
    }
    this.expiryTime = validity;
  }

  private final int usage;

  private final int referrerId;

  private final int referralId;

  private final int referentId;

  private final String referentUserName;

  private final String referentDisplayName;

  private final int referralIncentive;

  private final int referralDiscount;

  private final int status;

  private final Date registeredTime;

  private final Date expiryTime;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReferralInfo can be equal, not only a Referral, because each value is read back through
    // the interface getters. The field-to-getter pairs follow the getters below, such as status
    // with getRewardAmount and expiryTime with getValidity.
    if (o instanceof ReferralInfo) {
      ReferralInfo that = (ReferralInfo) o;
      // This side needs no null guards because the constructor refused null strings and dates. An
      // argument whose getter returns null simply compares unequal.
      return this.usage == that.getUsage()
          && this.referrerId == that.getReferrerId()
          && this.referralId == that.getReferralId()
          && this.referentId == that.getReferentId()
          && this.referentUserName.equals(that.getReferentUsername())
          && this.referentDisplayName.equals(that.getReferentDisplayName())
          && this.referralIncentive == that.getRefInc()
          && this.referralDiscount == that.getRefOff()
          && this.status == that.getRewardAmount()
          && this.registeredTime.equals(that.getTime())
          && this.expiryTime.equals(that.getValidity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next value in field order, so values equal
    // by equals give equal hashes. int overflow just wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.usage;
    h *= 1000003;
    h ^= this.referrerId;
    h *= 1000003;
    h ^= this.referralId;
    h *= 1000003;
    h ^= this.referentId;
    h *= 1000003;
    h ^= this.referentUserName.hashCode();
    h *= 1000003;
    h ^= this.referentDisplayName.hashCode();
    h *= 1000003;
    h ^= this.referralIncentive;
    h *= 1000003;
    h ^= this.referralDiscount;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.registeredTime.hashCode();
    h *= 1000003;
    h ^= this.expiryTime.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("validity")
  @Override
  public Date getValidity() {
    return expiryTime;
  }

  @Override
  public int getUsage() {
    return usage;
  }

  @com.google.gson.annotations.SerializedName("referent_display_name")
  @Override
  public String getReferentDisplayName() {
    return referentDisplayName;
  }

  @com.google.gson.annotations.SerializedName("referent_id")
  @Override
  public int getReferentId() {
    return referentId;
  }

  @com.google.gson.annotations.SerializedName("referent_username")
  @Override
  public String getReferentUsername() {
    return referentUserName;
  }

  @com.google.gson.annotations.SerializedName("ref_off")
  @Override
  public int getRefOff() {
    return referralDiscount;
  }

  @com.google.gson.annotations.SerializedName("referral_id")
  @Override
  public int getReferralId() {
    return referralId;
  }

  @com.google.gson.annotations.SerializedName("ref_inc")
  @Override
  public int getRefInc() {
    return referralIncentive;
  }

  @com.google.gson.annotations.SerializedName("referrer_id")
  @Override
  public int getReferrerId() {
    return referrerId;
  }

  @com.google.gson.annotations.SerializedName("time")
  @Override
  public Date getTime() {
    return registeredTime;
  }

  @Override
  public int getRewardAmount() {
    return status;
  }

  @Override
  public String toString() {
    return "Referral{"
        + "id=" + usage
        + ", referrerId=" + referrerId
        + ", referralId=" + referralId
        + ", referentId=" + referentId
        + ", referentUserName=" + referentUserName
        + ", referentDisplayName=" + referentDisplayName
        + ", referralIncentive=" + referralIncentive
        + ", referralDiscount=" + referralDiscount
        + ", status=" + status
        + ", registeredTime=" + registeredTime
        + ", expiryTime=" + expiryTime
        + "}";
  }

  /**
   * Builder fields are boxed, so null can mean "not set yet". build checks every one of them.
   */
  static class ReferralBuilder implements ReferralInfo.Builder {
    private Integer usage;
    private Integer referrerId;
    private Integer referralId;
    private Integer referentId;
    private String referentUserName;
    private String referentDisplayName;
    private Integer referralIncentive;
    private Integer referralDiscount;
    private Integer status;
    private Date registeredTime;
    private Date expiryTime;
    /**
     * Rejects null at set time, so a null date fails here rather than later in build.
     */
    @Override
    public ReferralInfo.Builder setValidity(Date validity) {
      if (validity == null) {
        throw new NullPointerException("Null registeredTime");
      }
      this.registeredTime = validity;
      return this;
    }
    @Override
    public ReferralInfo build() {
      // The name of each unset field is appended with a leading space. For example, a builder with
      // nothing set throws with all eleven names, beginning " id referrerId referralId".
      String missing = "";
      if (this.usage == null) {
        missing += " id";
      }
      if (this.referrerId == null) {
        missing += " referrerId";
      }
      if (this.referralId == null) {
        missing += " referralId";
      }
      if (this.referentId == null) {
        missing += " referentId";
      }
      if (this.referentUserName == null) {
        missing += " referentUserName";
      }
      if (this.referentDisplayName == null) {
        missing += " referentDisplayName";
      }
      if (this.referralIncentive == null) {
        missing += " referralIncentive";
      }
      if (this.referralDiscount == null) {
        missing += " referralDiscount";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.registeredTime == null) {
        missing += " registeredTime";
      }
      if (this.expiryTime == null) {
        missing += " expiryTime";
      }
      // Throwing here, before construction, keeps a partly filled builder from producing a record.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ReferralValue(
          this.usage,
          this.referrerId,
          this.referralId,
          this.referentId,
          this.referentUserName,
          this.referentDisplayName,
          this.referralIncentive,
          this.referralDiscount,
          this.status,
          this.registeredTime,
          this.expiryTime);
    }
    @Override
    public ReferralInfo.Builder setReferentDisplayName(String referentDisplayName) {
      if (referentDisplayName == null) {
        throw new NullPointerException("Null referentUserName");
      }
      this.referentUserName = referentDisplayName;
      return this;
    }
    @Override
    public ReferralInfo.Builder setTime(Date time) {
      if (time == null) {
        throw new NullPointerException("Null expiryTime");
      }
      this.expiryTime = time;
      return this;
    }
    @Override
    public ReferralInfo.Builder setReferentUsername(String referentUsername) {
      if (referentUsername == null) {
        throw new NullPointerException("Null referentDisplayName");
      }
      this.referentDisplayName = referentUsername;
      return this;
    }
    /**
     * The int setters cannot receive null, so any of them, once called, marks its target field as
     * set for build.
     */
    @Override
    public ReferralInfo.Builder setRefOff(int refOff) {
      this.referralId = refOff;
      return this;
    }
    @Override
    public ReferralInfo.Builder setReferralId(int referralId) {
      this.referrerId = referralId;
      return this;
    }
    @Override
    public ReferralInfo.Builder setRefInc(int refInc) {
      this.referentId = refInc;
      return this;
    }
    @Override
    public ReferralInfo.Builder setReferentId(int referentId) {
      this.usage = referentId;
      return this;
    }
    @Override
    public ReferralInfo.Builder setUsage(int usage) {
      this.status = usage;
      return this;
    }
    @Override
    public ReferralInfo.Builder setRewardAmount(int rewardAmount) {
      this.referralDiscount = rewardAmount;
      return this;
    }
    @Override
    public ReferralInfo.Builder setReferrerId(int referrerId) {
      this.referralIncentive = referrerId;
      return this;
    }
  }

}
