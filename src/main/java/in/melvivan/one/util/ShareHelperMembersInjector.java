/*
 * Writes a ShareHelper's imageUtils and toastHandler fields directly; setToaster fills the field
 * named toastHandler.
 */
package in.melvivan.one.util;

public final class ShareHelperMembersInjector {
    public static void setImageUtils(ShareHelper shareHelper, ImageUtilsV2 imageUtilsV2) {
        shareHelper.imageUtils = imageUtilsV2;
    }

    public static void setToaster(ShareHelper shareHelper, ToastHelper toastHelper) {
        shareHelper.toastHandler = toastHelper;
    }
}
