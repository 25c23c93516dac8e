/*
 * Payment prompt settings for one channel. They cover region, organisation name, address and tax
 * registration details, a time, minimum, maximum and first, second and third amounts for one-off
 * and recurring payments, the currency and a tax exemption flag. Values are read from JSON under
 * the snake_case keys or copied from an OrgConfig.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.OrgConfig;

import java.util.Date;

@AutoValue
public abstract class PromptData extends DataModel {
    /**
     * Serialized under the JSON key pub_id, although the getter calls it a channel id.
     */
    @SerializedName("pub_id")
    public abstract int getChannelId();
    public abstract int getRegion();
    @SerializedName("org_name")
    public abstract String getOrgName();
    @SerializedName("org_address")
    public abstract String getOrgAddress();
    @SerializedName("tax_reg_details")
    public abstract String getTaxRegDetails();
    public abstract Date getTime();

    /**
     * Every amount here is a whole number held as int, so fractional values cannot be represented.
     */
    @SerializedName("adhoc_min_amt")
    public abstract int getAdhocMinAmount();
    @SerializedName("recur_min_amt")
    public abstract int getRecurMinAmount();
    @SerializedName("max_amt")
    public abstract int getMaxAmount();
    @SerializedName("adhoc_first")
    public abstract int getAdhocFirstAmount();
    @SerializedName("adhoc_second")
    public abstract int getAdhocSecondAmount();
    @SerializedName("adhoc_third")
    public abstract int getAdhocThirdAmount();
    @SerializedName("recur_first")
    public abstract int getRecurFirstAmount();
    @SerializedName("recur_second")
    public abstract int getRecurSecondAmount();
    @SerializedName("recur_third")
    public abstract int getRecurThirdAmount();
    public abstract String getCurrency();
    @SerializedName("tax_exempt")
    public abstract int getTaxExempt();
    /**
     * Copies seventeen OrgConfig values by position into the constructor, which matches them to
     * properties in AutoValue's fixed order, so any change to the getters must be mirrored in this
     * list. config is not checked for null. PromptDataWrapper calls this unconditionally, and
     * PostItemDataWrapper only for a prompt that is present.
     */
    public static PromptData fromModel(OrgConfig config) {
        return new AutoValue_PromptData(
            config.getRegion(),
            config.getPubId(),
            config.getCurrency(),
            config.getAdhocMinAmt(),
            config.getAdhocFirst(),
            config.getAdhocSecond(),
            config.getAdhocThird(),
            config.getRecurMinAmt(),
            config.getRecurFirst(),
            config.getRecurSecond(),
            config.getRecurThird(),
            config.getMaxAmt(),
            config.getTaxExempt(),
            config.getOrgName(),
            config.getOrgAddress(),
            config.getTaxRegDetails(),
            config.getCreatedAt()
        );
    }
    public static TypeAdapter<PromptData> typeAdapter(Gson gson) {
        return new $AutoValue_PromptData.PromptDataTypeAdapter(gson);
    }
}
