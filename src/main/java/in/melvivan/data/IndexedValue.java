package in.melvivan.data;

/**
 * Pairs an int position with an Integer value. The value may be null; the position cannot.
 */
public class IndexedValue {

    private final int index;
    private final Integer value;

    public IndexedValue(int index, Integer value) {
        super();
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public Integer getValue() {
        return value;
    }
}
