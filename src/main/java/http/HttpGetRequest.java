/*
 * Performs a single HTTPS GET request and returns its status code and body. execute appends the
 * URL-encoded params to the URL and opens a connection with ten-second connect and read timeouts.
 * It sends any headers gathered through addHeader, then reads the whole response body as UTF-8
 * text into an HttpResponse. Headers must be added before execute, because they are copied onto
 * the connection only at that point.
 */
package http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.http.HttpResponse;
import logging.Logger;

public class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are written as given, and only values are URL-encoded as UTF-8; a null value becomes an
     * empty value. Example: {q="a b", x=null} gives "q=a+b&x=" in the map's iteration order. An
     * empty map gives "".
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) return "";
        Map.Entry<String, String> first = iterator.next();
        query.append(first.getKey()).append("=").append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            query.append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        if (query.isEmpty()) return url;
        return url.contains("?")
                ? (url.endsWith("&") ? url + query : url + "&" + query)
                : url + "?" + query;
    }

    private String readBody(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder result = new StringBuilder();
        int len;
        while ((len = reader.read(buffer)) != -1) {
            result.append(buffer, 0, len);
        }
        return result.toString();
    }

    public HttpResponse<String> execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String body = null;
        int statusCode;

        try {
            String finalUrl = appendQuery(url, params);
            Logger.info("GET Request URL: %s", finalUrl);

            // The cast requires an https URL; any other scheme makes the cast throw
            // ClassCastException.
            connection = (HttpsURLConnection) new URL(finalUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            statusCode = connection.getResponseCode();
            // HttpURLConnection throws IOException here for error status codes, so those responses
            // propagate out of execute instead of being returned.
            inputStream = connection.getInputStream();

            if (inputStream != null) {
                body = readBody(inputStream);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse<>(statusCode, body, null, null);
    }

    /**
     * Returns this for chaining; a repeated key replaces the earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
