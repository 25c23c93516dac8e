package consent;

import com.rudderstack.android.sdk.core.RudderServerDestination;

import java.util.List;
import java.util.Map;

/**
 * Maps destination configurations to consent decisions.
 *
 * <p>Implementations inspect the given destinations and return a map
 * telling whether consent has been granted.</p>
 */
@Deprecated
@FunctionalInterface
public interface ConsentMapper {
    /**
     * Maps a list of destinations to their consent status.
     *
     * @param destinations list of destinations to inspect
     * @return map of destination names to boolean consent status
     */
    Map<String, Boolean> map(List<RudderServerDestination> destinations);
}
