/*
 * Holds four double values exposed by getDma12, getDma50, getDma100 and getDma200; instances come
 * from the Builder that builder() returns, and Gson reads and writes them through
 * TechnicalDetails.TechnicalDetailsAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TechnicalIndicators {

    public abstract double getDma12();

    public abstract double getDma50();

    public abstract double getDma100();

    public abstract double getDma200();

    public static Builder builder() {
        return new AbstractTechnicalIndicators.Builder();
    }

    public static TypeAdapter<TechnicalIndicators> typeAdapter(Gson gson) {
        return new TechnicalDetails.TechnicalDetailsAdapter(gson);
    }

    /**
     * Each setter returns the builder so calls chain before build().
     */
    public interface Builder {
        TechnicalIndicators build();

        Builder setDma50(double dma50);

        Builder setDma100(double dma100);

        Builder setDma12(double dma12);

        Builder setDma200(double dma200);
    }
}
