package in.melvivan.one.util;

/**
 * The type of the component's appAnnouncerProvider field, which nothing assigns or reads; it
 * has no members because no caller uses any.
 */
public class AppAnnouncer {
}
