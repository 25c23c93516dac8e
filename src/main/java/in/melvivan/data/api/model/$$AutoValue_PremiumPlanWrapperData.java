/*
 * Holds the premium plans payload as an immutable value: the plan list, FAQ entries, benefits, the
 * id of the plan selected by default and a fallback URL. Only rules is required. The constructor
 * stores the other four as given, null included, and equals and hashCode guard each of them
 * against null. The rules list is read back through getFaqs and premiumBenefits through
 * getBenefits.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import in.melvivan.data.api.model.premium.PremiumBenefitsData;

import java.util.List;

abstract class $$AutoValue_PremiumPlanWrapperData extends PremiumPlanWrapperData {

  private final List<PremiumPlanData> plans;

  private final List<FAQData> rules;

  private final PremiumBenefitsData premiumBenefits;

  private final String defaultSelectedPlanId;

  private final String fallbackUrl;

  $$AutoValue_PremiumPlanWrapperData(
      List<PremiumPlanData> plans,
      List<FAQData> rules,
      PremiumBenefitsData premiumBenefits,
      String defaultSelectedPlanId,
      String fallbackUrl) {
    // Lists are stored as the references passed in, so later changes to a caller's list show
    // through getPlans and getFaqs.
    this.plans = plans;
    if (rules == null) {
      throw new NullPointerException("Null rules");
    }
    this.rules = rules;
    this.premiumBenefits = premiumBenefits;
    this.defaultSelectedPlanId = defaultSelectedPlanId;
    this.fallbackUrl = fallbackUrl;
  }

  @Override
  public List<PremiumPlanData> getPlans() {
    return plans;
  }

  @Override
  @SerializedName(value = "benefits")
  public PremiumBenefitsData getBenefits() {
    return premiumBenefits;
  }

  @Override
  @SerializedName(value = "faqs")
  public List<FAQData> getFaqs() {
    return rules;
  }

  @Override
  @SerializedName(value = "default_selected_plan_id")
  public String getDefaultSelectedPlanId() {
    return defaultSelectedPlanId;
  }

  @Override
  @SerializedName(value = "fallback_url")
  public String getFallbackUrl() {
    return fallbackUrl;
  }

  @Override
  public String toString() {
    return "PremiumPlanWrapperData{"
        + "plans=" + plans + ", "
        + "rules=" + rules + ", "
        + "premiumBenefits=" + premiumBenefits + ", "
        + "defaultSelectedPlanId=" + defaultSelectedPlanId + ", "
        + "fallbackUrl=" + fallbackUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PremiumPlanWrapperData) {
      PremiumPlanWrapperData that = (PremiumPlanWrapperData) o;
      // Compares through PremiumPlanWrapperData getters, so rules is matched against
      // that.getFaqs(). List equality requires the same elements in the same order.
      return (this.plans == null ? that.getPlans() == null : this.plans.equals(that.getPlans()))
          && this.rules.equals(that.getFaqs())
          && (this.premiumBenefits == null ? that.getBenefits() == null : this.premiumBenefits.equals(that.getBenefits()))
          && (this.defaultSelectedPlanId == null ? that.getDefaultSelectedPlanId() == null : this.defaultSelectedPlanId.equals(that.getDefaultSelectedPlanId()))
          && (this.fallbackUrl == null ? that.getFallbackUrl() == null : this.fallbackUrl.equals(that.getFallbackUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null plans list contributes 0 and an empty list hashes to 1, so the first step gives
    // 1000003 for null and 1000002 for empty.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (plans == null) ? 0 : this.plans.hashCode();
    h$ *= 1000003;
    h$ ^= this.rules.hashCode();
    h$ *= 1000003;
    h$ ^= (premiumBenefits == null) ? 0 : this.premiumBenefits.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultSelectedPlanId == null) ? 0 : this.defaultSelectedPlanId.hashCode();
    h$ *= 1000003;
    h$ ^= (fallbackUrl == null) ? 0 : this.fallbackUrl.hashCode();
    return h$;
  }

}
