/*
 * Keeps a numeric i, a product string p and a list of OptionExpiry values behind ProductInfo's
 * getters, with value equality, hash code and text form; getIid returns i, getProduct p and
 * getExpiries exp.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of ProductInfo that OptionChainIndex extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_OptionChainIndexAutoValue extends ProductInfo {

    private final double i;
    private final String p;
    private final List<OptionExpiry> exp;

    $AutoValue_OptionChainIndexAutoValue(double i, String p, List<OptionExpiry> exp) {
        this.i = i;
        this.p = p;
        this.exp = exp;
    }

    @Override
    public double getIid() {
        return i;
    }

    @Override
    public String getProduct() {
        return p;
    }

    @Override
    public List<OptionExpiry> getExpiries() {
        return exp;
    }

    @Override
    public String toString() {
        return "ProductInfo{"
                + "i=" + i
                + ", p=" + p
                + ", exp=" + exp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductInfo) {
            ProductInfo that = (ProductInfo) o;
            // Double.compare rather than == keeps equals in step with Double.hashCode: NaN equals
            // NaN, while 0.0 and -0.0 differ.
            return Double.compare(this.i, that.getIid()) == 0
                    && (this.p == null ? that.getProduct() == null : this.p.equals(that.getProduct()))
                    && (this.exp == null ? that.getExpiries() == null : this.exp.equals(that.getExpiries()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Double.hashCode folds the 64-bit pattern into an int, so doubles that Double.compare
        // calls equal always give the same hash.
        h = h * 1000003 ^ (Double.hashCode(i));
        h = h * 1000003 ^ ((p == null) ? 0 : p.hashCode());
        h = h * 1000003 ^ ((exp == null) ? 0 : exp.hashCode());
        return h;
    }
}
