/*
 * Wraps a single quote and writes it to a Parcel by delegating to the quote's own Parcelable
 * implementation. writeToParcel writes the nested object together with its class name.
 * createFromParcel reads it back with readParcelable, using this wrapper's class loader to find
 * the quote's CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StockQuoteDataWrapper extends $AutoValue_StockQuoteDataWrapper {

    AutoValue_StockQuoteDataWrapper(final StockQuoteData quote) {
        super(quote);
    }

    public static final Parcelable.Creator<AutoValue_StockQuoteDataWrapper> CREATOR
            = new Parcelable.Creator<AutoValue_StockQuoteDataWrapper>() {
        @Override
        public AutoValue_StockQuoteDataWrapper createFromParcel(final Parcel in) {
            return new AutoValue_StockQuoteDataWrapper(
                    in.<StockQuoteData>readParcelable(StockQuoteDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockQuoteDataWrapper[] newArray(final int size) {
            return new AutoValue_StockQuoteDataWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // flags is passed on so the nested quote is written under the same context as the wrapper.
        dest.writeParcelable(quote(), flags);
    }
}
