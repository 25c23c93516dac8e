/*
 * Contact details of a profile, built from loose strings by create or from a ContactInfo by
 * fromProfile, and mapped to the info_* JSON keys by Gson.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ContactInfo;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ContactProfileData extends DataModel {
    /**
     * Arguments go in getter order, so site_title lands in getInfoWebsiteTitle.
     */
    public static ContactProfileData create(String phone, String email, String city,
                                            String state, String website, String site_title) {
        return new AutoValue_ContactProfileData(phone, email, city, state, website, site_title);
    }
    /**
     * Copies each ContactInfo field one to one, with getInfoWebsiteT supplying the website title.
     */
    public static ContactProfileData fromProfile(ContactInfo contactInfo) {
        return new AutoValue_ContactProfileData(
                contactInfo.getInfoPhone(),
                contactInfo.getInfoEmail(),
                contactInfo.getInfoCity(),
                contactInfo.getInfoState(),
                contactInfo.getInfoWebsite(),
                contactInfo.getInfoWebsiteT()
        );
    }
    public static TypeAdapter<ContactProfileData> typeAdapter(Gson gson) {
        return new $AutoValue_ContactProfileData.ContactProfileDataTypeAdapter(gson);
    }

    @SerializedName("info_phone")
    abstract public String getInfoPhone();

    @SerializedName("info_email")
    abstract public String getInfoEmail();

    @SerializedName("info_city")
    abstract public String getInfoCity();

    @SerializedName("info_state")
    abstract public String getInfoState();

    @SerializedName("info_website")
    abstract public String getInfoWebsite();

    /**
     * Serialized as info_website_t, matching the ContactInfo accessor getInfoWebsiteT rather than
     * this getter's longer name.
     */
    @SerializedName("info_website_t")
    abstract public String getInfoWebsiteTitle();
}
