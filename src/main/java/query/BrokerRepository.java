package query;

/**
 * The user list presenter's broker slot. Nothing reads it, so it holds nothing.
 */
public class BrokerRepository {
}
