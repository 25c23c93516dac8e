/*
 * Holds one shared page size, 265, as a boxed Integer constant.
 */
package app.presenter;

public final class Constants2 {

    public static final Integer PAGE_SIZE = 265;
}
