/*
 * Holds a premium offer (the plan list, FAQs, benefits, a default plan id and a fallback URL) and
 * returns it through the PlanInfo getters. The nested Builder collects the five values through
 * chained setters. Its build method hands them to PremiumPlanWrapperValue, which extends this
 * class.
 */
package in.melvivan.one.model;

import java.util.ArrayList;
import java.util.List;
import premium.PremiumBenefits;

/** The field holder of PlanInfo that PremiumPlanWrapperValue extends. */
abstract class BasePremiumPlanWrapper extends PlanInfo {
    private final List<PlanOffer> plans;
    private final List<Faq> faqs;
    private final PremiumBenefits benefits;
    private final String defaultSelectedPlanId;
    private final String fallbackUrl;

    /**
     * References are stored as given, with no copy and no null check. A list passed in and later
     * changed by the caller therefore changes what getPlans or getFaqs return.
     */
    BasePremiumPlanWrapper(List<PlanOffer> plans, List<Faq> faqs, PremiumBenefits benefits, String defaultSelectedPlanId, String fallbackUrl) {
        this.plans = plans;
        this.faqs = faqs;
        this.benefits = benefits;
        this.defaultSelectedPlanId = defaultSelectedPlanId;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public List<PlanOffer> getPlans() {
        return plans;
    }

    @Override
    public List<Faq> getFaqs() {
        return faqs;
    }

    @Override
    public PremiumBenefits getBenefits() {
        return benefits;
    }

    @Override
    public String getFallbackUrl() {
        return fallbackUrl;
    }

    @Override
    public String getDefaultSelectedPlanId() {
        return defaultSelectedPlanId;
    }

    /**
     * Fields that are never set stay null. A builder given only setPlans builds a value whose
     * faqs, benefits, default plan id and fallback URL are all null.
     */
    static final class Builder implements PlanInfo.Builder {
        private List<PlanOffer> plans;
        private List<Faq> faqs;
        private PremiumBenefits benefits;
        private String defaultSelectedPlanId;
        private String fallbackUrl;

        @Override
        public PlanInfo.Builder setPlans(List<PlanOffer> plans) {
            this.plans = plans;
            return this;
        }

        @Override
        public PlanInfo.Builder setFaqs(List<Faq> faqWrappers) {
            this.faqs = faqWrappers;
            return this;
        }

        @Override
        public PlanInfo.Builder setBenefits(PremiumBenefits benefits) {
            this.benefits = benefits;
            return this;
        }

        @Override
        public PlanInfo.Builder setFallbackUrl(String url) {
            this.fallbackUrl = url;
            return this;
        }

        @Override
        public PlanInfo.Builder setDefaultSelectedPlanId(String planId) {
            this.defaultSelectedPlanId = planId;
            return this;
        }

        @Override
        public PlanInfo build() {
            // defaultSelectedPlanId and fallbackUrl are both Strings and come in that order in the
            // constructor. Swapping them here would still compile and would mix the two up.
            return new PremiumPlanWrapperValue(plans, faqs, benefits, defaultSelectedPlanId, fallbackUrl);
        }
    }

}
