/*
 * Event carrying a single int value, fixed at construction and read through getValue.
 */
package in.melvivan.data;

public class PremiumUserStatusChange {

    private final int value;

    public PremiumUserStatusChange(int value) {
        this.value = value;
    }

    public int getValue() { return this.value; }

    // The name the ad cache reads it by.
    public int getStatus() { return this.value; }
}
