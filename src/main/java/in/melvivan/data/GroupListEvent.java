/*
 * Event telling the screens that show the user's brokers and groups to reload them (a primary
 * broker was saved or a broker integration changed); it carries nothing.
 */
package in.melvivan.data;

public class GroupListEvent {
}
