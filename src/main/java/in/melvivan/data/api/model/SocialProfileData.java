/*
 * Social links for a profile: a URL for Telegram, WhatsApp, Twitter, Facebook, YouTube and an info
 * website, each paired with a value under a key ending in "_t". create fills it from a SocialLinks
 * model, of builds it from twelve explicit strings, and the generated Gson adapter maps it to
 * JSON. Both factories pass the same positional layout to AutoValue's constructor.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SocialLinks;

@AutoValue
abstract public class SocialProfileData  extends DataModel{
    @SerializedName("telegram")
    public abstract String getTelegram();

    @SerializedName("whatsapp")
    public abstract String getWhatsapp();

    @SerializedName("twitter")
    public abstract String getTwitter();

    @SerializedName("facebook")
    public abstract String getFacebook();

    @SerializedName("youtube")
    public abstract String getYoutube();

    @SerializedName("info_website")
    public abstract String getInfoWebsite();

    /**
     * Both factories fill each *_t property from a title value, for example getTelegramTitle in
     * create and telegramTitle in of. The JSON *_t keys therefore carry those titles.
     */
    @SerializedName("telegram_t")
    public abstract String getTelegramType();

    @SerializedName("whatsapp_t")
    public abstract String getWhatsappType();

    @SerializedName("twitter_t")
    public abstract String getTwitterType();

    @SerializedName("facebook_t")
    public abstract String getFacebookType();

    @SerializedName("youtube_t")
    public abstract String getYoutubeType();

    @SerializedName("info_website_t")
    public abstract String getInfoWebsiteType();

    /**
     * Arguments follow getter order: the six URLs first, then the six titles in the same platform
     * order. There is no guard, so a null links throws NullPointerException.
     */
    public static SocialProfileData create(SocialLinks links) {
        return new AutoValue_SocialProfileData(
                links.getTelegram(),
                links.getWhatsapp(),
                links.getTwitter(),
                links.getFacebook(),
                links.getYoutube(),
                links.getInfoWebsite(),
                links.getTelegramTitle(),
                links.getWhatsappTitle(),
                links.getTwitterTitle(),
                links.getFacebookTitle(),
                links.getYoutubeTitle(),
                links.getInfoWebsiteTitle()
        );
    }

    /**
     * Same layout as create but taking plain strings. All twelve parameters are Strings, so the
     * compiler cannot catch a URL passed where a title belongs, and call sites must keep the order
     * exactly.
     */
    public static SocialProfileData of(
            String telegramUrl,
            String whatsAppUrl,
            String twitterUrl,
            String facebookUrl,
            String youtubeUrl,
            String websiteUrl,
            String telegramTitle,
            String whatsAppTitle,
            String twitterTitle,
            String facebookTitle,
            String youtubeTitle,
            String websiteTitle
    ) {
        return new AutoValue_SocialProfileData(
                telegramUrl,
                whatsAppUrl,
                twitterUrl,
                facebookUrl,
                youtubeUrl,
                websiteUrl,
                telegramTitle,
                whatsAppTitle,
                twitterTitle,
                facebookTitle,
                youtubeTitle,
                websiteTitle
        );
    }

    /**
     * The adapter is built from the supplied Gson, so the String properties are written with that
     * instance's settings.
     */
    static public TypeAdapter<SocialProfileData> typeAdapter(Gson gson) {
        return new $AutoValue_SocialProfileData.SocialProfileDataTypeAdapter(gson);
    }
}
