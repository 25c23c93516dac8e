/*
 * Defines a contact's nine values as abstract getters and offers two ways to make one: a builder
 * from ContactBase and a Gson adapter from ContactValue. Callers use only these static factories
 * and never name the concrete classes.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * A phone-book contact as the contact table stores it (ContactTable's columns), with its builder and
 * Gson adapter.
 */
public abstract class Contact {
    public abstract int getId();

    public abstract String getName();

    public abstract String getPrimaryNum();

    public abstract String getSecondaryNum();

    public abstract String getPrimaryEmail();

    public abstract String getSecondaryEmail();

    public abstract int getType();

    public abstract int getStatus();

    public abstract Date getTime();

    /**
     * Each call gives a new, empty builder whose setters return it for chaining. Int fields left
     * unset build as 0 and references as null.
     */
    public static ContactBuilder builder() {
        return new ContactBase.Builder();
    }

    public static TypeAdapter<Contact> typeAdapter(Gson gson) {
        return new ContactValue.ContactTypeAdapter(gson);
    }

    public abstract static class ContactBuilder {
        public abstract ContactBuilder setId(int id);

        public abstract ContactBuilder setName(String name);

        public abstract ContactBuilder setPrimaryNum(String primaryNum);

        public abstract ContactBuilder setSecondaryNum(String secondaryNum);

        public abstract ContactBuilder setPrimaryEmail(String primaryEmail);

        public abstract ContactBuilder setSecondaryEmail(String secondaryEmail);

        public abstract ContactBuilder setType(int type);

        public abstract ContactBuilder setStatus(int status);

        public abstract ContactBuilder setTime(Date time);

        public abstract Contact build();
    }
}
