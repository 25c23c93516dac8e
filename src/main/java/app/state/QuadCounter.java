/*
 * Adds four independent ints, alpha to delta, to Counter, each with a plain getter and setter. All
 * start at 0, and no setter checks or links the values, so any int, negative included, is kept as
 * given.
 */
package app.state;

public class QuadCounter extends Counter {
    private int alpha;
    private int beta;
    private int gamma;
    private int delta;

    public int getAlpha() {
        return alpha;
    }

    public int getBeta() {
        return beta;
    }

    public int getGamma() {
        return gamma;
    }

    public int getDelta() {
        return delta;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBeta(int beta) {
        this.beta = beta;
    }

    public void setGamma(int gamma) {
        this.gamma = gamma;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }
}
