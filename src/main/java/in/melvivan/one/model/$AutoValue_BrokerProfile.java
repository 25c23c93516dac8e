/*
 * Holds an immutable broker profile record and a builder that assembles one. The record keeps
 * three int values and six strings, none null-checked in the constructor, so any string may be
 * null. The nested builder keeps each int in a nullable field so that unset can be told apart from
 * zero, refuses to build while any of the three ints is unset, and then passes all nine values to
 * ProfileMetaImpl in constructor order. equals and hashCode both cover all nine fields, which
 * keeps them consistent with each other.
 */
package in.melvivan.one.model;

abstract class $AutoValue_BrokerProfile extends BrokerProfile {
    private final int brokerConnectStatus, primaryBrokerOrdersEnabled, ptRefUserId;
    private final String brokerPrimary, gstin, gstState, acquisitionSource, acquisitionMedium, acquisitionCampaign;

    /**
     * Argument order differs from the field declarations: the third argument is
     * primaryBrokerOrdersEnabled and the last is ptRefUserId, and callers must pass values
     * positionally in exactly this order.
     */
    $AutoValue_BrokerProfile(int brokerConnectStatus, String brokerPrimary, int primaryBrokerOrdersEnabled, String gstin, String gstState, String acquisitionSource, String acquisitionMedium, String acquisitionCampaign, int ptRefUserId) {
        this.brokerConnectStatus = brokerConnectStatus;
        this.brokerPrimary = brokerPrimary;
        this.primaryBrokerOrdersEnabled = primaryBrokerOrdersEnabled;
        this.gstin = gstin;
        this.gstState = gstState;
        this.acquisitionSource = acquisitionSource;
        this.acquisitionMedium = acquisitionMedium;
        this.acquisitionCampaign = acquisitionCampaign;
        this.ptRefUserId = ptRefUserId;
    }

    /**
     * Accessor names differ from field names in several places: acquisitionCampaignId() reads
     * acquisitionCampaign, brokerConnect() reads brokerConnectStatus, brokerInitOrder() reads
     * primaryBrokerOrdersEnabled and refPtUserId() reads ptRefUserId. equals relies on these same
     * pairings.
     */
    @com.google.gson.annotations.SerializedName("acq_campaign_id")
    @Override
            public String acquisitionCampaignId() {
                return acquisitionCampaign;
            }

    @com.google.gson.annotations.SerializedName("acq_medium")
    @Override
            public String acquisitionMedium() {
                return acquisitionMedium;
            }

    @com.google.gson.annotations.SerializedName("acq_source")
    @Override
            public String acquisitionSource() {
                return acquisitionSource;
            }

    @com.google.gson.annotations.SerializedName("broker_connect")
    @Override
            public int brokerConnect() {
                return brokerConnectStatus;
            }

    @com.google.gson.annotations.SerializedName("broker_primary")
    @Override
            public String brokerPrimary() {
                return brokerPrimary;
            }

    @com.google.gson.annotations.SerializedName("gst_state")
    @Override
            public String gstState() {
                return gstState;
            }

    @com.google.gson.annotations.SerializedName("gstin")
    @Override
            public String gstin() {
                return gstin;
            }

    @com.google.gson.annotations.SerializedName("broker_init_order")
    @Override
            public int brokerInitOrder() {
                return primaryBrokerOrdersEnabled;
            }

    @com.google.gson.annotations.SerializedName("ref_pt_user_id")
    @Override
            public int refPtUserId() {
                return ptRefUserId;
            }

