/*
 * Wraps the list of channels carried under the JSON key pubs. It rejects a null list at
 * construction and bases equals, hashCode and toString on that one list.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ChannelDataWrapper extends ChannelDataWrapper {

    private final List<ChannelData> channelDataList;

    $$AutoValue_ChannelDataWrapper(
            List<ChannelData> channelDataList) {
        if (channelDataList == null) {
            throw new NullPointerException("Null channelDataList");
        }
        this.channelDataList = channelDataList;
    }

    /**
     * Returns channelDataList; toString prints it under that field name, not pubs.
     */
    @com.google.gson.annotations.SerializedName("pubs")
    @Override
    public List<ChannelData> getPubs() {
        return channelDataList;
    }

    @Override
    public String toString() {
        return "ChannelDataWrapper{"
                + "channelDataList=" + channelDataList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChannelDataWrapper) {
            ChannelDataWrapper that = (ChannelDataWrapper) o;
            return (this.channelDataList.equals(that.getPubs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Result is 1000003 XOR the list's hash; for example, an empty list, whose hash is 1,
        // gives 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.channelDataList.hashCode();
        return h$;
    }

}
