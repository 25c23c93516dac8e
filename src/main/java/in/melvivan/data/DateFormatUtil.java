/*
 * Holds one boolean fixed at construction; no date formatting happens here.
 */
package in.melvivan.data;

public class DateFormatUtil {

    private final boolean flag;

    public DateFormatUtil(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() { return flag; }
}
