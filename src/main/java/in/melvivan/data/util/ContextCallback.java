package in.melvivan.data.util;

/**
 * Callback type of AppConstants.DEFAULT_CONVERTER; nothing calls it yet.
 */
public interface ContextCallback {
}
