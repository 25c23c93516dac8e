/*
 * Passes its four values to the InstrumentWatchlistEvent constructor and also keeps its own
 * copies, which its getters return.
 */
package in.melvivan.data;

import in.melvivan.one.model.MarketSnapshot2;

public class WatchlistEntryEvent extends InstrumentWatchlistEvent {

    private final int width;
    private final int height;
    private final MarketSnapshot2 style;
    /**
     * This field is package-private and not final, so code in this package can change it after
     * construction; getFlags returns its current value.
     */
    int flags;

    public WatchlistEntryEvent(int height, int width, MarketSnapshot2 style, int flags) {
        // The parameters arrive as height then width, while the parent takes flags first; for
        // example, new WatchlistEntryEvent(10, 20, s, 3) calls super(3, 20, 10, s).
        super(flags, width, height, style);
        this.width = width;
        this.height = height;
        this.style = style;
        this.flags = flags;
    }

    public MarketSnapshot2 getStyle() {
        return style;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFlags() {
        return flags;
    }
}
