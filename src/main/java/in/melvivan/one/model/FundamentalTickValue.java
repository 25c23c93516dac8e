/*
 * Maps FinancialRatios to and from a JSON object with a "time" period id and seven numeric keys
 * such as "Net_sales", "ROE" and "Total_Debt_Equity", and the subclass holds the same eight
 * values. Reading walks the object, sends each recognised key to its builder setter and builds
 * once the object closes. Writing emits all eight keys in a fixed order, each Double as a number
 * or an explicit null. One Long adapter and one Double adapter are fetched from Gson on first use
 * and cached in volatile fields for both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FundamentalTickValue extends $$AutoValue_FinancialRatios_FinancialRatios {

	FundamentalTickValue(long periodId, Double totalDebtEquity, Double grossMarginPercent, Double netMarginPercent, Double profitAfterTax, Double netSales, Double roce, Double roe) {
		super(periodId, totalDebtEquity, grossMarginPercent, netMarginPercent, profitAfterTax, netSales, roce, roe);
	}

	static final class FundamentalTickTypeAdapter extends TypeAdapter<FinancialRatios> {
		/**
		 * Used only for "time"; the seven ratio keys all share doubleAdapter.
		 */
		private volatile TypeAdapter<Long> longAdapter;

		private volatile TypeAdapter<Double> doubleAdapter;

		private final Gson gson;

		FundamentalTickTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@SuppressWarnings("unchecked")
		@Override public FinancialRatios read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			FinancialRatios.FinancialRatiosBuilder builder = FinancialRatios.builder();
			while (reader.hasNext()) {
				String _name = reader.nextName();
				// A JSON null is consumed and no setter runs, so the builder keeps its starting
				// value for that key. For example {"time": 5, "ROE": null, "extra": 1} sets only
				// the period id to 5: ROE is skipped here and "extra" falls to the default branch.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}
				switch (_name) {
				case "time": {
					TypeAdapter<Long> adapter = longAdapter;
					if (adapter == null) {
						longAdapter = adapter = gson.getAdapter(Long.class);
					}
					// The JSON key "time" feeds periodId; write uses the same key for getPeriodId.
					builder.setPeriodId(adapter.read(reader));
					break;
				}
				// Key names are matched exactly, case included, so "net_sales" would fall to the
				// default branch and be skipped.
				case "Net_sales": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setNetSales(adapter.read(reader));
					break;
				}
				case "Total_Debt_Equity": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setTotalDebtEquity(adapter.read(reader));
					break;
				}
				case "Profit_after_tax": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setProfitAfterTax(adapter.read(reader));
					break;
				}
				case "ROCE": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setRoce(adapter.read(reader));
					break;
				}
				case "Gross_margin_p": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setGrossMarginPercent(adapter.read(reader));
					break;
				}
				case "ROE": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setRoe(adapter.read(reader));
					break;
				}
				case "Net_margin_p": {
					TypeAdapter<Double> adapter = doubleAdapter;
					if (adapter == null) {
						doubleAdapter = adapter = gson.getAdapter(Double.class);
					}
					builder.setNetMarginPercent(adapter.read(reader));
					break;
				}
				default: {
					// skipValue discards the whole value, objects and arrays included, so unknown
					// keys never derail the reader.
					reader.skipValue();
				}
				}
			}
			reader.endObject();
			// build sees only the keys that were present with non-null values.
			return builder.build();
		}

		@SuppressWarnings("unchecked")
		@Override public void write(JsonWriter writer, FinancialRatios value) throws IOException {
			if (value == null) {
				writer.nullValue();
				return;
			}
			writer.beginObject();
			writer.name("time");
			TypeAdapter<Long> longTypeAdapter = longAdapter;
			if (longTypeAdapter == null) {
				longAdapter = longTypeAdapter = gson.getAdapter(Long.class);
			}
			// periodId has no null check here, unlike the Double fields below.
			longTypeAdapter.write(writer, value.getPeriodId());
			// Write order differs from the order of read's cases, which does not matter to read
			// because it matches by name, not position.
			writer.name("Net_sales");
			// Each Double field is written as an explicit JSON null when absent, and read turns
			// that back into an unset builder field.
			if (value.getNetSales() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getNetSales());
			}
			writer.name("Profit_after_tax");
			if (value.getProfitAfterTax() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getProfitAfterTax());
			}
			writer.name("Gross_margin_p");
			if (value.getGrossMarginPercent() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getGrossMarginPercent());
			}
			writer.name("Net_margin_p");
			if (value.getNetMarginPercent() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getNetMarginPercent());
			}
			writer.name("ROE");
			if (value.getRoe() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getRoe());
			}
			writer.name("ROCE");
			if (value.getRoce() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getRoce());
			}
			writer.name("Total_Debt_Equity");
			if (value.getTotalDebtEquity() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<Double> adapter = doubleAdapter;
				if (adapter == null) {
					doubleAdapter = adapter = gson.getAdapter(Double.class);
				}
				adapter.write(writer, value.getTotalDebtEquity());
			}
			// The output holds all eight keys every time, so a round trip through write and read
			// covers the same key set.
			writer.endObject();
		}

		@Override
		public String toString() {
			return ("TypeAdapter(").concat("StockDetails.FundamentalTick").concat(")");
		}
	}
}
