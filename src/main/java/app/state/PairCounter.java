/*
 * Holds two mutable ints, left and right, on top of Counter. Each starts at 0 and changes only
 * through its setter.
 */
package app.state;

public class PairCounter extends Counter {
    private int left;
    private int right;

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
