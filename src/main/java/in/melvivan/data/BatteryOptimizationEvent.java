/*
 * The battery-optimisation state changed for a pub's feed.
 */
package in.melvivan.data;

public class BatteryOptimizationEvent {

    private final int pubId;

    public BatteryOptimizationEvent(int pubId) {
        this.pubId = pubId;
    }

    public int getPubId() {
        return pubId;
    }
}
