/*
 * Keeps an organisation's configuration as seventeen final fields behind OrgConfig's getters, with
 * value equality, hash code and text form. The fields are ids, an appeal string, the adhoc and
 * recur amount fields, maxAmt, taxExempt, name, address, tax registration details and a time. The
 * nested Builder sets the same values under OrgConfig's names, and build() passes them to Prompt.
 * Some getters read a field of another name: getRegion returns id, getCurrency returns appeal and
 * getCreatedAt returns time.
 */
package in.melvivan.one.model;

import java.util.Date;
/**
 * Value part of OrgConfig that Prompt extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_OrgConfigAutoValue extends OrgConfig {

    private final int id;
    private final int pubId;
    private final String appeal;
    private final int adhocMinAmt;
    private final int adhocFirst;
    private final int adhocSecond;
    private final int adhocThird;
    private final int recurMinAmt;
    private final int recurFirst;
    private final int recurSecond;
    private final int recurThird;
    private final int maxAmt;
    private final int taxExempt;
    private final String orgName;
    private final String orgAddress;
    private final String taxRegDetails;
    private final Date time;

    /**
     * Of the seventeen positional parameters, twelve are int and sit in long runs, so a shifted
     * argument compiles and only shows up as a wrong amount. build() must keep this exact order.
     */
    $AutoValue_OrgConfigAutoValue(int id, int pubId, String appeal, int adhocMinAmt, int adhocFirst, int adhocSecond, int adhocThird, int recurMinAmt, int recurFirst, int recurSecond, int recurThird, int maxAmt, int taxExempt, String orgName, String orgAddress, String taxRegDetails, Date time) {
        this.id = id;
        this.pubId = pubId;
        this.appeal = appeal;
        this.adhocMinAmt = adhocMinAmt;
        this.adhocFirst = adhocFirst;
        this.adhocSecond = adhocSecond;
        this.adhocThird = adhocThird;
        this.recurMinAmt = recurMinAmt;
        this.recurFirst = recurFirst;
        this.recurSecond = recurSecond;
        this.recurThird = recurThird;
        this.maxAmt = maxAmt;
        this.taxExempt = taxExempt;
        this.orgName = orgName;
        this.orgAddress = orgAddress;
        this.taxRegDetails = taxRegDetails;
        this.time = time;
    }

    @Override
    public int getRecurFirst() {
        return recurFirst;
    }

    @Override
    public int getRecurSecond() {
        return recurSecond;
    }

    @Override
    public String getTaxRegDetails() {
        return taxRegDetails;
    }

    @Override
    public int getRecurThird() {
        return recurThird;
    }

    @Override
    public int getAdhocFirst() {
        return adhocFirst;
    }

    @Override
    public int getAdhocSecond() {
        return adhocSecond;
    }

    @Override
    public int getAdhocThird() {
        return adhocThird;
    }

    @Override
    public int getRegion() {
        // getRegion reads the id field, so region and id are one value throughout, including in
        // equals and hashCode.
        return id;
    }

    @Override
    public int getPubId() {
        return pubId;
    }

    @Override
    public int getTaxExempt() {
        return taxExempt;
    }

    @Override
    public int getRecurMinAmt() {
        return recurMinAmt;
    }

    @Override
    public int getAdhocMinAmt() {
        return adhocMinAmt;
    }

    @Override
    public int getMaxAmt() {
        return maxAmt;
    }

    @Override
    public String getOrgName() {
        return orgName;
    }

    @Override
    public String getCurrency() {
        // getCurrency reads the appeal field, which the builder's setCurrency writes.
        return appeal;
    }

    @Override
    public String getOrgAddress() {
        return orgAddress;
    }

    @Override
    public Date getCreatedAt() {
        return time;
    }

    @Override
    public String toString() {
        // Labels use the field names, so getRegion's value prints as id, getCurrency's as appeal
        // and getCreatedAt's as time.
        return "OrgConfig{"
                + "id=" + id
                + ", pubId=" + pubId
                + ", appeal=" + appeal
                + ", adhocMinAmt=" + adhocMinAmt
                + ", adhocFirst=" + adhocFirst
                + ", adhocSecond=" + adhocSecond
                + ", adhocThird=" + adhocThird
                + ", recurMinAmt=" + recurMinAmt
                + ", recurFirst=" + recurFirst
                + ", recurSecond=" + recurSecond
                + ", recurThird=" + recurThird
                + ", maxAmt=" + maxAmt
                + ", taxExempt=" + taxExempt
                + ", orgName=" + orgName
                + ", orgAddress=" + orgAddress
                + ", taxRegDetails=" + taxRegDetails
                + ", time=" + time
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrgConfig) {
            OrgConfig that = (OrgConfig) o;
            // Matches any OrgConfig through its getters, in field order. The twelve ints compare
            // with ==, and the four Strings and the Date compare with equals after a null check,
            // so two nulls count as a match.
            return this.id == that.getRegion()
                    && this.pubId == that.getPubId()
                    && (this.appeal == null ? that.getCurrency() == null : this.appeal.equals(that.getCurrency()))
                    && this.adhocMinAmt == that.getAdhocMinAmt()
                    && this.adhocFirst == that.getAdhocFirst()
                    && this.adhocSecond == that.getAdhocSecond()
                    && this.adhocThird == that.getAdhocThird()
                    && this.recurMinAmt == that.getRecurMinAmt()
                    && this.recurFirst == that.getRecurFirst()
                    && this.recurSecond == that.getRecurSecond()
                    && this.recurThird == that.getRecurThird()
                    && this.maxAmt == that.getMaxAmt()
                    && this.taxExempt == that.getTaxExempt()
                    && (this.orgName == null ? that.getOrgName() == null : this.orgName.equals(that.getOrgName()))
                    && (this.orgAddress == null ? that.getOrgAddress() == null : this.orgAddress.equals(that.getOrgAddress()))
                    && (this.taxRegDetails == null ? that.getTaxRegDetails() == null : this.taxRegDetails.equals(that.getTaxRegDetails()))
                    && (this.time == null ? that.getCreatedAt() == null : this.time.equals(that.getCreatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each of the seventeen fields multiplies by 1000003 and XORs in its
        // value: ints as themselves and null objects as 0; overflow wraps. With id = 2 the first
        // step gives 1000003 ^ 2 = 1000001.
        int h = 1;
        h = h * 1000003 ^ (id);
        h = h * 1000003 ^ (pubId);
        h = h * 1000003 ^ ((appeal == null) ? 0 : appeal.hashCode());
        h = h * 1000003 ^ (adhocMinAmt);
        h = h * 1000003 ^ (adhocFirst);
        h = h * 1000003 ^ (adhocSecond);
        h = h * 1000003 ^ (adhocThird);
        h = h * 1000003 ^ (recurMinAmt);
        h = h * 1000003 ^ (recurFirst);
        h = h * 1000003 ^ (recurSecond);
        h = h * 1000003 ^ (recurThird);
        h = h * 1000003 ^ (maxAmt);
        h = h * 1000003 ^ (taxExempt);
        h = h * 1000003 ^ ((orgName == null) ? 0 : orgName.hashCode());
        h = h * 1000003 ^ ((orgAddress == null) ? 0 : orgAddress.hashCode());
        h = h * 1000003 ^ ((taxRegDetails == null) ? 0 : taxRegDetails.hashCode());
        h = h * 1000003 ^ ((time == null) ? 0 : time.hashCode());
        return h;
    }

    static final class Builder implements OrgConfig.OrgConfigBuilder {
        /**
         * Numeric fields are boxed Integers, so null can mark a value that was never set. build()
         * turns each null into 0, while the String and Date fields stay null when unset.
         */
        private Integer id;
        private Integer pubId;
        private String appeal;
        private Integer adhocMinAmt;
        private Integer adhocFirst;
        private Integer adhocSecond;
        private Integer adhocThird;
        private Integer recurMinAmt;
        private Integer recurFirst;
        private Integer recurSecond;
        private Integer recurThird;
        private Integer maxAmt;
        private Integer taxExempt;
        private String orgName;
        private String orgAddress;
        private String taxRegDetails;
        private Date time;

        @Override
        public OrgConfig.OrgConfigBuilder setAdhocFirst(int adhocFirst) {
            this.adhocFirst = adhocFirst;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setCreatedAt(Date createdAt) {
            // setCreatedAt fills time, the field getCreatedAt reads.
            this.time = createdAt;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setCurrency(String currency) {
            this.appeal = currency;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setAdhocSecond(int adhocSecond) {
            this.adhocSecond = adhocSecond;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setAdhocThird(int adhocThird) {
            this.adhocThird = adhocThird;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setOrgName(String orgName) {
            this.orgName = orgName;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setTaxRegDetails(String s) {
            this.taxRegDetails = s;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setPubId(int pubId) {
            this.pubId = pubId;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setRegion(int region) {
            // setRegion fills id, the field getRegion reads.
            this.id = region;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setMaxAmt(int maxAmt) {
            this.maxAmt = maxAmt;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setRecurFirst(int recurFirst) {
            this.recurFirst = recurFirst;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setRecurMinAmt(int recurMinAmt) {
            this.recurMinAmt = recurMinAmt;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setRecurSecond(int recurSecond) {
            this.recurSecond = recurSecond;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setRecurThird(int recurThird) {
            this.recurThird = recurThird;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setTaxExempt(int taxExempt) {
            this.taxExempt = taxExempt;
            return this;
        }

        @Override
        public OrgConfig.OrgConfigBuilder setAdhocMinAmt(int adhocMinAmt) {
            this.adhocMinAmt = adhocMinAmt;
            return this;
        }

        @Override
        public OrgConfig build() {
            // Each unset Integer becomes 0 before unboxing, which avoids a NullPointerException
            // from unboxing null; values go in the constructor's field order. For example, a
            // builder with only setMaxAmt(500) yields id 0, every adhoc and recur field 0, maxAmt
            // 500, and null appeal, names, details and time.
            return new Prompt(id == null ? 0 : id, pubId == null ? 0 : pubId, appeal, adhocMinAmt == null ? 0 : adhocMinAmt, adhocFirst == null ? 0 : adhocFirst, adhocSecond == null ? 0 : adhocSecond, adhocThird == null ? 0 : adhocThird, recurMinAmt == null ? 0 : recurMinAmt, recurFirst == null ? 0 : recurFirst, recurSecond == null ? 0 : recurSecond, recurThird == null ? 0 : recurThird, maxAmt == null ? 0 : maxAmt, taxExempt == null ? 0 : taxExempt, orgName, orgAddress, taxRegDetails, time);
        }
    }

}
