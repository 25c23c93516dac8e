/*
 * Wraps one name string, fixed at construction and returned by getName.
 */
package in.melvivan.data;

public class NameHolder {
    private final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
