package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that StockDetail holds the values of: the getters it implements.
 */
public abstract class StockDetailInfo {
    public abstract CapitalStructure2 getRatios();
    public abstract String getFinMode();
    public abstract ArrayList<String> getFinModeTypes();
    public abstract FundamentalData2 getDetails();
    public abstract List<CompanyMetrics> getItems();
    public abstract List<ShareholdingPattern2> getShipmentSummaries();
    public abstract StockQuote getShipping();
    public abstract TechnicalIndicators2 getWarranty();
    public abstract TickHistory2 getTaxes();
}
