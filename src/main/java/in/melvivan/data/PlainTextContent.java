/*
 * Wraps one string token, set once at construction.
 */
package in.melvivan.data;

public class PlainTextContent {

    private final String token;

    public PlainTextContent(String token) {
        this.token = token;
    }
}
