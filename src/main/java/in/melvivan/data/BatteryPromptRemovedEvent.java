/*
 * Event sent when the battery-optimisation prompt has been dismissed; it carries nothing.
 */
package in.melvivan.data;

public class BatteryPromptRemovedEvent {
}
