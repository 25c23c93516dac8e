/*
 * Holds a single int count, fixed when the object is built.
 */
package in.melvivan.data;

public class CountHolder {

    private final int count;

    public CountHolder(int count) {
        super();
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
