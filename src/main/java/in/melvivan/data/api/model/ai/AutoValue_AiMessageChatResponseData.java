/*
 * Concrete Parcelable form of the chat response value. Its constructor hands eight fields to the
 * superclass, and CREATOR rebuilds an instance from a Parcel by reading four ints, a string, a
 * serializable Date and two strings, in that order. writeToParcel writes the same sequence of
 * types, so the two sides stay aligned only while both keep this order.
 */
package in.melvivan.data.api.model.ai;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_AiMessageChatResponseData extends $AutoValue_AiMessageChatResponseData {

    AutoValue_AiMessageChatResponseData(
            int id,
            int chatId,
            int userId,
            int status,
            String message,
            Date createdAt,
            String response,
            String type) {
        super(id, chatId, userId, status, message, createdAt, response, type);
    }

    public static final Parcelable.Creator<AutoValue_AiMessageChatResponseData> CREATOR = new Parcelable.Creator<AutoValue_AiMessageChatResponseData>() {

        @Override
        public AutoValue_AiMessageChatResponseData createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each read consumes the next slot written
            // by writeToParcel. The Date comes back through Java serialization and is cast.
            return new AutoValue_AiMessageChatResponseData(  in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), (Date) in.readSerializable(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_AiMessageChatResponseData[] newArray(int size) {
            return new AutoValue_AiMessageChatResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeInt(getSenderId());
        dest.writeInt(getReaction());
        dest.writeInt(getType());
        dest.writeString(getMessage());
        dest.writeSerializable(getCreatedAt());
        dest.writeString(getSenderDisplayName());
        dest.writeString(getSenderThumbUrl());

    }
}
