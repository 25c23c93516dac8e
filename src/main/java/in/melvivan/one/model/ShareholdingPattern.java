/*
 * Abstract model of a shareholding split into Promoter, FII, DII, Others and Public shares plus a
 * timestamp. Gson uses the AutoShareHolding adapter from typeAdapter(), and code builds values
 * through builder().
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ShareholdingPattern
{


    /**
     * The share values are boxed Doubles, so each may be null.
     */
    @SerializedName("Promoter")
    public abstract Double getPromoter();
    @SerializedName("FII")
    public abstract Double getFii();
    @SerializedName("DII")
    public abstract Double getDii();
    @SerializedName("Others")
    public abstract Double getOthers();
    @SerializedName("Public")
    public abstract Double getPublicHolding();

    public abstract long getTimestamp();

    public static TypeAdapter<ShareholdingPattern> typeAdapter(Gson gson)
    {
        return new AutoShareHolding.ShareHoldingAdapter(gson);
    }

    /**
     * Only the timestamp is preset, to 0; the five share values start however
     * ShareHoldingBase.Builder leaves them.
     */
    public static ShareholdingPatternBuilder builder()
    {
        return new ShareHoldingBase.Builder()
                .setTimestamp(0);
    }

    public interface ShareholdingPatternBuilder
    {
        ShareholdingPatternBuilder setPromoter(Double promoter);

        ShareholdingPatternBuilder setFii(Double fii);

        ShareholdingPatternBuilder setDii(Double dii);

        ShareholdingPatternBuilder setOthers(Double others);

        ShareholdingPatternBuilder setPublicHolding(Double publicHolding);

        ShareholdingPatternBuilder setTimestamp(long timestamp);

        ShareholdingPattern build();
    }


}
