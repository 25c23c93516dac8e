/*
 * Boolean supplier whose getAsBoolean may throw any checked Exception, not only unchecked ones.
 */
package app.functions;

public interface ThrowingBooleanSupplier{

    boolean getAsBoolean() throws Exception;
}
