/*
 * Holds six link strings (telegram, whatsapp, twitter, facebook, youtube and info website), each
 * with a companion value stored under a key ending in _t. The constructor requires the telegram,
 * whatsapp, twitter and facebook values and their _t companions. The youtube and website pairs may
 * be null. Getters return the fields under their JSON key names, and equals and hashCode cover all
 * twelve fields in the same order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SocialProfileData extends SocialProfileData {

  private final String telegramUrl;

  private final String whatsAppUrl;

  private final String twitterUrl;

  private final String facebookUrl;

  private final String youtubeUrl;

  private final String websiteUrl;

  private final String telegramTrackerUrl;

  private final String whatsAppTrackerUrl;

  private final String twitterTrackerUrl;

  private final String facebookTrackerUrl;

  private final String youtubeTrackerUrl;

  private final String websiteTrackerUrl;

  $$AutoValue_SocialProfileData(
      String telegramUrl,
      String whatsAppUrl,
      String twitterUrl,
      String facebookUrl,
      String youtubeUrl,
      String websiteUrl,
      String telegramTrackerUrl,
      String whatsAppTrackerUrl,
      String twitterTrackerUrl,
      String facebookTrackerUrl,
      String youtubeTrackerUrl,
      String websiteTrackerUrl) {
    // Checks and assignments run in parameter order. The first null required argument throws, and
    // the message names that argument.
    if (telegramUrl == null) {
      throw new NullPointerException("Null telegramUrl");
    }
    this.telegramUrl = telegramUrl;
    if (whatsAppUrl == null) {
      throw new NullPointerException("Null whatsAppUrl");
    }
    this.whatsAppUrl = whatsAppUrl;
    if (twitterUrl == null) {
      throw new NullPointerException("Null twitterUrl");
    }
    this.twitterUrl = twitterUrl;
    if (facebookUrl == null) {
      throw new NullPointerException("Null facebookUrl");
    }
    this.facebookUrl = facebookUrl;
    // The youtube and website values are stored without a check, so they and their _t companions
    // may be null.
    this.youtubeUrl = youtubeUrl;
    this.websiteUrl = websiteUrl;
    if (telegramTrackerUrl == null) {
      throw new NullPointerException("Null telegramTrackerUrl");
    }
    this.telegramTrackerUrl = telegramTrackerUrl;
    if (whatsAppTrackerUrl == null) {
      throw new NullPointerException("Null whatsAppTrackerUrl");
    }
    this.whatsAppTrackerUrl = whatsAppTrackerUrl;
    if (twitterTrackerUrl == null) {
      throw new NullPointerException("Null twitterTrackerUrl");
    }
    this.twitterTrackerUrl = twitterTrackerUrl;
    if (facebookTrackerUrl == null) {
      throw new NullPointerException("Null facebookTrackerUrl");
    }
    this.facebookTrackerUrl = facebookTrackerUrl;
    this.youtubeTrackerUrl = youtubeTrackerUrl;
    this.websiteTrackerUrl = websiteTrackerUrl;
  }

  @SerializedName(value="telegram")
  @Override
  public String getTelegram() {
    return telegramUrl;
  }

  @SerializedName(value="whatsapp")
  @Override
  public String getWhatsapp() {
    return whatsAppUrl;
  }

  @SerializedName(value="twitter")
  @Override
  public String getTwitter() {
    return twitterUrl;
  }

  @SerializedName(value="facebook")
  @Override
  public String getFacebook() {
    return facebookUrl;
  }

  @SerializedName(value="youtube")
  @Override
  public String getYoutube() {
    return youtubeUrl;
  }

  /**
   * getInfoWebsite returns websiteUrl under the key info_website. Go by the field returned, not by
   * the getter name.
   */
  @SerializedName(value="info_website")
  @Override
  public String getInfoWebsite() {
    return websiteUrl;
  }

  /**
   * Getters ending in Type return the fields whose names end in TrackerUrl, under keys with a _t
   * suffix. For example, getTelegramType returns telegramTrackerUrl.
   */
  @SerializedName(value="telegram_t")
  @Override
  public String getTelegramType() {
    return telegramTrackerUrl;
  }

  @SerializedName(value="whatsapp_t")
  @Override
  public String getWhatsappType() {
    return whatsAppTrackerUrl;
  }

  @SerializedName(value="twitter_t")
  @Override
  public String getTwitterType() {
    return twitterTrackerUrl;
  }

  @SerializedName(value="facebook_t")
  @Override
  public String getFacebookType() {
    return facebookTrackerUrl;
  }

  @SerializedName(value="youtube_t")
  @Override
  public String getYoutubeType() {
    return youtubeTrackerUrl;
  }

  @SerializedName(value="info_website_t")
  @Override
  public String getInfoWebsiteType() {
    return websiteTrackerUrl;
  }

  /**
   * Prints field names, not getter names or JSON keys. A null optional field shows as null in the
   * text.
   */
  @Override
  public String toString() {
    return "SocialProfileData{"
        + "telegramUrl=" + telegramUrl + ", "
        + "whatsAppUrl=" + whatsAppUrl + ", "
        + "twitterUrl=" + twitterUrl + ", "
        + "facebookUrl=" + facebookUrl + ", "
        + "youtubeUrl=" + youtubeUrl + ", "
        + "websiteUrl=" + websiteUrl + ", "
        + "telegramTrackerUrl=" + telegramTrackerUrl + ", "
        + "whatsAppTrackerUrl=" + whatsAppTrackerUrl + ", "
        + "twitterTrackerUrl=" + twitterTrackerUrl + ", "
        + "facebookTrackerUrl=" + facebookTrackerUrl + ", "
        + "youtubeTrackerUrl=" + youtubeTrackerUrl + ", "
        + "websiteTrackerUrl=" + websiteTrackerUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialProfileData) {
      SocialProfileData that = (SocialProfileData) o;
      // The eight required fields are compared with plain equals. The four optional ones match
      // when both are null or when equals holds. The other object is read through its getters, so
      // the getters must map to fields as they do here.
      return (this.telegramUrl.equals(that.getTelegram()))
           && (this.whatsAppUrl.equals(that.getWhatsapp()))
           && (this.twitterUrl.equals(that.getTwitter()))
           && (this.facebookUrl.equals(that.getFacebook()))
           && ((this.youtubeUrl == null) ? (that.getYoutube() == null) : this.youtubeUrl.equals(that.getYoutube()))
           && ((this.websiteUrl == null) ? (that.getInfoWebsite() == null) : this.websiteUrl.equals(that.getInfoWebsite()))
           && (this.telegramTrackerUrl.equals(that.getTelegramType()))
           && (this.whatsAppTrackerUrl.equals(that.getWhatsappType()))
           && (this.twitterTrackerUrl.equals(that.getTwitterType()))
           && (this.facebookTrackerUrl.equals(that.getFacebookType()))
           && ((this.youtubeTrackerUrl == null) ? (that.getYoutubeType() == null) : this.youtubeTrackerUrl.equals(that.getYoutubeType()))
           && ((this.websiteTrackerUrl == null) ? (that.getInfoWebsiteType() == null) : this.websiteTrackerUrl.equals(that.getInfoWebsiteType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the twelve steps multiplies by 1000003 and XORs in one field's hash. Required fields
    // are hashed directly, and optional ones add 0 when null. A profile whose youtube and website
    // pairs are all null differs from one with values there in those four steps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= telegramUrl.hashCode();
    h$ *= 1000003;
    h$ ^= whatsAppUrl.hashCode();
    h$ *= 1000003;
    h$ ^= twitterUrl.hashCode();
    h$ *= 1000003;
    h$ ^= facebookUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (youtubeUrl == null) ? 0 : youtubeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
    h$ *= 1000003;
    h$ ^= telegramTrackerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= whatsAppTrackerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= twitterTrackerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= facebookTrackerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (youtubeTrackerUrl == null) ? 0 : youtubeTrackerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (websiteTrackerUrl == null) ? 0 : websiteTrackerUrl.hashCode();
    return h$;
  }

}
