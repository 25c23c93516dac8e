/*
 * Describes a button value with display text, a label, a URL and a PlanOffer action. builder()
 * returns a OneTimePremiumPlanWrapper builder that already holds defaults, and typeAdapter
 * supplies the Gson adapter from OneTimePremiumPlanWrapperImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ActionButton {
    @SerializedName("button_text")
    public abstract String buttonText();
    public abstract String label();

    public abstract String url();

    public abstract PlanOffer action();

    public interface ActionButtonBuilder {
        ActionButtonBuilder setUrl(String url);
        ActionButtonBuilder setLabel(String label);
        ActionButtonBuilder setAction(PlanOffer action);
        ActionButtonBuilder setButtonText(String buttonText);

        ActionButton build();
    }

    /**
     * All three strings start as "" and the action as null, so a caller sets only what differs;
     * for example, setting just the URL leaves label and button text empty.
     */
    public static ActionButtonBuilder builder() {
        return new OneTimePremiumPlanWrapper.OneTimePremiumPlanWrapperBuilder()
                .setAction(null)
                .setLabel("")
                .setUrl("")
                .setButtonText("")
                ;
    }

    public static TypeAdapter<ActionButton> typeAdapter(Gson gson) {
        return new OneTimePremiumPlanWrapperImpl.OneTimePremiumPlanWrapperTypeAdapter(gson);
    }
}
