/*
 * Event sent when the device no longer passes the security check; it carries nothing.
 */
package in.melvivan.data;

public class DeviceSecurityEvent {
}
