package in.melvivan.data.util;

/**
 * A Provider that hands out a new RxBus on every get(). Only the factory itself is shared, through
 * the holder class.
 */
public final class RxBusFactory implements javax.inject.Provider<RxBus> {
  @Override
  public RxBus get() {
    return newEventBus();
  }

  public static RxBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxBus newEventBus() {
    return new RxBus();
  }

  private static final class InstanceHolder {
    private static final RxBusFactory INSTANCE = new RxBusFactory();
  }
}
