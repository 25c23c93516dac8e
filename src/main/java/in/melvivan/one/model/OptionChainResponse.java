/*
 * Maps an option-chain payload between JSON and OptionChainResponse2. read gathers "option_chain",
 * "products" and "refresh_time" into locals, skipping nulls and unknown keys, then builds an
 * OptionChainResponse. The return type shows that OptionChainResponse is itself an
 * OptionChainResponse2. write emits the same three keys in that order. The three nested adapters
 * are looked up from the Gson instance on first need and cached in volatile fields used by both
 * directions.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Only passes its three values to OptionChainBase; the package-private constructor means only code
 * in this package, such as the adapter's read, can create one.
 */
final class OptionChainResponse extends OptionChainBase {

    OptionChainResponse(
            DerivativeContract optionChain, List<ProductInfo> products, Integer refreshTime) {
        super(optionChain, products, refreshTime);
    }

    static final class TypeAdapter extends com.google.gson.TypeAdapter<OptionChainResponse2> {

        private final com.google.gson.Gson gson;
        /**
         * Null until first use; if threads race, the adapter can be fetched twice, and whichever
         * store lands last is kept.
         */
        private volatile com.google.gson.TypeAdapter<DerivativeContract> optionChainAdapter;
        /**
         * Holds the element-typed List<ProductInfo> adapter, not a raw list adapter.
         */
        private volatile com.google.gson.TypeAdapter<List<ProductInfo>> productsAdapter;
        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter");
            sb.append("(").append("OptionChainResponse").append(")");
            return sb.toString();
        }

        @Override
        public OptionChainResponse2 read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives back null, not an object with three null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            DerivativeContract optionChain = null;
            List<ProductInfo> products = null;
            // Boxed so that a missing or null "refresh_time" stays null instead of turning into 0.
            Integer refreshTime = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored, leaving the matching local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "option_chain": {
                        com.google.gson.TypeAdapter<DerivativeContract> optionChainAdapter1 = this.optionChainAdapter;
                        if (optionChainAdapter1 == null) {
                            // The DerivativeContract adapter decides the nested object's layout;
                            // this class only finds it under "option_chain".
                            optionChainAdapter1 = gson.getAdapter(DerivativeContract.class);
                            this.optionChainAdapter = optionChainAdapter1;
                        }
                        optionChain = optionChainAdapter1.read(jsonReader);
                        continue;
                    }
                    case "products": {
                        com.google.gson.TypeAdapter<List<ProductInfo>> productsAdapter1 = this.productsAdapter;
                        if (productsAdapter1 == null) {
                            // getParameterized creates List<ProductInfo> at runtime so that every
                            // element is decoded as a ProductInfo.
                            TypeToken<?> type = TypeToken.getParameterized(List.class, ProductInfo.class);
                            productsAdapter1 = (com.google.gson.TypeAdapter<List<ProductInfo>>) gson.getAdapter(type);
                            this.productsAdapter = productsAdapter1;
                        }
                        products = productsAdapter1.read(jsonReader);
                        continue;
                    }
                    case "refresh_time": {
                        com.google.gson.TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            integerAdapter1 = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter1;
                        }
                        // A value such as 30 becomes Integer 30; a fractional value like 30.5
                        // makes Gson's Integer adapter throw, ending the read.
                        refreshTime = integerAdapter1.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys are skipped whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // With the input {"products":[]}, the result has a null option chain, an empty product
            // list and a null refresh time.
            return new OptionChainResponse(optionChain, products, refreshTime);
        }

        @Override
        public void write(JsonWriter jsonWriter, OptionChainResponse2 model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("option_chain");
            // Each null field is written as JSON null; with serializeNulls off, the Gson writer
            // leaves that key out.
            if (model.getOptionChain() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<DerivativeContract> optionChainAdapter1 = this.optionChainAdapter;
                if (optionChainAdapter1 == null) {
                    optionChainAdapter1 = gson.getAdapter(DerivativeContract.class);
                    this.optionChainAdapter = optionChainAdapter1;
                }
                optionChainAdapter1.write(jsonWriter, model.getOptionChain());
            }
            jsonWriter.name("products");
            if (model.getProducts() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<ProductInfo>> productsAdapter1 = this.productsAdapter;
                if (productsAdapter1 == null) {
                    TypeToken<?> type = TypeToken.getParameterized(List.class, ProductInfo.class);
                    productsAdapter1 = (com.google.gson.TypeAdapter<List<ProductInfo>>) gson.getAdapter(type);
                    this.productsAdapter = productsAdapter1;
                }
                productsAdapter1.write(jsonWriter, model.getProducts());
            }
            jsonWriter.name("refresh_time");
            if (model.getRefreshTime() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                if (integerAdapter1 == null) {
                    integerAdapter1 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter1;
                }
                integerAdapter1.write(jsonWriter, model.getRefreshTime());
            }
            jsonWriter.endObject();
        }
    }
}
