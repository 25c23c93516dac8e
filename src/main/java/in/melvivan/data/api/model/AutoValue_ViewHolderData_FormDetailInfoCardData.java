/*
 * Holds a form info value and a margin for a card and lets Android move the pair through a Parcel.
 * writeToParcel writes the form info and then the margin, and CREATOR reads them back in that same
 * order and passes both to the superclass constructor, so the two methods must change together.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_FormDetailInfoCardData extends $AutoValue_ViewHolderData_FormDetailInfoCardData {

        /**
         * Rebuilds a card from a Parcel. Both reads use the class loader of
         * ViewHolderData.FormDetailInfoCardData to resolve the parcelable classes named in the
         * data.
         */
        public static final Parcelable.Creator<AutoValue_ViewHolderData_FormDetailInfoCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_FormDetailInfoCardData>() {
            @Override
            public AutoValue_ViewHolderData_FormDetailInfoCardData createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_FormDetailInfoCardData(
                    (in.melvivan.data.api.model.FormInfoData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.FormDetailInfoCardData.class.getClassLoader()),
                    (in.melvivan.data.api.model.Margin) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.FormDetailInfoCardData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_FormDetailInfoCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_FormDetailInfoCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Form info goes first because createFromParcel reads it first. Swapping these lines
            // would make the first read return a Margin, and the cast to FormInfoData would throw.
            dest.writeParcelable(this.getFormInfo(), flags);
            dest.writeParcelable(this.getMargin(), flags);
        }

        AutoValue_ViewHolderData_FormDetailInfoCardData(
            in.melvivan.data.api.model.FormInfoData formInfo,
            in.melvivan.data.api.model.Margin margin) {
            super(formInfo, margin);
        }

    }
