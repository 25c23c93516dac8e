/*
 * Declares a single no-argument restore method with no result for implementers to provide.
 */
package app.presenter;

public interface Restorable {

    void restore();
}
