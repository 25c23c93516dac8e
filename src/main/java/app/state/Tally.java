/*
 * Holds three ints, first, second and third, with plain getters and setters and no checks, each
 * starting at 0. Although it implements DrawingCallback, its body holds only these accessors.
 */
package app.state;

import callback.DrawingCallback;

public class Tally implements DrawingCallback {
    private int first;
    private int second;
    private int third;

    public int getFirst() {
        return first;
    }

    public int getThird() {
        return third;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
