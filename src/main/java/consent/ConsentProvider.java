package consent;

import java.util.Map;

/**
 * Provides consent data as a map of keys to boolean values.
 * <p>
 * true indicates that consent has been granted for the corresponding key,
 * false that it was denied.
 * </p>
 */
public interface ConsentProvider extends ConsentMapper {
    /**
     * Retrieves the current consent settings.
     *
     * @return map of keys to their consent status.
     */
    Map<String, Boolean> getConsents();
}
