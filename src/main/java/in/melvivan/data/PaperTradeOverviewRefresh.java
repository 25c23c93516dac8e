/*
 * Asks the paper-trade overview to load again; it carries nothing.
 */
package in.melvivan.data;

public class PaperTradeOverviewRefresh {
}
