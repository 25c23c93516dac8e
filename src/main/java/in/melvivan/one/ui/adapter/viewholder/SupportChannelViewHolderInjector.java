/*
 * Static setters that fill SupportChannelViewHolder's context, PromptPostAction and ToastHelper
 * fields by direct assignment. Nothing validates the values or their order.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import app.presenter.PromptPostAction;

import in.melvivan.one.util.ToastHelper;

// Static setters for SupportChannelViewHolder's dependencies.
public final class SupportChannelViewHolderInjector {
  public static void setContext(SupportChannelViewHolder instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the PromptPostAction in promptPostAction.
   */
  public static void setPromptPostAction(SupportChannelViewHolder instance, PromptPostAction action) {
    instance.promptPostAction = action;
  }

  /**
   * The ToastHelper is stored as messageHelper.
   */
  public static void setMessageHelper(SupportChannelViewHolder instance, ToastHelper messageHelper) {
    instance.messageHelper = messageHelper;
  }
}
