package app.query;

/**
 * The type of ChannelPostPresenter's quoteRepository, which ApiServiceInjector fills and nothing
 * reads; no caller uses a member of it.
 */
public class SlotQuery2 {
}
