package in.melvivan.one.model;

import java.util.List;

/**
 * Model that StockSnapShotWrapper holds the values of: the getters it implements.
 */
public abstract class StockSnapShotBase {
    public abstract List<TimedText> getSummary();
    public abstract String getUrls();
}
