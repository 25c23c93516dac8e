/*
 * Holds one provider instance, created lazily through the holder class; get and create each return
 * a freshly constructed LiveQuoteUpdateEvent on every call, never a shared one.
 */
package mapper;

public final class LiveQuoteUpdateEventProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final LiveQuoteUpdateEventProvider INSTANCE = new LiveQuoteUpdateEventProvider();
  }

  public static LiveQuoteUpdateEventProvider getInstance() {
    return LiveQuoteUpdateEventProvider.InstanceHolder.INSTANCE;
  }

  public static LiveQuoteUpdateEvent create() {
    return new LiveQuoteUpdateEvent();
  }

  @Override public LiveQuoteUpdateEvent get() {
    return create();
  }
}
