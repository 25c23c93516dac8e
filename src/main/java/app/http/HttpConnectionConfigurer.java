/*
 * Callback that receives an HttpURLConnection and returns the one to use.
 */
package app.http;

import java.net.HttpURLConnection;

public interface HttpConnectionConfigurer {
   HttpURLConnection configure(HttpURLConnection connection);
}
