/*
 * Parcelable value for a text card: three strings plus an optional Margin and TextStyle. Margin
 * and TextStyle travel inside the parcel as nested Parcelables, and each is rebuilt through its
 * own CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of a text card: hint, subtitle, text, then the nullable margin and style, in the
 * order createFromParcel reads them.
 */
final class AutoValue_ViewHolderData_TextItemCard extends $AutoValue_ViewHolderData_TextItemCard {

    AutoValue_ViewHolderData_TextItemCard(
            String hint,
            String subtitle,
            String text,
            Margin margin,
            TextStyle style) {
        super(hint, subtitle, text, margin, style);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_TextItemCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_TextItemCard>() {
        @Override
        public AutoValue_ViewHolderData_TextItemCard createFromParcel(Parcel in) {
            // readParcelable reads the class name stored in the parcel, finds that class's CREATOR
            // through the given loader, and returns null where writeParcelable wrote null.
            return new AutoValue_ViewHolderData_TextItemCard(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readParcelable(Margin.class.getClassLoader()),
                    in.readParcelable(TextStyle.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_TextItemCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_TextItemCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getHint());
        dest.writeString(this.getSubtitle());
        dest.writeString(this.getText());
        // The flags are passed on to the nested writes, so Margin and TextStyle are written under
        // the same flags as this card.
        dest.writeParcelable(this.getMargin(), flags);
        dest.writeParcelable(this.getStyle(), flags);
    }
}
