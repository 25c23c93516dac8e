package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.Constants;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;

/**
 * A metadata record with many int and string fields. It is built through Builder, and builder()
 * presets every setter.
 */
public abstract class InboxMetaData extends DataModel {

    public interface Builder {
        Builder setUpdateCount(int updateCnt);
        Builder setReferentId(int referentId);
        Builder setPageSize(int pageSize);
        Builder setSubtitleLength(int subtitleLength);
        Builder setPriority(int priority);
        Builder setEnabled(int enabled);
        Builder setLimit(int limit);
        Builder setExtraValue(int extraValue);
        Builder setGroupId(int groupId);
        Builder setWeightValue(int weightValue);
        Builder setReferrerId(int referrerId);
        Builder setVersion(int version);
        Builder setUserLevel(int userLevel);
        Builder setHeaderSize(int headerSize);
        Builder setImageWidth(int imageWidth);
        Builder setImageHeight(int imageHeight);
        Builder setDelayMinutes(int delayMinutes);
        Builder setFlagsText(String text);
        Builder setIdentifier(String identifier);
        Builder setOwner(String owner);
        Builder setJsonPayload(String jsonPayload);
        Builder setVersionName(String text);
        Builder setIconUrl(String url);
        Builder setOrderKey(String key);
        Builder setLabel(String text);
        Builder setKey(String key);
        Builder setCreatedAt(Date date);
        Builder setTagLine(String text);
        Builder setMessageText(String text);
        Builder setPageToken(String pageToken);
        Builder setOwnerName(String ownerName);
        Builder setExtraText(String text);
        Builder setWebUrl(String url);
        Builder setNote(String text);
        Builder setTitleText(String title);
        Builder setSourceName(String sourceName);
        Builder setZoneName(String zoneName);
        Builder setFooter(String footerText);
        Builder setYearTag(String year);
        /**
         * Boxed Integer, the only nullable number the builder sets. builder() leaves it null.
         */
        Builder setTotal(Integer total);
        InboxMetaData build();
    }

    /**
     * Presets every field so that build() works after setting only the fields a caller needs. Ints
     * start at 0, strings at "", and total at null. setImageHeight is called twice; the later call
     * with Constants.ErrorCodes.DEFAULT wins, so image height does not start at 0. createdAt is
     * taken from DateUtils2.now() when builder() runs, not when build() runs, so a builder that is
     * kept around keeps that earlier time.
     */
    public static Builder builder() {
        return new $$AutoValue_InboxMetaData.Builder()
                .setUpdateCount(0)
                .setReferentId(0)
                .setPageSize(0)
                .setSubtitleLength(0)
                .setPriority(0)
                .setEnabled(0)
                .setLimit(0)
                .setExtraValue(0)
                .setGroupId(0)
                .setWeightValue(0)
                .setReferrerId(0)
                .setVersion(0)
                .setUserLevel(0)
                .setHeaderSize(0)
                .setImageWidth(0)
                .setImageHeight(0)
                .setDelayMinutes(0).setFlagsText("").setIdentifier("")
                .setOwner("").setJsonPayload("").setVersionName("")
                .setIconUrl("").setOrderKey("").setLabel("")
                .setKey("")
                .setCreatedAt(DateUtils2.now())
                .setTagLine("").setMessageText("").setPageToken("")
                .setOwnerName("").setExtraText("").setWebUrl("")
                .setNote("").setTitleText("").setSourceName("")
                .setZoneName("").setImageHeight(Constants.ErrorCodes.DEFAULT)
                .setFooter("").setYearTag("").setTotal(null);
    }

    @com.google.gson.annotations.SerializedName("action_url")
    public abstract String getActionUrl();

    public abstract int getImageHeight();

    public abstract int getUserLevel();

    public abstract String getTitleText();

    public abstract int getVersion();

    public abstract String getKey();

    public abstract Date getCreatedAt();

    public abstract String getExtraText();

    public abstract String getSourceName();

    public abstract String getOwnerName();

    public abstract String getFlagsText();

    public abstract int getImageWidth();

    public abstract String getYearTag();

    public abstract String getJsonPayload();

    public abstract int getDelayMinutes();

    public abstract int getLimit();

    public abstract String getOrderKey();

    public abstract String getIconUrl();

    public abstract String getOwner();

    public abstract int getPriority();

    public abstract String getPageToken();

    /**
     * Boxed, so an unset total stays null rather than reading as 0.
     */
    public abstract Integer getTotal();

    public abstract int getUpdateCount();

    public abstract int getExtraValue();

    public abstract int getSubtitleLength();

    public abstract String getFooter();

    public abstract String getLabel();

    public abstract String getMessageText();

    public abstract String getNote();

    public abstract int getEnabled();

    public abstract int getPageSize();

    /**
     * referent_id and referrer_id are separate JSON fields with similar names. Keep each getter
     * paired with its own name.
     */
    @com.google.gson.annotations.SerializedName("referent_id")
    public abstract int getReferentId();

    public abstract String getZoneName();

    public abstract int getGroupId();

    public abstract String getIdentifier();

    public abstract int getHeaderSize();

    public abstract String getVersionName();

    public abstract String getTagLine();

    public abstract int getWeightValue();

    @com.google.gson.annotations.SerializedName("referrer_id")
    public abstract int getReferrerId();

    public static TypeAdapter<InboxMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_InboxMetaData.InboxMetaDataTypeAdapter(gson);
    }
}
