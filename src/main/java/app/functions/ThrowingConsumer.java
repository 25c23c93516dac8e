/*
 * Consumer whose accept may throw any checked Exception, unlike java.util.function.Consumer.
 */
package app.functions;

public interface ThrowingConsumer<T>{

    void accept(T value) throws Exception;
}
