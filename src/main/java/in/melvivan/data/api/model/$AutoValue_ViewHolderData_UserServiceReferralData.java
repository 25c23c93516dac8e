/*
 * Converts ViewHolderData.UserServiceReferralData to and from a JSON object with the members
 * "channelDataList" and "referralDataWrapper", through the nested
 * UserServiceReferralDataTypeAdapter. The abstract class hands its two values to the superclass
 * constructor, and read builds its result with AutoValue_ViewHolderData_UserServiceReferralData.
 * The adapter asks the Gson instance for a List<ChannelData> adapter and a ReferralItemDataWrapper
 * adapter the first time read or write needs each one. It caches them in volatile fields for later
 * calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ViewHolderData_UserServiceReferralData extends $$AutoValue_ViewHolderData_UserServiceReferralData {

    /**
     * Both arguments go straight to the superclass, and either may be null when its member was
     * absent or null in the JSON.
     */
    $AutoValue_ViewHolderData_UserServiceReferralData(
            final List<ChannelData> channelDataList,
            final ReferralItemDataWrapper referralDataWrapper) {
        super(channelDataList, referralDataWrapper);
    }

    static final class UserServiceReferralDataTypeAdapter extends TypeAdapter<ViewHolderData.UserServiceReferralData> {

        private final Gson gson;
        /**
         * Null until first needed. A race between threads can at worst fetch the adapter twice
         * from Gson, and either stored result works.
         */
        private volatile TypeAdapter<List<ChannelData>> channelDataListAdapter;
        private volatile TypeAdapter<ReferralItemDataWrapper> referralDataWrapperAdapter;

        UserServiceReferralDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.UserServiceReferralData read(com.google.gson.stream.JsonReader reader) throws IOException {
            // A JSON null in place of the object produces a null result rather than an empty
            // value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<ChannelData> channelDataList = null;
            ReferralItemDataWrapper referralDataWrapper = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null member values are consumed and skipped, which leaves the matching local at
                // its null default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "channelDataList": {
                        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
                        if (channelDataListAdapter == null) {
                            // getParameterized is needed because List.class alone would lose the
                            // ChannelData element type.
                            this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
                        }
                        channelDataList = channelDataListAdapter.read(reader);
                        continue;
                    }
                    case "referralDataWrapper": {
                        TypeAdapter<ReferralItemDataWrapper> referralDataWrapperAdapter = this.referralDataWrapperAdapter;
                        if (referralDataWrapperAdapter == null) {
                            // A plain class lookup is enough here because ReferralItemDataWrapper
                            // is not generic.
                            this.referralDataWrapperAdapter = referralDataWrapperAdapter = (TypeAdapter<ReferralItemDataWrapper>) gson.getAdapter(ReferralItemDataWrapper.class);
                        }
                        referralDataWrapper = referralDataWrapperAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unrecognised members are skipped whole. If a known name repeats, its
                        // last value wins.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_ViewHolderData_UserServiceReferralData(channelDataList, referralDataWrapper);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.UserServiceReferralData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Both names are always emitted in this order, with null written for a missing value.
            // getChannels() feeds "channelDataList" and getReferral() feeds "referralDataWrapper",
            // the same names read looks for.
            writer.name("channelDataList");
            if (value.getChannels() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
                if (channelDataListAdapter == null) {
                    this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
                }
                channelDataListAdapter.write(writer, value.getChannels());
            }
            writer.name("referralDataWrapper");
            if (value.getReferral() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ReferralItemDataWrapper> referralDataWrapperAdapter = this.referralDataWrapperAdapter;
                if (referralDataWrapperAdapter == null) {
                    this.referralDataWrapperAdapter = referralDataWrapperAdapter = (TypeAdapter<ReferralItemDataWrapper>) gson.getAdapter(ReferralItemDataWrapper.class);
                }
                referralDataWrapperAdapter.write(writer, value.getReferral());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.UserServiceReferralData)".
            return "TypeAdapter(" + "ViewHolderData.UserServiceReferralData" + ")";
        }
    }
}
