/*
 * Holds a row and a column and hands them to a listener. setPosition returns this so it can be
 * chained with notifyListener, and setListener must be called before notifyListener.
 */
package app.presenter;

public class PositionUpdater {

    private PositionListener listener;
    private int row;
    private int column;

    public PositionUpdater setPosition(int row, int column) {
        this.row = row;
        this.column = column;
        return this;
    }

    public void notifyListener() {
        listener.onPositionChanged(row, column);
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    public interface PositionListener {
        void onPositionChanged(int row, int column);
    }
}
