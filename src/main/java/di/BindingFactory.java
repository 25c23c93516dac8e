/*
 * Marker for the Dagger-style factories that only hold static binding methods.
 */
package di;

public interface BindingFactory {
}
