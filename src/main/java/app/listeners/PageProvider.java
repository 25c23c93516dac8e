/*
 * Maps a URL string to a Metric for that page.
 */
package app.listeners;

public interface PageProvider {
    Metric providePage(String url);
}
