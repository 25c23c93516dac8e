/*
 * Marker for the Dagger-style factories whose members are all static provisions.
 */
package di;

public interface InstanceFactory {
}
