package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import ha.c_2;

public abstract class PlanOffer {
    @c_2("id") public abstract int getId();
    @c_2("message") public abstract String getMessage();
    @c_2("name") public abstract String getName();
    @c_2("description") public abstract String getDescription();
    public abstract Integer getPercent();
    @c_2("strike_amount") public abstract Integer getStrikeAmount();
    @c_2("name_subtitle") public abstract String getNameSubtitle();
    @c_2("amount_subtitle") public abstract String getAmountSubtitle();
    @c_2("savings_text") public abstract String getSavingsText();
    @c_2("button_text") public abstract String getButtonText();
    @c_2("external_plan_id") public abstract String getExternalPlanId();
    public static TypeAdapter<PlanOffer> typeAdapter(Gson gson) {
        return new AutoValue_PlanOffer.GsonTypeAdapter(gson);
    }
}
