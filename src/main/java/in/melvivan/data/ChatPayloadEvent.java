/*
 * Event asking the chat list to reload; it carries nothing.
 */
package in.melvivan.data;

public class ChatPayloadEvent {
}
