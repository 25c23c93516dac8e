/*
 * Content for a premium plan listing: the plans, the FAQs, the benefits, a default selected plan
 * id and a fallback URL. fromModel builds it from a PlanInfo by converting each offer with
 * PremiumPlanData.fromModel, each FAQ with FAQData.from and the benefits with
 * PremiumBenefitsData.create.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.api.model.premium.PremiumBenefitsData;
import in.melvivan.one.model.Faq;
import in.melvivan.one.model.PlanInfo;
import in.melvivan.one.model.PlanOffer;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PremiumPlanWrapperData extends DataModel {
    public abstract List<PremiumPlanData> getPlans();
    @SerializedName("faqs")
    public abstract List<FAQData> getFaqs();
    @SerializedName("benefits")
    public abstract PremiumBenefitsData getBenefits();

    @SerializedName("default_selected_plan_id")
    public abstract String getDefaultSelectedPlanId();

    @SerializedName("fallback_url")
    public abstract String getFallbackUrl();

    public static PremiumPlanWrapperData fromModel(PlanInfo planInfo) {
        // A null source yields null.
        if (planInfo == null) return null;
        List<PremiumPlanData> plans;
        // A missing plan list stays null instead of becoming empty, which keeps absent and empty
        // apart.
        if (planInfo.getPlans() != null) {
            plans = new ArrayList<>();
            for (PlanOffer planOffer : planInfo.getPlans()) {
                plans.add(PremiumPlanData.fromModel(planOffer));
            }
        } else {
            plans = null;
        }
        // Unlike the plans, FAQs are iterated without a null check, so planInfo.getFaqs() must be
        // non-null; an empty FAQ list gives an empty result list.
        List<FAQData> faqs = new ArrayList<>();
        for (Faq faq : planInfo.getFaqs()) {
            faqs.add(FAQData.from(faq));
        }
        // Benefits are converted only when present; the default plan id and fallback URL are
        // copied as they are.
        return new AutoValue_PremiumPlanWrapperData(
                plans,
                faqs,
                planInfo.getBenefits() != null ? PremiumBenefitsData.create(planInfo.getBenefits()) : null,
                planInfo.getDefaultSelectedPlanId(),
                planInfo.getFallbackUrl()
        );
    }
    public static TypeAdapter<PremiumPlanWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumPlanWrapperData.PremiumPlanWrapperDataTypeAdapter(
                gson);
    }

}