    /**
     * Compares against any BrokerProfile through its accessors: the three ints with ==, and each
     * of the six strings null-safely, so two nulls match and a null never matches a non-null
     * value.
     */
    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (o instanceof BrokerProfile) {
                            BrokerProfile that = (BrokerProfile) o;
                            return (this.brokerConnectStatus == that.brokerConnect())
                                && ((this.brokerPrimary == null) ? (that.brokerPrimary() == null) : this.brokerPrimary.equals(that.brokerPrimary()))
                                && (this.primaryBrokerOrdersEnabled == that.brokerInitOrder())
                                && ((this.gstin == null) ? (that.gstin() == null) : this.gstin.equals(that.gstin()))
                                && ((this.gstState == null) ? (that.gstState() == null) : this.gstState.equals(that.gstState()))
                                && ((this.acquisitionSource == null) ? (that.acquisitionSource() == null) : this.acquisitionSource.equals(that.acquisitionSource()))
                                && ((this.acquisitionMedium == null) ? (that.acquisitionMedium() == null) : this.acquisitionMedium.equals(that.acquisitionMedium()))
                                && ((this.acquisitionCampaign == null) ? (that.acquisitionCampaignId() == null) : this.acquisitionCampaign.equals(that.acquisitionCampaignId()))
                                && (this.ptRefUserId == that.refPtUserId());
                        }
                        return false;
                    }

    @Override
                    public int hashCode() {
                        // Each step multiplies the running value by the constant and XORs in the
                        // next field, and a null string adds 0. A zero int leaves that XOR step
                        // unchanged, but the following multiplications still carry its position
                        // into the result.
                        int h$ = 1;
                        h$ *= 1000003;
                        h$ ^= brokerConnectStatus;
                        h$ *= 1000003;
                        h$ ^= (brokerPrimary == null) ? 0 : brokerPrimary.hashCode();
                        h$ *= 1000003;
                        h$ ^= primaryBrokerOrdersEnabled;
                        h$ *= 1000003;
                        h$ ^= (gstin == null) ? 0 : gstin.hashCode();
                        h$ *= 1000003;
                        h$ ^= (gstState == null) ? 0 : gstState.hashCode();
                        h$ *= 1000003;
                        h$ ^= (acquisitionSource == null) ? 0 : acquisitionSource.hashCode();
                        h$ *= 1000003;
                        h$ ^= (acquisitionMedium == null) ? 0 : acquisitionMedium.hashCode();
                        h$ *= 1000003;
                        h$ ^= (acquisitionCampaign == null) ? 0 : acquisitionCampaign.hashCode();
                        h$ *= 1000003;
                        h$ ^= ptRefUserId;
                        return h$;
                    }

    @Override
                    public String toString() {
                        // Labels the output "ProfileMeta" and prints field names rather than
                        // accessor or JSON names; a null string shows as "null".
                        return "ProfileMeta{"
                            + "brokerConnectStatus=" + brokerConnectStatus + ", "
                            + "brokerPrimary=" + brokerPrimary + ", "
                            + "primaryBrokerOrdersEnabled=" + primaryBrokerOrdersEnabled + ", "
                            + "gstin=" + gstin + ", "
                            + "gstState=" + gstState + ", "
                            + "acquisitionSource=" + acquisitionSource + ", "
                            + "acquisitionMedium=" + acquisitionMedium + ", "
                            + "acquisitionCampaign=" + acquisitionCampaign + ", "
                            + "ptRefUserId=" + ptRefUserId
                            + "}";
                    }

    /**
     * Mutable builder: each setter overwrites any earlier value and returns this for chaining, so
     * setters may be called in any order and any number of times before build().
     */
    static class ProfileMetaWrapperBuilder implements BrokerProfile.Builder {
  /**
   * The three int values are held as Integer so that null means the setter was never called;
   * build() checks exactly these three.
   */
  private Integer brokerConnectStatus;
  private String brokerPrimary;
  private Integer primaryBrokerOrdersEnabled;
  private String gstin;
  private String gstState;
  private String acquisitionSource;
  private String acquisitionMedium;
  private String acquisitionCampaign;
  private Integer ptRefUserId;

        @Override
        public Builder setBrokerConnect(int brokerConnectStatus) {
            this.brokerConnectStatus = brokerConnectStatus;
            return this;
        }

    

            @Override
            public Builder setBrokerPrimary(String brokerPrimary) {
                this.brokerPrimary = brokerPrimary;
                return this;
            }

    

            @Override
            public Builder setBrokerInitOrder(int primaryBrokerOrdersEnabled) {
                this.primaryBrokerOrdersEnabled = primaryBrokerOrdersEnabled;
                return this;
            }

    

            @Override
            public Builder setGstin(String gstin) {
                this.gstin = gstin;
                return this;
            }

    

            @Override
            public Builder setGstState(String gstState) {
                this.gstState = gstState;
                return this;
            }

    

            @Override
            public Builder setAcquisitionSource(String acquisitionSource) {
                this.acquisitionSource = acquisitionSource;
                return this;
            }

    

            @Override
            public Builder setAcquisitionMedium(String acquisitionMedium) {
                this.acquisitionMedium = acquisitionMedium;
                return this;
            }

    

            @Override
            public Builder setAcquisitionCampaignId(String acquisitionCampaign) {
                this.acquisitionCampaign = acquisitionCampaign;
                return this;
            }

    

            @Override
            public Builder setRefPtUserId(int ptRefUserId) {
                this.ptRefUserId = ptRefUserId;
                return this;
            }

    

            @Override
            public BrokerProfile build() {
                // Collects the name of every unset required value before failing, so one exception
                // reports all of them: with only setBrokerInitOrder called, the message is
                // "Missing required properties: brokerConnectStatus ptRefUserId".
                String missing = "";
                if (brokerConnectStatus == null) {
                    missing += " brokerConnectStatus";
                }
                if (primaryBrokerOrdersEnabled == null) {
                    missing += " primaryBrokerOrdersEnabled";
                }
                if (ptRefUserId == null) {
                    missing += " ptRefUserId";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // Values go to ProfileMetaImpl in the same order as this class's constructor. Each
                // call creates a new object from the builder's current state, so the builder can
                // be called again after further setter calls.
                return new ProfileMetaImpl( 
                    brokerConnectStatus,
                    brokerPrimary,
                    primaryBrokerOrdersEnabled,
                    gstin,
                    gstState,
                    acquisitionSource,
                    acquisitionMedium,
                    acquisitionCampaign,
                    ptRefUserId);
            }
    
  }

}
