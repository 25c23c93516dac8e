/*
 * Holds a reactive emitter of chain data and two flags, calls and puts, for an option chain card,
 * and moves them through a Parcel. The emitter goes first, then the calls flag, then the puts
 * flag, in both writeToParcel and CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_OptionChainCardData extends $AutoValue_ViewHolderData_OptionChainCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_OptionChainCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_OptionChainCardData>() {
            @Override
            public AutoValue_ViewHolderData_OptionChainCardData createFromParcel(Parcel in) {
                // The two ints are read in the order they were written, so swapping them would
                // swap calls and puts. The emitter is cast to the raw ReactiveEmitter type, so its
                // ChainData type argument is not checked on read.
                return new AutoValue_ViewHolderData_OptionChainCardData(
                    (in.melvivan.data.helpers.ReactiveEmitter) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.OptionChainCardData.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_ViewHolderData_OptionChainCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_OptionChainCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getEmitter(), flags);
            dest.writeInt(this.isCalls() ? 1 : 0);
            dest.writeInt(this.isPuts() ? 1 : 0);
        }

        AutoValue_ViewHolderData_OptionChainCardData(
            in.melvivan.data.helpers.ReactiveEmitter<in.melvivan.data.api.model.ChainData> emitter,
            boolean calls,
            boolean puts) {
            super(emitter, calls, puts);
        }

    }
