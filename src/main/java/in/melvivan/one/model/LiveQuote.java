/*
 * Gson fills the private fields by reflection from the short keys, and the public accessors only
 * read them back. With no setters, a quote stays fixed once parsed. Keys absent from a message
 * leave the numbers at 0 and leave stockName and serverTime null.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One instrument's live quote as the quote socket sends it, under the same short keys as StockQuote.
 */
public class LiveQuote {

    /**
     * On read either "id" or "instrumentId" fills this field, and if both appear the last one met
     * wins; on write only "id" is used, and "s" and "sym" behave the same way for stockName.
     */
    @SerializedName(alternate = {"instrumentId"}, value = "id")
    private int id;

    @SerializedName(alternate = {"sym"}, value = "s")
    private String stockName;

    @SerializedName("p")
    private double currentPrice;

    @SerializedName("o")
    private double openPrice;

    @SerializedName("h")
    private double highPrice;

    @SerializedName("l")
    private double lowPrice;

    @SerializedName("c")
    private double closePrice;

    @SerializedName("d")
    private double difference;

    @SerializedName("dp")
    private double differencePercent;

    @SerializedName("v")
    private long volume;

    @SerializedName("st")
    private Date serverTime;

    public int id() {
        return id;
    }

    public String stockName() {
        return stockName;
    }

    public double currentPrice() {
        return currentPrice;
    }

    public double openPrice() {
        return openPrice;
    }

    public double highPrice() {
        return highPrice;
    }

    public double lowPrice() {
        return lowPrice;
    }

    public double closePrice() {
        return closePrice;
    }

    public double difference() {
        return difference;
    }

    public double differencePercent() {
        return differencePercent;
    }

    public long volume() {
        return volume;
    }

    public Date serverTime() {
        return serverTime;
    }
}
