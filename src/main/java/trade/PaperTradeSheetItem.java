package trade;

/**
 * A screen that the paper-trade sheet can be opened from. CreatePostActivity is one; nothing in
 * the app calls a member through this type.
 */
public interface PaperTradeSheetItem {
}
