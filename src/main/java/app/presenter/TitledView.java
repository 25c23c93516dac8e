/*
 * A Restorable view that also offers a no-argument setTitle callback.
 */
package app.presenter;

public interface TitledView extends Restorable {
    void setTitle();
}
