/*
 * Declares a final class with no members, so it neither injects nor offers anything to call.
 */
package in.melvivan.one.ui;

public final class ReservedActivityInjector {
}
