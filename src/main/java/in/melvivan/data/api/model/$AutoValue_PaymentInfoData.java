/*
 * Converts PaymentInfoData to and from a JSON object with the keys gatewayParams, pubName,
 * pubLabel, planName, planStart and planEnd. The abstract class forwards its six constructor
 * values to its superclass. The nested TypeAdapter hands the nested object to Gson's
 * GateWayParamsData adapter, the strings to Gson's String adapter and both dates to Gson's Date
 * adapter; each of these is fetched on first use and cached in its own volatile field. read
 * gathers values in locals, so keys may arrive in any order, and then constructs
 * AutoValue_PaymentInfoData directly.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("ALL")

abstract class $AutoValue_PaymentInfoData extends $$AutoValue_PaymentInfoData {

    /**
     * Values go to the superclass in the order they arrive. planStart and planEnd share a type, as
     * do the three strings, so a swapped argument would still compile.
     */
    $AutoValue_PaymentInfoData(
            final GateWayParamsData gatewayParams,
            final String pubName,
            final String pubLabel,
            final String planName,
            final java.util.Date planStart,
            final java.util.Date planEnd)

    {

        super(gatewayParams, pubName, pubLabel, planName, planStart, planEnd);
    }

    static final class PaymentInfoDataTypeAdapter extends TypeAdapter<PaymentInfoData> {


        private final Gson gson;
        /**
         * One cache per value type. The three string keys share string_adapter and the two date
         * keys share date_adapter, each filled lazily in the same way.
         */
        private volatile TypeAdapter<GateWayParamsData> gateWayParamsData_adapter;

        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<java.util.Date> date_adapter;

        PaymentInfoDataTypeAdapter(Gson gson) {
            this.gson = gson;


        }

        @SuppressWarnings("rawtypes")
        @Override
        public void write(final JsonWriter jsonWriter, final PaymentInfoData object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is written even when its value is null, as an explicit JSON null, so the
            // output always has all six keys.
            jsonWriter.name("gatewayParams");
            if (object.getGatewayParams() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<GateWayParamsData> gateWayParamsData_adapter = this.gateWayParamsData_adapter;
                if (gateWayParamsData_adapter == null) {
                    // The nested object is written in whatever format this Gson instance's adapter
                    // for GateWayParamsData produces.
                    gateWayParamsData_adapter = gson.getAdapter(GateWayParamsData.class);
                    this.gateWayParamsData_adapter = gateWayParamsData_adapter;
                }
                gateWayParamsData_adapter.write(jsonWriter, object.getGatewayParams());
            }

            jsonWriter.name("pubName");
            if (object.getCurrency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> pubName_adapter = this.string_adapter;
                if (pubName_adapter == null) {
                    pubName_adapter = gson.getAdapter(String.class);
                    this.string_adapter = pubName_adapter;
                }
                pubName_adapter.write(jsonWriter, object.getCurrency());
            }

            jsonWriter.name("pubLabel");
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> pubLabel_adapter = this.string_adapter;
                if (pubLabel_adapter == null) {
                    pubLabel_adapter = gson.getAdapter(String.class);
                    this.string_adapter = pubLabel_adapter;
                }
                pubLabel_adapter.write(jsonWriter, object.getStatus());
            }


            jsonWriter.name("planName");
            if (object.getPlanName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> planName_adapter = this.string_adapter;
                if (planName_adapter == null) {
                    planName_adapter = gson.getAdapter(String.class);
                    this.string_adapter = planName_adapter;
                }
                planName_adapter.write(jsonWriter, object.getPlanName());
            }


            jsonWriter.name("planStart");
            if (object.getStartDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    // The date text format comes from this Gson instance's Date adapter. read uses
                    // the same cached adapter, so both directions follow one format.
                    date_adapter = gson.getAdapter(Date.class);
                    this.date_adapter = date_adapter;
                }
                date_adapter.write(jsonWriter, object.getStartDate());
            }

            jsonWriter.name("planEnd");
            if (object.getEndDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    date_adapter = gson.getAdapter(Date.class);
                    this.date_adapter = date_adapter;
                }
                date_adapter.write(jsonWriter, object.getEndDate());
            }


            jsonWriter.endObject();
        }


        @Override
        public String toString() {
            return "TypeAdapter(" + "PaymentInfoData" + ")";
        }


        @SuppressWarnings("rawtypes")
        @Override
        public PaymentInfoData read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            // Each local starts as null. A key that is missing, or present with a null value,
            // leaves its local null, and that null is passed to the constructor.
            GateWayParamsData gatewayParams_ = null;
            String pubName_ = null;
            String pubLabel_ = null;
            String planName_ = null;
            java.util.Date planStart_ = null;
            java.util.Date planEnd_ = null;

            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so an explicit null and a missing key end
                // in the same state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "gatewayParams": {
                        TypeAdapter<GateWayParamsData> gateWayParamsData_adapter = this.gateWayParamsData_adapter;
                        if (gateWayParamsData_adapter == null) {
                            gateWayParamsData_adapter = gson.getAdapter(GateWayParamsData.class);
                            this.gateWayParamsData_adapter = gateWayParamsData_adapter;
                        }
                        gatewayParams_ = gateWayParamsData_adapter.read(jsonReader);
                        break;
                    }
                    case "pubName": {
                        TypeAdapter<String> pubName_adapter = this.string_adapter;
                        if (pubName_adapter == null) {
                            pubName_adapter = gson.getAdapter(String.class);
                            this.string_adapter = pubName_adapter;
                        }
                        pubName_ = pubName_adapter.read(jsonReader);
                        break;
                    }
                    case "pubLabel": {
                        TypeAdapter<String> pubLabel_adapter = this.string_adapter;
                        if (pubLabel_adapter == null) {
                            pubLabel_adapter = gson.getAdapter(String.class);
                            this.string_adapter = pubLabel_adapter;
                        }
                        pubLabel_ = pubLabel_adapter.read(jsonReader);
                        break;
                    }

                    case "planName": {
                        TypeAdapter<String> planName_adapter = this.string_adapter;
                        if (planName_adapter == null) {
                            planName_adapter = gson.getAdapter(String.class);
                            this.string_adapter = planName_adapter;
                        }
                        planName_ = planName_adapter.read(jsonReader);
                        break;
                    }

                    case "planStart": {
                        TypeAdapter<java.util.Date> planStart_adapter = this.date_adapter;
                        if (planStart_adapter == null) {
                            planStart_adapter = gson.getAdapter(Date.class);
                            this.date_adapter = planStart_adapter;
                        }
                        planStart_ = planStart_adapter.read(jsonReader);
                        break;
                    }

                    case "planEnd": {
                        TypeAdapter<java.util.Date> planEnd_adapter = this.date_adapter;
                        if (planEnd_adapter == null) {
                            planEnd_adapter = gson.getAdapter(Date.class);
                            this.date_adapter = planEnd_adapter;
                        }
                        planEnd_ = planEnd_adapter.read(jsonReader);
                        break;
                    }

                    default: {
                        // Unknown keys are skipped together with their whole value, so extra
                        // fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments must follow the constructor order. Three are Strings and two are Dates, so
            // a swap would compile and would silently put values in the wrong fields.
            return new AutoValue_PaymentInfoData(
                    gatewayParams_,
                    pubName_,
                    pubLabel_,
                    planName_,

                    planStart_,
                    planEnd_
            );
        }
    }

}
