package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable contact value. All six strings are required and never null once constructed; both the
 * constructor and the Builder enforce this.
 */
abstract class ContactProfile extends ContactInfo {
    private final String phone;
    private final String email;
    private final String city;
    private final String state;
    private final String website;
    private final String websiteTrackerUrl;

    /**
     * Fields are checked in declaration order, and the first null found throws a
     * NullPointerException naming that field. Later arguments are not examined.
     */
    ContactProfile(String phone, String email, String city, String state, String website, String websiteTrackerUrl) {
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
        // Compares against any ContactInfo through its accessors, not only this class. Another
        // ContactInfo implementation with equal strings is therefore equal.
        if (o instanceof ContactInfo) {
            ContactInfo that = (ContactInfo) o;
            return this.phone.equals(that.getInfoPhone())
                    && this.email.equals(that.getInfoEmail())
                    && this.city.equals(that.getInfoCity())
                    && this.state.equals(that.getInfoState())
                    && this.website.equals(that.getInfoWebsite())
                    && this.websiteTrackerUrl.equals(that.getInfoWebsiteT());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // wrapping on int overflow. It uses the same six fields as equals, so equal objects hash
        // equally.
        int h = 1;
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.city.hashCode();
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.website.hashCode();
        h *= 1000003;
        h ^= this.websiteTrackerUrl.hashCode();
        return h;
    }

    /**
     * Every key here carries the "info_" prefix. The tracker URL uses "info_website_t", which
     * matches the builder's setInfoWebsiteT.
     */
    @Override
    @SerializedName("info_city")
    public String getInfoCity() {
        return city;
    }

    @Override
    @SerializedName("info_email")
    public String getInfoEmail() {
        return email;
    }

    @Override
    @SerializedName("info_phone")
    public String getInfoPhone() {
        return phone;
    }

    @Override
    @SerializedName("info_state")
    public String getInfoState() {
        return state;
    }

    @Override
    @SerializedName("info_website")
    public String getInfoWebsite() {
        return website;
    }

    @Override
    @SerializedName("info_website_t")
    public String getInfoWebsiteT() {
        return websiteTrackerUrl;
    }

    @Override
    public String toString() {
        return "ContactProfile{phone=" + phone + ", email=" + email + ", city=" + city + ", state=" + state
                + ", website=" + website + ", websiteTrackerUrl=" + websiteTrackerUrl + "}";
    }

    /**
     * All builder fields start null, and every setter rejects null. Setting a field twice keeps
     * the last value. build() fails until all six are set.
     */
    static class Builder implements ContactInfo.ContactInfoBuilder {
        private String phone;
        private String email;
        private String city;
        private String state;
        private String website;
        private String websiteTrackerUrl;

        @Override
        public ContactInfo.ContactInfoBuilder setInfoPhone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        @Override
        public ContactInfo build() {
            // Collects every unset name before throwing. For example, with only phone and email
            // set, the message is "Missing required properties: city state website
            // websiteTrackerUrl".
            String missing = "";
            if (this.phone == null) {
                missing += " phone";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.city == null) {
                missing += " city";
            }
            if (this.state == null) {
                missing += " state";
            }
            if (this.website == null) {
                missing += " website";
            }
            if (this.websiteTrackerUrl == null) {
                missing += " websiteTrackerUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueContactProfile(
                    this.phone,
                    this.email,
                    this.city,
                    this.state,
                    this.website,
                    this.websiteTrackerUrl);
        }

        @Override
        public ContactInfo.ContactInfoBuilder setInfoState(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public ContactInfo.ContactInfoBuilder setInfoCity(String city) {
            if (city == null) {
                throw new NullPointerException("Null city");
            }
            this.city = city;
            return this;
        }

        @Override
        public ContactInfo.ContactInfoBuilder setInfoEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        @Override
        public ContactInfo.ContactInfoBuilder setInfoWebsiteT(String websiteTrackerUrl) {
            if (websiteTrackerUrl == null) {
                throw new NullPointerException("Null websiteTrackerUrl");
            }
            this.websiteTrackerUrl = websiteTrackerUrl;
            return this;
        }

        @Override
        public ContactInfo.ContactInfoBuilder setInfoWebsite(String website) {
            if (website == null) {
                throw new NullPointerException("Null website");
            }
            this.website = website;
            return this;
        }
    }
}
