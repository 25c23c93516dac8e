/*
 * Sealed root type for the config classes, so every subclass must sit in this package.
 */
package app.config2

sealed class ConfigBase
