/*
 * Event asking screens to reload their data; it carries nothing.
 */
package in.melvivan.data;

public class DataRefreshEvent {
}
