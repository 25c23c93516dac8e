package in.melvivan.data.api.model;

/**
 * Margins in dp around a card or a divider: start, top, end, bottom.
 */
public class Margin {

    private final float startMargin;
    private final float topMargin;
    private final float endMargin;
    private final float bottomMargin;

    public Margin() {
        this(0F, 0F, 0F, 0F);
    }

    public Margin(float startMargin, float topMargin, float endMargin, float bottomMargin) {
        this.startMargin = startMargin;
        this.topMargin = topMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
    }

    public float getStartMargin() {
        return startMargin;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getEndMargin() {
        return endMargin;
    }

    public float getBottomMargin() {
        return bottomMargin;
    }
}
