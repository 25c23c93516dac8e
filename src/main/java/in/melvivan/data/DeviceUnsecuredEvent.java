/*
 * Declares no members, so an instance conveys nothing beyond its type.
 */
package in.melvivan.data;

public class DeviceUnsecuredEvent {
}
