/*
 * Abstract organisation settings: name, address, tax registration details, currency, three recur
 * and three adhoc values, minimum and maximum amounts, region, pub id, a tax-exempt value and
 * creation time. Instances come from OrgConfigBuilder, which builder() presets, or from JSON
 * through the Prompt adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class OrgConfig {
    @SerializedName("tax_reg_details")
    public abstract String getTaxRegDetails();

    @SerializedName("org_name")
    public abstract String getOrgName();

    public abstract String getCurrency();

    @SerializedName("org_address")
    public abstract String getOrgAddress();

    @SerializedName("recur_first")
    public abstract int getRecurFirst();

    @SerializedName("recur_second")
    public abstract int getRecurSecond();

    @SerializedName("recur_third")
    public abstract int getRecurThird();

    @SerializedName("adhoc_first")
    public abstract int getAdhocFirst();

    @SerializedName("adhoc_second")
    public abstract int getAdhocSecond();

    @SerializedName("adhoc_third")
    public abstract int getAdhocThird();

    public abstract Date getCreatedAt();

    public abstract int getRegion();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("tax_exempt")
    public abstract int getTaxExempt();

    @SerializedName("recur_min_amt")
    public abstract int getRecurMinAmt();

    @SerializedName("adhoc_min_amt")
    public abstract int getAdhocMinAmt();

    @SerializedName("max_amt")
    public abstract int getMaxAmt();
    /**
     * Each setter returns the builder so calls chain; build() produces the OrgConfig.
     */
    public interface OrgConfigBuilder{
        OrgConfigBuilder setAdhocFirst(int adhocFirst);

        OrgConfigBuilder setCreatedAt(Date createdAt);

        OrgConfig build();

        OrgConfigBuilder setCurrency(String currency);

        OrgConfigBuilder setAdhocSecond(int adhocSecond);

        OrgConfigBuilder setAdhocThird(int adhocThird);

        OrgConfigBuilder setOrgAddress(String orgAddress);

        OrgConfigBuilder setOrgName(String orgName);

        OrgConfigBuilder setTaxRegDetails(String s);

        OrgConfigBuilder setPubId(int pubId);

        OrgConfigBuilder setRegion(int region);

        OrgConfigBuilder setMaxAmt(int maxAmt);

        OrgConfigBuilder setRecurFirst(int recurFirst);

        OrgConfigBuilder setRecurMinAmt(int recurMinAmt);

        OrgConfigBuilder setRecurSecond(int recurSecond);

        OrgConfigBuilder setRecurThird(int recurThird);

        OrgConfigBuilder setTaxExempt(int taxExempt);

        OrgConfigBuilder setAdhocMinAmt(int adhocMinAmt);


    }
    /**
     * Presets all twelve int fields to 0; tax registration details, org name, currency, address
     * and creation time get no value here and are left for the caller.
     */
    public static OrgConfigBuilder builder(){
        return new $AutoValue_OrgConfigAutoValue.Builder()
                .setAdhocFirst(0)
                .setAdhocThird(0)
                .setRecurSecond(0)
                .setRecurMinAmt(0)
                .setAdhocMinAmt(0)
                .setTaxExempt(0)
                .setAdhocSecond(0)
                .setRecurThird(0)
                .setMaxAmt(0)
                .setPubId(0)
                .setRegion(0)
                .setRecurFirst(0);
    }
    /**
     * Gson conversion goes through a new Prompt.PromptTypeAdapter, created per call for the given
     * Gson.
     */
    public static TypeAdapter<OrgConfig> typeAdapter(Gson gson){
        return new Prompt.PromptTypeAdapter(gson);
    }
}
