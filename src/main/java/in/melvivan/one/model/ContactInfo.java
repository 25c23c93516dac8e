/*
 * Abstract model of contact details made up of six string fields (city, state, phone, email and
 * two website values), each bound to an info_* JSON key. newBuilder presets every field to an
 * empty string, so a field the caller never sets is empty rather than unset. createTypeAdapter
 * supplies the Gson adapter used to read and write these objects.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContactInfo {

  public static ContactInfo.ContactInfoBuilder newBuilder() {
    // The preset order does not matter; each setter only replaces its own field and returns the
    // builder.
    return new ContactProfile.Builder()
            .setInfoCity("")
            .setInfoState("")
            .setInfoPhone("")
            .setInfoEmail("")
            .setInfoWebsiteT("")
            .setInfoWebsite("");
  }

  @SerializedName("info_city")
  public abstract String getInfoCity();

  @SerializedName("info_website")
  public abstract String getInfoWebsite();

  /**
   * A separate value from info_website, with its own key, getter and setter.
   */
  @SerializedName("info_website_t")
  public abstract String getInfoWebsiteT();

  @SerializedName("info_state")
  public abstract String getInfoState();

  @SerializedName("info_email")
  public abstract String getInfoEmail();

  @SerializedName("info_phone")
  public abstract String getInfoPhone();

  /**
   * Prepares a gson TypeAdapter for serializing {@link ContactInfo} objects.
   */
  public static TypeAdapter<ContactInfo> createTypeAdapter(Gson gson) {
    // Each call builds a new adapter tied to the given Gson instance.
    return new AutoValueContactProfile.ContactProfileTypeAdapter(gson);
  }

  public interface ContactInfoBuilder {

    ContactInfoBuilder setInfoCity(String infoCity);

    ContactInfoBuilder setInfoState(String infoState);

    ContactInfoBuilder setInfoPhone(String infoPhone);

    ContactInfoBuilder setInfoEmail(String infoEmail);

    ContactInfoBuilder setInfoWebsite(String infoWebsite);

    ContactInfoBuilder setInfoWebsiteT(String infoWebsiteT);

    ContactInfo build();
  }
}
