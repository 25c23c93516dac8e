package app.state;

/**
 * Common base of the small counter holders of this package.
 */
public abstract class Counter {
}
