package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Pub;

@AutoValue
public abstract class ViewHolderData$ChannelCardData extends DataModel {

    public abstract ChannelData getChannel();
    public abstract long getPosition();
    public abstract boolean isExpanded();
    public abstract boolean isEnabled();
    public abstract boolean isClickable();

    /**
     * Identity is the channel id only, so cards that differ in position or flags report the same
     * id.
     */
    @Override
    public Object getUniqueId() {
        return getChannel().getId();
    }

    /**
     * Position -1 marks a card built without a list position; all three flags default to true.
     */
    public static ViewHolderData$ChannelCardData ofEntity(Pub channel) {
        return new AutoValue_ViewHolderData_ChannelCardData(
                ChannelData.fromResponse(channel), -1,
                true, true, true);
    }

    public static ViewHolderData$ChannelCardData ofChannel(ChannelData channel) {
        return new AutoValue_ViewHolderData_ChannelCardData(channel, -1,
                true, true, true);
    }

    /**
     * Uses the same -1 position as ofEntity, but the caller picks each flag.
     */
    public static ViewHolderData$ChannelCardData ofEntityWithFlags(Pub channel, boolean expanded, boolean enabled, boolean clickable) {
        return new AutoValue_ViewHolderData_ChannelCardData(
                ChannelData.fromResponse(channel), -1,
                expanded, enabled, clickable);
    }

    public static ViewHolderData$ChannelCardData ofChannelWithId(ChannelData data, long position) {
        return new AutoValue_ViewHolderData_ChannelCardData(data, position, true, true, true);
    }

    public static TypeAdapter<ViewHolderData$ChannelCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ChannelCardData.ChannelCardDataTypeAdapter(gson);
    }
}
