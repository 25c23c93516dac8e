/*
 * Static helpers that each write one collaborator (a SocketHandler, an ImageUtilsV2 or a
 * ShareHelper) straight into the matching field of a PaperTradeDetailsFragment, replacing its
 * previous value. Because they assign fields directly, those fields must be visible from this
 * package.
 */
package in.melvivan.one.ui.adapter.viewholder.paper_trade;

import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;

public final class PaperTradeFieldSetters {

    public static void setSocketHandler(PaperTradeDetailsFragment fragment, SocketHandler socketHandler) {
        fragment.mSocketHandler = socketHandler;
    }

    public static void setImageUtilsV2(PaperTradeDetailsFragment fragment, ImageUtilsV2 imageUtilsV2) {
        fragment.mImageUtilsV2 = imageUtilsV2;
    }

    public static void setShareUtils(PaperTradeDetailsFragment fragment, ShareHelper shareUtils) {
        fragment.mShareUtils = shareUtils;
    }
}
