/*
 * Immutable holder of six double values for a chart bar, with each getter carrying the JSON key
 * Gson uses for it. Equality and hashing both work on the raw bit patterns of all six values, so
 * two instances agree exactly when every field has identical bits.
 */
package in.melvivan.one.model;

abstract class CallPutChartValues extends BarData {
    private final double oi;
    private final double oiDp;
    private final double barLength;
    private final double iid;
    private final double p;
    private final double dp;

    CallPutChartValues(double oi, double oiDp, double barLength, double iid, double p, double dp) {
        this.oi = oi;
        this.oiDp = oiDp;
        this.barLength = barLength;
        this.iid = iid;
        this.p = p;
        this.dp = dp;
    }

    @Override
    @com.google.gson.annotations.SerializedName("oi")
    public double getOi() {
        return oi;
    }

    @Override
    @com.google.gson.annotations.SerializedName("oi_dp")
    public double getOiDp() {
        return oiDp;
    }

    @Override
    @com.google.gson.annotations.SerializedName("bar_length")
    public double getBarLength() {
        return barLength;
    }

    @Override
    @com.google.gson.annotations.SerializedName("iid")
    public double getIid() {
        return iid;
    }

    @Override
    @com.google.gson.annotations.SerializedName("p")
    public double getP() {
        return p;
    }

    @Override
    @com.google.gson.annotations.SerializedName("dp")
    public double getDp() {
        return dp;
    }

    @Override
    public String toString() {
        return "CallPutChartValues{"
            + "oi=" + oi
            + ", oiDp=" + oiDp
            + ", barLength=" + barLength
            + ", iid=" + iid
            + ", p=" + p
            + ", dp=" + dp
            + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BarData counts, not only this class: its values are read through the getters, so
        // another implementation holding the same six values compares equal.
        if (obj instanceof BarData) {
            BarData that = (BarData) obj;
            // Comparing doubleToLongBits makes NaN equal to NaN and tells 0.0 from -0.0, unlike
            // ==, which keeps equals consistent with hashCode.
            return (Double.doubleToLongBits(this.oi) == Double.doubleToLongBits(that.getOi()))
                 && (Double.doubleToLongBits(this.oiDp) == Double.doubleToLongBits(that.getOiDp()))
                 && (Double.doubleToLongBits(this.barLength) == Double.doubleToLongBits(that.getBarLength()))
                 && (Double.doubleToLongBits(this.iid) == Double.doubleToLongBits(that.getIid()))
                 && (Double.doubleToLongBits(this.p) == Double.doubleToLongBits(that.getP()))
                 && (Double.doubleToLongBits(this.dp) == Double.doubleToLongBits(that.getDp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the value's 64 bits
        // folded onto 32 by XORing the high half into the low half; the compound ^= keeps only the
        // low 32 bits. For 1.0 the bits are 0x3FF0000000000000, so the fold contributes
        // 0x3FF00000, while 0.0 contributes nothing.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.oi) >>> 32) ^ Double.doubleToLongBits(this.oi);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.oiDp) >>> 32) ^ Double.doubleToLongBits(this.oiDp);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.barLength) >>> 32) ^ Double.doubleToLongBits(this.barLength);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.iid) >>> 32) ^ Double.doubleToLongBits(this.iid);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.p) >>> 32) ^ Double.doubleToLongBits(this.p);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.dp) >>> 32) ^ Double.doubleToLongBits(this.dp);
        return h$;
    }
}
