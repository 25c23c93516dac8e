package in.melvivan.data.api.model;

import java.util.List;

/**
 * Final UserBlockDataWrapper value: the constructor over $AutoValue_UserBlockDataWrapper.
 */
final class AutoValue_UserBlockDataWrapper extends $AutoValue_UserBlockDataWrapper {

  AutoValue_UserBlockDataWrapper(List<UserData> blocks) {
    super(blocks);
  }
}
