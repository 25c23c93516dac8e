/*
 * Value holder pairing a list of TradeJournal entries with a boxed redirectId. The list is kept by
 * reference, so later changes the caller makes to it show through getJournals.
 */
package app.trading;

import java.util.List;

/**
 * Holds the values of a TradeJournalListWrapper.
 */
abstract class $AutoValue_TradeJournalListWrapper extends TradeJournalListWrapper {
  private final List<TradeJournal> journals;
  private final Integer redirectId;

  $AutoValue_TradeJournalListWrapper(List<TradeJournal> journals, Integer redirectId) {
    this.journals = journals;
    this.redirectId = redirectId;
  }

  @Override
  public List<TradeJournal> getJournals() {
    return journals;
  }

  @Override
  public Integer getRedirectId() {
    return redirectId;
  }
}
