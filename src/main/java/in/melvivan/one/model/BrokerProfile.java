package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BrokerProfile {
    /**
     * The JSON keys are fixed by these annotations; renaming an accessor does not change the key
     * it maps to.
     */
    @SerializedName("ref_pt_user_id")
    public abstract int refPtUserId();

    @SerializedName("broker_connect")
    public abstract int brokerConnect();

    @SerializedName("broker_primary")
    public abstract String brokerPrimary();

    @SerializedName("broker_init_order")
    public abstract int brokerInitOrder();

    @SerializedName("acq_medium")
    public abstract String acquisitionMedium();

    @SerializedName("acq_source")
    public abstract String acquisitionSource();

    @SerializedName("acq_campaign_id")
    public abstract String acquisitionCampaignId();

    @SerializedName("gstin")
    public abstract String gstin();

    @SerializedName("gst_state")
    public abstract String gstState();

    /**
     * Starts a builder with the three int properties already set to 0, so a caller that never sets
     * them still gets 0 rather than leaving them unset.
     */
    public static Builder builder() {
        return new $AutoValue_BrokerProfile.ProfileMetaWrapperBuilder()
                .setBrokerInitOrder(0)
                .setRefPtUserId(0)
                .setBrokerConnect(0);
    }

    /**
     * An abstract class cannot be instantiated, so reading and writing this type goes through the
     * adapter returned here.
     */
    public static TypeAdapter<BrokerProfile> typeAdapter(Gson gson) {
        return new ProfileMetaImpl.ProfileMetaTypeAdapter(gson);
    }

    public interface Builder {
        BrokerProfile build();

        Builder setRefPtUserId(int refPtUserId);

        Builder setBrokerConnect(int brokerConnect);

        Builder setBrokerPrimary(String brokerPrimaries);

        Builder setBrokerInitOrder(int brokerInitOrder);

        Builder setAcquisitionMedium(String acquisitionMedium);

        Builder setAcquisitionSource(String acquisitionSource);

        Builder setAcquisitionCampaignId(String acquisitionCampaignId);

        Builder setGstin(String gstin);

        Builder setGstState(String gstState);
    }
}
