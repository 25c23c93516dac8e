/*
 * Models a premium plan listing of plans, FAQs, benefits, a fallback URL and a default plan id,
 * with a builder and a Gson adapter from PremiumPlanWrapperValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import premium.PremiumBenefits;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanInfo {

    public abstract List<PlanOffer> getPlans();

    @SerializedName("faqs")
    public abstract List<Faq> getFaqs();

    @SerializedName("benefits")
    public abstract PremiumBenefits getBenefits();

    @SerializedName("fallback_url")
    public abstract String getFallbackUrl();

    @SerializedName("default_selected_plan_id")
    public abstract String getDefaultSelectedPlanId();

    /**
     * Starts every property at null except faqs, which gets a fresh empty ArrayList. A config
     * built without setFaqs therefore has an empty FAQ list rather than null.
     */
    public static Builder builder() {
        return new BasePremiumPlanWrapper.Builder()
                .setPlans(null)
        .setFaqs(new ArrayList<>())
                .setBenefits(null)
        .setFallbackUrl(null)
        .setDefaultSelectedPlanId(null)
                ;
    }


    public static TypeAdapter<PlanInfo> typeAdapter(Gson gson) {
        return new PremiumPlanWrapperValue.PremiumPlanWrapperTypeAdapter(gson);
    }

    /**
     * Setters return the builder for chaining, and build produces the PlanInfo.
     */
    public interface Builder {
        Builder setPlans(List<PlanOffer> plans);
        Builder setFaqs(List<Faq> faqWrappers);
        Builder setBenefits(PremiumBenefits benefits);
        Builder setFallbackUrl(String url);
        Builder setDefaultSelectedPlanId(String planId);

        PlanInfo build();
    }
}
