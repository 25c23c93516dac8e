/*
 * Callback handed to a drawing view's renderer.
 */
package callback;

public interface DrawingCallback {
}
