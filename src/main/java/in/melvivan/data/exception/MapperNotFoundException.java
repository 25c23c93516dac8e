/*
 * Checked Throwable whose message is the given class's fully qualified name.
 */
package in.melvivan.data.exception;

public class MapperNotFoundException extends Throwable {
  public MapperNotFoundException(Class clazz) {
    super(clazz.getName());
  }
}
