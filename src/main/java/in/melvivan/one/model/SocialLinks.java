/*
 * Abstract set of six link entries, each a link paired with a display title whose JSON key adds a
 * _t suffix, such as facebook and facebook_t. builder() starts every field as an empty string, and
 * Gson converts instances through the SocialProfile adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SocialLinks {
    /**
     * Title getters map to the link's key plus _t, so facebook_t sits beside facebook.
     */
    @SerializedName("facebook_t")
    public abstract String getFacebookTitle();
    @SerializedName("facebook")
    public abstract String getFacebook();
    @SerializedName("telegram_t")
    public abstract String getTelegramTitle();
    @SerializedName("telegram")
    public abstract String getTelegram();
    @SerializedName("twitter_t")
    public abstract String getTwitterTitle();
    @SerializedName("twitter")
    public abstract String getTwitter();
    @SerializedName("info_website_t")
    public abstract String getInfoWebsiteTitle();
    @SerializedName("info_website")
    public abstract String getInfoWebsite();
    @SerializedName("whatsapp_t")
    public abstract String getWhatsappTitle();
    @SerializedName("whatsapp")
    public abstract String getWhatsapp();
    @SerializedName("youtube_t")
    public abstract String getYoutubeTitle();

    @SerializedName("youtube")
    public abstract String getYoutube();

    /**
     * All twelve strings start as "" rather than null, so any link or title the caller does not
     * set stays empty instead of null.
     */
    public static SocialLinksBuilder builder(){
        return new $AutoValue_SocialLinks.Builder()
                .setYoutube("")
                .setTelegramTitle("")
                .setYoutubeTitle("")
                .setTwitterTitle("")
                .setTwitter("")
                .setInfoWebsite("")
                .setFacebook("")
                .setWhatsappTitle("")
                .setTelegram("")
                .setWhatsapp("")
                .setFacebookTitle("")
                .setInfoWebsiteTitle("");
    }
    /**
     * Each setter returns the builder so calls chain; build() yields the SocialLinks.
     */
    public interface SocialLinksBuilder{
        SocialLinksBuilder setInfoWebsiteTitle(String infoWebsiteTitle);

        SocialLinksBuilder setFacebookTitle(String facebookTitle);

        SocialLinksBuilder setFacebook(String facebook);

        SocialLinksBuilder setTelegramTitle(String telegramTitle);

        SocialLinksBuilder setTelegram(String telegram);

        SocialLinksBuilder setTwitterTitle(String twitterTitle);

        SocialLinksBuilder setTwitter(String twitter);

        SocialLinksBuilder setInfoWebsite(String infoWebsite);

        SocialLinksBuilder setWhatsappTitle(String whatsappTitle);

        SocialLinksBuilder setWhatsapp(String whatsapp);

        SocialLinksBuilder setYoutubeTitle(String youtubeTitle);

        SocialLinksBuilder setYoutube(String youtube);
        SocialLinks build();

    }
    /**
     * Creates a new SocialProfile adapter for the given Gson on each call.
     */
    public static TypeAdapter<SocialLinks> typeAdapter(Gson gson){
        return new SocialProfile.SocialProfileAdapter(gson);
    }

}
