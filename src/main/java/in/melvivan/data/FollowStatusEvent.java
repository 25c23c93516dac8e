/*
 * Holds start, end and step ints that are set only by a constructor and exposed through getters;
 * the two-argument constructor fills step with 0.
 */
package in.melvivan.data;

public class FollowStatusEvent {

    private final int start;
    private final int end;
    private int step;

    public FollowStatusEvent(int start, int end) {
        super();
        // For example, new FollowStatusEvent(2, 5) gives start 2, end 5 and step 0.
        this.step = 0;
        this.start = start;
        this.end = end;
    }

    public FollowStatusEvent(int start, int end, int step) {
        super();
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public int getEnd() {
        return end;
    }

    public int getStep() {
        return step;
    }

    public int getStart() {
        return start;
    }
}
