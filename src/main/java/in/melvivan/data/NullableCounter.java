/*
 * Holds an Integer that starts as null; setCount returns this, so calls can be chained.
 */
package in.melvivan.data;

public class NullableCounter {
    private Integer count = null;

    public Integer getCount() {
        return count;
    }

    public NullableCounter setCount(Integer count) {
        this.count = count;
        return this;
    }
}
