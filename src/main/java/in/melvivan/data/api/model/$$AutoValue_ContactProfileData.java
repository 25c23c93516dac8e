/*
 * Holds a profile's contact details as six required Strings: phone, email, city, state, website
 * and websiteTrackerUrl. Each getter returns one field under an info-prefixed name and JSON key,
 * and websiteTrackerUrl is read back through getInfoWebsiteTitle under the key info_website_t.
 * equals, hashCode and toString cover all six fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ContactProfileData extends ContactProfileData {

  private final String phone;

  private final String email;

  private final String city;

  private final String state;

  private final String website;

  private final String websiteTrackerUrl;

  $$AutoValue_ContactProfileData(
      String phone,
      String email,
      String city,
      String state,
      String website,
      String websiteTrackerUrl) {
    // No field may be null, so absent values must arrive as some non-null String; the first null
    // in parameter order fails with its field name.
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (website == null) {
      throw new NullPointerException("Null website");
    }
    this.website = website;
    if (websiteTrackerUrl == null) {
      throw new NullPointerException("Null websiteTrackerUrl");
    }
    this.websiteTrackerUrl = websiteTrackerUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactProfileData) {
      ContactProfileData that = (ContactProfileData) o;
      // All six comparisons use String.equals through the other object's getters;
      // websiteTrackerUrl is matched against getInfoWebsiteTitle, its paired getter.
      return this.phone.equals(that.getInfoPhone())
           && this.email.equals(that.getInfoEmail())
           && this.city.equals(that.getInfoCity())
           && this.state.equals(that.getInfoState())
           && this.website.equals(that.getInfoWebsite())
           && this.websiteTrackerUrl.equals(that.getInfoWebsiteTitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash in equals order; no null branch
    // is needed because the constructor forbids nulls.
    int h = 1;
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= website.hashCode();
    h *= 1000003;
    h ^= websiteTrackerUrl.hashCode();
    return h;
  }

  @SerializedName("info_city")
  @Override
  public String getInfoCity() {
    return city;
  }

  @SerializedName("info_email")
  @Override
  public String getInfoEmail() {
    return email;
  }

  @SerializedName("info_phone")
  @Override
  public String getInfoPhone() {
    return phone;
  }

  @SerializedName("info_state")
  @Override
  public String getInfoState() {
    return state;
  }

  @SerializedName("info_website")
  @Override
  public String getInfoWebsite() {
    return website;
  }

  /**
   * The JSON key info_website_t and the getter name both differ from the field websiteTrackerUrl
   * that this returns.
   */
  @SerializedName("info_website_t")
  @Override
  public String getInfoWebsiteTitle() {
    return websiteTrackerUrl;
  }

  @Override
  public String toString() {
    // Uses field names, so the value from getInfoWebsiteTitle shows up in logs as
    // websiteTrackerUrl.
    return "ContactProfileData{"
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "website=" + website + ", "
        + "websiteTrackerUrl=" + websiteTrackerUrl
        + "}";
  }

}
