/*
 * Exposes a configuration value as a string paired with an integer priority.
 */
package app.config;

public interface ConfigValue {
    String getValue();

    int getPriority();
}
