/*
 * Holds one ball state and notifies every registered java.util.Observer on each setState call,
 * even when the state is unchanged.
 */
package in.melvivan.one.ui.util.materialanimatedswitch.observer;

import java.util.Observable;

public class BallFinishObservable extends Observable {

    public enum BallState {
        RELEASE, PRESS, MOVE
    }

    private BallState state;

    public void setState(BallState state) {
        this.state = state;
        // Without setChanged, notifyObservers returns without notifying anyone.
        setChanged();
        notifyObservers();
    }

    public BallState getState() {
        return state;
    }

}
