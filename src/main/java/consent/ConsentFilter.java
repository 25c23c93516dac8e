package consent;

import com.rudderstack.android.sdk.core.RudderServerConfigSource;
import com.rudderstack.android.sdk.core.RudderServerDestination;
import com.rudderstack.android.sdk.core.RudderLogger;
import com.rudderstack.android.sdk.core.RudderMessage;
import com.rudderstack.android.sdk.core.RudderContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Filters the destination list based on user consent preferences.
 *
 * <p>This filter uses a {@link ConsentMapper} to map destinations to consent
 * values. Destinations whose consent value is <code>false</code> are removed
 * from the filtered result.</p>
 *
 * <p>Example usage:</p>
 * <pre>{@code
 *
 * ConsentFilter filter = new ConsentFilter(configSource, mapper);
 * List<RudderServerDestination> allowed = filter.filterDestinations(allDestinations);
 *
 * }</pre>
 */
public final class ConsentFilter {
    private final RudderServerConfigSource configSource;
    /**
     * Built once in the constructor, so later changes to the config source or mapper are not seen.
     */
    private final Map<String, Boolean> consentByName;
    private final List<String> deniedNames;

    /**
     * Creates a new consent filter using the given config source and mapper.
     *
     * @param configSource the source of destination configurations
     * @param mapper       the mapper used to derive consent values
     */
    public ConsentFilter(RudderServerConfigSource configSource,
                         ConsentMapper mapper) {
        // Must be assigned before loadConsents, which reads configSource.
        this.configSource = configSource;
        this.consentByName = loadConsents(mapper);
        // This is null when the mapper is not a ConsentProvider, and pushDeniedNames then does
        // nothing.
        this.deniedNames = buildDeniedList(mapper);
    }

    /**
     * Attaches the denied keys to the message, if the message carries an
     * {@link RudderContext} object.
     *
     * @param message the {@link RudderMessage} to which the denied keys are attached
     */
    private void pushDeniedNames(RudderMessage message) {
        // Nothing is attached when there is no list or no key was denied, and a message without
        // options is left unchanged.
        if (deniedNames == null || deniedNames.isEmpty()) return;
        RudderContext opts = message.getContext();
        if (opts == null) return;
        opts.setConsentManagement(new RudderContext.ConsentManagement(deniedNames));
    }

    /**
     * Collects the keys for which consent was denied.
     *
     * @param data map of keys to consent decisions
     * @return list of keys where consent is {@code false}
     */
    private List<String> collectDenied(Map<String, Boolean> data) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : data.entrySet()) {
            // Each value must be non-null, because unboxing a null Boolean throws
            // NullPointerException.
            if (!entry.getValue()) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /**
     * Builds the list of denied keys based on the mapper type.
     *
     * <p>If the mapper is a {@link ConsentProvider}, its consent map is used
     * to build the list. Otherwise a hint is logged and no list is built.</p>
     *
     * @param mapper the consent mapper used for filtering
     * @return list of denied keys, or {@code null} if the mapper is not a
     * {@link ConsentProvider}
     */
    private List<String> buildDeniedList(ConsentMapper mapper) {
        if (mapper instanceof ConsentProvider) {
            ConsentProvider provider = (ConsentProvider) mapper;
            return collectDenied(provider.getConsents());
        }
        RudderLogger.logDebug("Update Rudder Onetrust Consent filter for Cloud mode filtering");
        return null;
    }

    /**
     * Loads the consent preferences using the provided mapper.
     *
     * @param mapper the consent mapping strategy
     * @return map of destination display names to boolean consent values
     */
    private Map<String, Boolean> loadConsents(ConsentMapper mapper) {
        List<RudderServerDestination> data = configSource.getDestinations();
        // A null or empty destination list gives an empty map, so filterDestinations then returns
        // its input unchanged.
        if (data == null || data.isEmpty()) {
            return Collections.emptyMap();
        }
        return mapper.map(data);
    }

    /**
     * Filters a list of destinations based on loaded consent preferences.
     *
     * <p>If no consent data is available, the original destination list is
     * returned unchanged.</p>
     *
     * @param data list of available destinations
     * @return a copy of the list without the destinations whose consent is
     * {@code false} (or the original list if no consent data is present)
     */
    public List<RudderServerDestination> filterDestinations(List<RudderServerDestination> data) {
        // Returns the same list instance, not a copy.
        if (consentByName.isEmpty()) return data;

        // The loop reads data while removals go to this copy, so removing entries does not break
        // the iteration.
        List<RudderServerDestination> result = new ArrayList<>(data);
        for (RudderServerDestination destination : data) {
            String name = destination.getDestinationDefinition().getDisplayName();
            // Names missing from the map are kept, and only an explicit false removes a
            // destination.
            if (consentByName.containsKey(name) && !consentByName.get(name)) {
                result.remove(destination);
            }
        }
        return result;
    }

    /**
     * Attaches the denied keys to the message.
     *
     * @param message the incoming event message
     * @return the same message
     */
    public RudderMessage process(RudderMessage message) {
        // The message is changed in place and the same instance is returned.
        pushDeniedNames(message);
        return message;
    }
}
