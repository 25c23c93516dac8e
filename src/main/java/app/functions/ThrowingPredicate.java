/*
 * Predicate whose test may throw any checked Exception, unlike java.util.function.Predicate.
 */
package app.functions;

public interface ThrowingPredicate<T>{

    boolean test(T value) throws Exception;
}
