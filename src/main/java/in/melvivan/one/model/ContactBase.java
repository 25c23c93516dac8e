/*
 * Stores a contact's nine values in final fields behind Contact's getters, and supplies the
 * mutable builder that Contact.builder returns. The builder only gathers values, and build hands
 * them to ContactValue in constructor order.
 */
package in.melvivan.one.model;

import java.util.Date;

/** The field holder of Contact that ContactValue extends, with Contact's builder. */
abstract class ContactBase extends Contact {
    /**
     * Set once and never reassigned. Name, numbers and emails may be null, but time may not.
     */
    private final int id;
    private final String name;
    private final String primaryNum;
    private final String secondaryNum;
    private final String primaryEmail;
    private final String secondaryEmail;
    private final int type;
    private final int status;
    /**
     * The Date is kept as the reference passed in, and getTime returns that same object, so a
     * caller who changes it changes this contact too.
     */
    private final Date time;

    /**
     * Only time is checked. A null time throws NullPointerException with the message "Null time",
     * so no instance ever holds a null time, while every other argument is stored as given.
     */
    ContactBase(int id, String name, String primaryNum, String secondaryNum, String primaryEmail,
                String secondaryEmail, int type, int status, Date time) {
        this.id = id;
        this.name = name;
        this.primaryNum = primaryNum;
        this.secondaryNum = secondaryNum;
        this.primaryEmail = primaryEmail;
        this.secondaryEmail = secondaryEmail;
        this.type = type;
        this.status = status;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPrimaryNum() {
        return primaryNum;
    }

    @Override
    public String getSecondaryNum() {
        return secondaryNum;
    }

    @Override
    public String getPrimaryEmail() {
        return primaryEmail;
    }

    @Override
    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public Date getTime() {
        return time;
    }

    /**
     * Nothing is validated while setting. Values may be set in any order and overwritten, and each
     * build call makes a new ContactValue from the current values, so one builder can produce
     * several contacts.
     */
    static final class Builder extends Contact.ContactBuilder {
        private int id;
        private String name;
        private String primaryNum;
        private String secondaryNum;
        private String primaryEmail;
        private String secondaryEmail;
        private int type;
        private int status;
        /**
         * Starts null, unlike the int fields, which start at 0.
         */
        private Date time;

        @Override
        public Contact.ContactBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public Contact.ContactBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Contact.ContactBuilder setPrimaryNum(String primaryNum) {
            this.primaryNum = primaryNum;
            return this;
        }

        @Override
        public Contact.ContactBuilder setSecondaryNum(String secondaryNum) {
            this.secondaryNum = secondaryNum;
            return this;
        }

        @Override
        public Contact.ContactBuilder setPrimaryEmail(String primaryEmail) {
            this.primaryEmail = primaryEmail;
            return this;
        }

        @Override
        public Contact.ContactBuilder setSecondaryEmail(String secondaryEmail) {
            this.secondaryEmail = secondaryEmail;
            return this;
        }

        @Override
        public Contact.ContactBuilder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public Contact.ContactBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public Contact.ContactBuilder setTime(Date time) {
            this.time = time;
            return this;
        }

        @Override
        public Contact build() {
            return new ContactValue(id, name, primaryNum, secondaryNum, primaryEmail, secondaryEmail, type,
                    status, time);
        }
    }
}
