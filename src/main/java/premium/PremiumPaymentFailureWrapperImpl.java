/*
 * Provides the concrete failure wrapper and a streaming Gson adapter for an object whose reasons
 * member is an array. Elements go through the adapter Gson resolves for a List of ReasonInfo. That
 * adapter is built from a parameterized type token on first use and cached in one volatile field
 * used by both read and write. Only the reasons key is read; every other key is skipped.
 */
package premium;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import in.melvivan.one.model.ReasonInfo;

import java.io.IOException;
import java.util.List;

final class PremiumPaymentFailureWrapperImpl extends PremiumPaymentFailureWrapperBase {

    PremiumPaymentFailureWrapperImpl(List<ReasonInfo> reasons) {
        super(reasons);
    }

    static final class PremiumPaymentFailureWrapperTypeAdapter
            extends TypeAdapter<PremiumPaymentFailureWrapper> {

        private final Gson gson;
        private volatile TypeAdapter<List<ReasonInfo>> reasonsAdapter;

        PremiumPaymentFailureWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public PremiumPaymentFailureWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // A missing or null reasons value leaves this null, and the constructor then throws
            // NullPointerException. An empty array yields an empty list.
            List<ReasonInfo> reasons = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null member values are consumed here before the switch, so the list adapter is
                // never handed a null token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "reasons":
                        TypeAdapter<List<ReasonInfo>> reasonsAdapter = this.reasonsAdapter;
                        if (reasonsAdapter == null) {
                            // The cast restores the element type that TypeToken.getParameterized
                            // loses at compile time. The cast is unchecked, hence the suppression
                            // on the method.
                            this.reasonsAdapter = reasonsAdapter = (TypeAdapter<List<ReasonInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReasonInfo.class));
                        }
                        reasons = reasonsAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }

            in.endObject();
            return new PremiumPaymentFailureWrapperImpl(reasons);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PremiumPaymentFailureWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("reasons");
            // A null list is written as an explicit JSON null, so the reasons key is always
            // present.
            if (value.getReasons() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ReasonInfo>> reasonsAdapter = this.reasonsAdapter;
                if (reasonsAdapter == null) {
                    this.reasonsAdapter = reasonsAdapter = (TypeAdapter<List<ReasonInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReasonInfo.class));
                }
                reasonsAdapter.write(out, value.getReasons());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumPaymentFailureWrapper" + ")";
        }
    }

}
