/*
 * Pairs a Post with two ints, all fixed at construction. The constructor takes the post first,
 * then first, then second.
 */
package in.melvivan.data;

import in.melvivan.one.model.Post;

public class ModelPosition {
    private final int first;
    private final int second;
    private final Post model;

    public ModelPosition(Post model, int first, int second) {
        this.model = model;
        this.first = first;
        this.second = second;
    }

    public Post getModel() { return this.model; }

    public int getSecond() { return second; }

    public int getFirst() { return first; }
}
