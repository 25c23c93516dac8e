/*
 * One-argument function whose apply may throw any checked Exception, unlike
 * java.util.function.Function.
 */
package app.functions;

public interface ThrowingFunction<T, R>{

    R apply(T value) throws Exception;
}
