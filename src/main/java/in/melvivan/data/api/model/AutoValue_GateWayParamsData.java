/*
 * Parcels five gateway parameter strings: callbackUrl, signature, merchantId, orderId and
 * returnUrl. writeToParcel writes them in that order, and CREATOR reads five strings back in the
 * same order into the matching constructor parameters.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_GateWayParamsData extends $AutoValue_GateWayParamsData {

    public static final Creator<AutoValue_GateWayParamsData> CREATOR =
            new Creator<AutoValue_GateWayParamsData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_GateWayParamsData createFromParcel(Parcel in) {
                    // All five values share one type, so the Parcel cannot catch an ordering
                    // mistake. These reads and the writes in writeToParcel must stay in step, or
                    // fields such as signature and orderId are swapped without any error.
                    return new AutoValue_GateWayParamsData(
                            in.readString(),
                            in.readString(), in.readString(), in.readString(), in.readString());
                }

                @Override
                public AutoValue_GateWayParamsData[] newArray(int size) {
                    return new AutoValue_GateWayParamsData[size];
                }
            };

    AutoValue_GateWayParamsData(
            final String callbackUrl,
            final String signature,
            final String merchantId,
            final String orderId,
            final String returnUrl) {
        super(callbackUrl, signature, merchantId, orderId, returnUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCallbackUrl());
        dest.writeString(getSignature());
        dest.writeString(getMerchantId());
        dest.writeString(getOrderId());
        dest.writeString(getReturnUrl());
    }

}
