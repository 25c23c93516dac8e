/*
 * Holds the details an inbox entry can point to: ids of posts, comments, pubs, referrers,
 * referents, referrals and donors, plus display names, labels, counts, an expiry and a reaction
 * type. Instances come either from builder(), which calls every setter of the Builder so a caller
 * sets only what it needs before build(), or from Gson through typeAdapter. Only three getters
 * carry SerializedName keys: action_url, referent_id and referrer_id.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.Constants;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class InboxMetaData extends DataModel {

    /**
     * Chained setters, each returning a Builder, end in build(). Among the number setters only
     * setReactionType takes a boxed value, so it alone can be set back to null. The int setters
     * can only store a number, and builder() presets 0 for all of them except setDonorId.
     */
    public interface Builder {
        Builder setAmount(int amount);
        /**
         * Referent, referrer and referral are three separate roles, each with its own id and name
         * setters; setting one does not fill the others.
         */
        Builder setReferentId(int referentId);
        Builder setPostId(int postId);
        Builder setDonorId(int donorId);
        Builder setSenderId(int senderId);
        Builder setOpId(int opId);
        Builder setToPubType(int toPubType);
        Builder setCommentId(int commentId);
        Builder setPOpId(int pOpId);
        Builder setPubId(int pubId);
        Builder setReferrerId(int referrerId);
        Builder setPubType(int pubType);
        Builder setTradeType(int tradeType);
        Builder setPostType(int postType);
        Builder setToPubId(int toPubId);
        Builder setSubId(int subId);
        Builder setReferralId(int referralId);
        Builder setToPubLabel(String toPubLabel);
        Builder setDonorUsername(String donorUsername);
        Builder setPostPreview(String postPreview);
        Builder setInvoiceUrl(String invoiceUrl);
        Builder setReferentName(String referentName);
        Builder setSenderImgUrl(String senderImgUrl);
        Builder setOldPubName(String oldPubName);
        Builder setSenderDisplayName(String senderDisplayName);
        Builder setReferrerName(String referrerName);
        Builder setExpiry(Date expiry);
        Builder setSubDisplayName(String subDisplayName);
        Builder setSubUsername(String subUsername);
        Builder setPubLabel(String pubLabel);
        Builder setPlanName(String planName);
        Builder setSenderName(String senderName);
        Builder setActionUrl(String actionUrl);
        Builder setPubName(String pubName);
        Builder setReferralName(String referralName);
        Builder setToPubName(String toPubName);
        Builder setReferentDisplayName(String referentDisplayName);
        Builder setReferrerDisplayName(String referrerDisplayName);
        Builder setDonorDisplayName(String donorDisplayName);
        /**
         * Boxed to match getReactionType, so the null preset from builder() can be stored.
         */
        Builder setReactionType(Integer reactionType);
        InboxMetaData build();
    }

    /**
     * Presets every field so that build() works after setting only the fields a caller needs. Ints
     * start at 0, strings at "", and reactionType at null. setDonorId is called twice; the later call
     * with Constants.ErrorCodes.DEFAULT wins, so the donor id does not start at 0. expiry is
     * taken from DateUtils2.now() when builder() runs, not when build() runs, so a builder that is
     * kept around keeps that earlier time.
     */
    public static Builder builder() {
        // Each link relies on its setter returning the Builder. A setter added to the interface
        // needs a preset in this chain too, or callers that skip it leave that field without a
        // value.
        return new $$AutoValue_InboxMetaData.Builder()
                .setAmount(0)
                .setReferentId(0)
                .setPostId(0)
                .setDonorId(0)
                .setSenderId(0)
                .setOpId(0)
                .setToPubType(0)
                .setCommentId(0)
                .setPOpId(0)
                .setPubId(0)
                .setReferrerId(0)
                .setPubType(0)
                .setTradeType(0)
                .setPostType(0)
                .setToPubId(0)
                .setSubId(0)
                .setReferralId(0).setToPubLabel("").setDonorUsername("")
                .setPostPreview("").setInvoiceUrl("").setReferentName("")
                .setSenderImgUrl("").setOldPubName("").setSenderDisplayName("")
                .setReferrerName("")
                .setExpiry(DateUtils2.now())
                .setSubDisplayName("").setSubUsername("").setPubLabel("")
                .setPlanName("").setSenderName("").setActionUrl("")
                .setPubName("").setReferralName("").setToPubName("")
                .setReferentDisplayName("").setDonorId(Constants.ErrorCodes.DEFAULT)
                .setReferrerDisplayName("").setDonorDisplayName("").setReactionType(null);
    }

    /**
     * builder() presets this to an empty string, so built instances carry "" rather than null
     * unless a caller passes null.
     */
    @com.google.gson.annotations.SerializedName("action_url")
    public abstract String getActionUrl();

    /**
     * Like the other int getters, this returns a primitive, so it cannot be null; an absent value
     * has to show up as a number.
     */
    public abstract int getOrder();

    public abstract int getTradeType();

    public abstract String getReferralName();

    public abstract int getVersion();

    public abstract String getReferrerName();

    public abstract Date getCreatedAt();

    public abstract String getImageUrl();

    public abstract String getToPubName();

    public abstract String getOwnerName();

    public abstract String getToPubLabel();

    public abstract int getToPubId();

    public abstract String getDonorDisplayName();

    public abstract String getLanguage();

    public abstract int getReferralId();

    public abstract int getTotalCount();

    public abstract String getOldPubName();

    public abstract String getIconUrl();

    public abstract String getPostPreview();

    public abstract int getPriority();

    public abstract String getSlug();

    /**
     * Boxed, so an unset reaction type stays null rather than reading as 0.
     */
    public abstract Integer getReactionType();

    public abstract int getDeviceType();

    public abstract int getFlags();

    public abstract int getHeight();

    public abstract String getReferrerDisplayName();

    public abstract String getLabel();

    public abstract String getMessageText();

    public abstract String getTitle();

    public abstract int getMaxCount();

    public abstract int getPageSize();

    /**
     * The key is referent_id; builder() presets it to 0 through setReferentId.
     */
    @com.google.gson.annotations.SerializedName("referent_id")
    public abstract int getReferentId();

    public abstract String getReferentDisplayName();

    public abstract int getMinCount();

    public abstract String getDonorUsername();

    public abstract int getRank();

    public abstract String getReferentName();

    public abstract String getSubDisplayName();

    public abstract int getScore();

    /**
     * The key is referrer_id; builder() presets it to 0 through setReferrerId.
     */
    @com.google.gson.annotations.SerializedName("referrer_id")
    public abstract int getReferrerId();

    /**
     * Gson obtains the adapter for this type here and passes itself in as the gson argument.
     */
    public static TypeAdapter<InboxMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_InboxMetaData.InboxMetaDataTypeAdapter(gson);
    }
}
