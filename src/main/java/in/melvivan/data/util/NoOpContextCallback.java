package in.melvivan.data.util;

/**
 * The ContextCallback that does nothing, AppConstants.DEFAULT_CONVERTER.
 */
public class NoOpContextCallback implements ContextCallback {
}
