/*
 * Holds an immutable set of bank account values behind the BankAccount getters, with value-based
 * equals, hashCode and toString, plus a builder that collects values through setters and passes
 * them to AutoValue_BankAccount in build(). The builder keeps each value in a nullable field so
 * build() can tell an unset required value from zero. The constructor rejects a null time so
 * equals and hashCode can use it without a check. Several getters and setters reach fields under
 * other names, such as getStatus for id and getBankCode for vpa.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class AutoValueBank extends BankAccount {

    /**
     * Returned by getStatus and filled by the builder's setStatus; equals matches it against the
     * other object's getStatus().
     */
    private final int id;
    private final int ownerId;
    private final String bankName;
    private final String accountHolderName;
    private final String ifsc;
    private final String accountNumber;
    /**
     * Exposed through getBankCode and set by setBankCode; may be null.
     */
    private final String vpa;
    private final int entityId;
    private final int entityType;
    /**
     * Never null: the constructor throws NullPointerException for a null time, and equals and
     * hashCode rely on that.
     */
    private final Date time;

    AutoValueBank(
            int id,
            int ownerId,
            String bankName,
            String accountHolderName,
            String ifsc,
            String accountNumber,
            String vpa,
            int entityId,
            int entityType,
            Date time) {
        this.id = id;
        this.ownerId = ownerId;
        this.bankName = bankName;
        this.accountHolderName = accountHolderName;
        this.ifsc = ifsc;
        this.accountNumber = accountNumber;
        this.vpa = vpa;
        this.entityId = entityId;
        this.entityType = entityType;
        // Checked here so time.equals and time.hashCode below never meet null; the other reference
        // fields may stay null.
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the BankAccount getters rather than fields, so another BankAccount with
        // the same values also counts as equal. Each String matches only null when it is null, and
        // time needs no null check.
        if (o instanceof BankAccount) {
            BankAccount that = (BankAccount) o;
            // id is matched against getStatus() because getStatus returns id in this class; in the
            // same way vpa is matched against getBankCode().
            return (this.id == that.getStatus())
                    && (this.ownerId == that.getOwnerId())
                    && (this.bankName == null ?
                    that.getBankName() == null : this.bankName.equals(that.getBankName()))
                    && (this.accountHolderName == null ?
                    that.getAcHolderName() == null : this.accountHolderName.equals(that.getAcHolderName()))
                    && (this.ifsc == null ?
                    that.getIfscCode() == null : this.ifsc.equals(that.getIfscCode()))
                    && (this.accountNumber == null ?
                    that.getAcNumber() == null : this.accountNumber.equals(that.getAcNumber()))
                    && (this.vpa == null ?
                    that.getBankCode() == null : this.vpa.equals(that.getBankCode()))
                    && (this.entityId == that.getEntityId())
                    && (this.entityType == that.getEntityType())
                    && (this.time.equals(that.getCreatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in equals order: multiply by 1000003, then XOR the field's hash, using
        // 0 for a null String. With id = 5 the first step gives 1 * 1000003 = 1000003, then
        // 1000003 ^ 5 = 1000006. Later multiplications overflow int and wrap, as Java defines.
        // Objects equal under equals hash alike because both methods use the same values.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.ownerId;
        h *= 1000003;
        h ^= (bankName == null) ? 0 : this.bankName.hashCode();
        h *= 1000003;
        h ^= (accountHolderName == null) ? 0 : this.accountHolderName.hashCode();
        h *= 1000003;
        h ^= (ifsc == null) ? 0 : this.ifsc.hashCode();
        h *= 1000003;
        h ^= (accountNumber == null) ? 0 : this.accountNumber.hashCode();
        h *= 1000003;
        h ^= (vpa == null) ? 0 : this.vpa.hashCode();
        h *= 1000003;
        h ^= this.entityId;
        h *= 1000003;
        h ^= this.entityType;
        h *= 1000003;
        h ^= this.time.hashCode();
        return h;
    }

    @SerializedName("ac_holder_name")
    @Override
    public String getAcHolderName() {
        return accountHolderName;
    }

    @SerializedName("ac_number")
    @Override
    public String getAcNumber() {
        return accountNumber;
    }

    @SerializedName("bank_name")
    @Override
    public String getBankName() {
        return bankName;
    }

    @SerializedName("entity_id")
    @Override
    public int getEntityId() {
        return entityId;
    }

    @SerializedName("entity_type")
    @Override
    public int getEntityType() {
        return entityType;
    }

    /**
     * Returns id; equals and the builder's setStatus use the same pairing.
     */
    @Override
    public int getStatus() {
        return id;
    }

    @Override
    public String getIfscCode() {
        return ifsc;
    }

    @SerializedName("owner_id")
    @Override
    public int getOwnerId() {
        return ownerId;
    }

    @Override
    public Date getCreatedAt() {
        return time;
    }

    /**
     * Returns the vpa field.
     */
    @Override
    public String getBankCode() {
        return vpa;
    }

    @Override
    public String toString() {
        // Prints every field under the label Bank, with null references shown as "null".
        return "Bank{"
                + "id=" + id + ", "
                + "ownerId=" + ownerId + ", "
                + "bankName=" + bankName + ", "
                + "accountHolderName=" + accountHolderName + ", "
                + "ifsc=" + ifsc + ", "
                + "accountNumber=" + accountNumber + ", "
                + "vpa=" + vpa + ", "
                + "entityId=" + entityId + ", "
                + "entityType=" + entityType + ", "
                + "time=" + time
                + "}";
    }

    /**
     * Collects values through chained setters, each returning this, and build() checks the
     * required ones. Boxed Integer fields start null, so an unset value differs from 0.
     */
    static class AutoValueBankBuilder implements BankAccount.BankAccountBuilder {

        private Integer id;
        private Integer ownerId;
        private String bankName;
        private String accountHolderName;
        private String ifsc;
        private String accountNumber;
        private String vpa;
        private Integer entityId;
        private Integer entityType;
        private Date time;

        @Override
        public BankAccountBuilder setUpdatedAt(Date time) {
            // Rejects null at once, so build() reports time as missing only when setUpdatedAt was
            // never called.
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        @Override
        public BankAccount build() {
            // Appends the name of each unset required value. With id and time unset the message
            // reads "Missing required properties: id time". The String values are optional and may
            // stay null.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (ownerId == null) {
                missing += " ownerId";
            }
            if (entityId == null) {
                missing += " entityId";
            }
            if (entityType == null) {
                missing += " entityType";
            }
            if (time == null) {
                missing += " time";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed here, and the null checks above keep that from
            // throwing.
            return new AutoValue_BankAccount(
                    id,
                    ownerId,
                    bankName,
                    accountHolderName,
                    ifsc,
                    accountNumber,
                    vpa,
                    entityId,
                    entityType,
                    time);
        }

        @Override
        public BankAccountBuilder setEntityId(int entityId) {
            this.entityId = entityId;
            return this;
        }

        @Override
        public BankAccountBuilder setEntityType(int entityType) {
            this.entityType = entityType;
            return this;
        }

        @Override
        public BankAccountBuilder setAcHolderName(String acHolderName) {
            this.accountHolderName = acHolderName;
            return this;
        }

        @Override
        public BankAccountBuilder setOwnerId(int ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        @Override
        public BankAccountBuilder setStatus(int associatedEntityId) {
            // Stores the value as id, which getStatus later returns.
            this.id = associatedEntityId;
            return this;
        }

        @Override
        public BankAccountBuilder setIfscCode(String ifscCode) {
            this.ifsc = ifscCode;
            return this;
        }

        @Override
        public BankAccountBuilder setAcNumber(String acNumber) {
            this.accountNumber = acNumber;
            return this;
        }

        @Override
        public BankAccountBuilder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        @Override
        public BankAccountBuilder setBankCode(String bankCode) {
            // Stores the value as vpa, which getBankCode returns.
            this.vpa = bankCode;
            return this;
        }

    }

}
