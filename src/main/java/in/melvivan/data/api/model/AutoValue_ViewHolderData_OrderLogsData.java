/*
 * Holds an item position and a trade for an order log row and moves them through a Parcel. The
 * position enum is written by its constant name before the trade parcelable, and CREATOR reads
 * them back in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_OrderLogsData extends $AutoValue_ViewHolderData_OrderLogsData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_OrderLogsData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_OrderLogsData>() {
            @Override
            public AutoValue_ViewHolderData_OrderLogsData createFromParcel(Parcel in) {
                // Enum.valueOf turns the stored name back into an ItemPosition. It throws
                // IllegalArgumentException if no constant has that name, and NullPointerException
                // if the name is null.
                return new AutoValue_ViewHolderData_OrderLogsData(
                    Enum.valueOf(in.melvivan.data.util.ItemPosition.class, in.readString()),
                    (in.melvivan.data.api.model.TradeData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.OrderLogsData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_OrderLogsData[] newArray(int size) {
                return new AutoValue_ViewHolderData_OrderLogsData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // position must be non-null, since name() is called on it directly.
            dest.writeString(this.getPosition().name());
            dest.writeParcelable(this.getTrade(), flags);
        }

        AutoValue_ViewHolderData_OrderLogsData(
            in.melvivan.data.util.ItemPosition position,
            in.melvivan.data.api.model.TradeData trade) {
            super(position, trade);
        }

    }
