/*
 * Binds the fragment_trade_modify_screen_bottom_sheet layout, a LinearLayout root with an included
 * banner ad and four PreferenceView rows bound to preference_extend_sl, preference_extend_target,
 * preference_extend_time and preference_modify_entry. inflate builds the tree and calls bind. bind
 * wraps the banner include in a PartialBannerAdTemplateCardItemBinding before checking the four
 * rows. If any lookup fails, it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

/**
 * Unlike the ConstraintLayout bindings alongside it, this root is a LinearLayout, so getRoot and
 * the cast in bind use that type.
 */
public final class TradeModifyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included banner view; the banner view itself is not stored.
   */
  @NonNull
  public final PartialBannerAdTemplateCardItemBinding bannerAd;

  @NonNull
  public final PreferenceView preferenceExtendSl;

  @NonNull
  public final PreferenceView preferenceExtendTarget;

  @NonNull
  public final PreferenceView preferenceExtendTime;

  @NonNull
  public final PreferenceView preferenceModifyEntry;

  private TradeModifyBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBannerAdTemplateCardItemBinding bannerAd,
      @NonNull PreferenceView preferenceExtendSl,
      @NonNull PreferenceView preferenceExtendTarget,
      @NonNull PreferenceView preferenceExtendTime,
      @NonNull PreferenceView preferenceModifyEntry) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.preferenceExtendSl = preferenceExtendSl;
    this.preferenceExtendTarget = preferenceExtendTarget;
    this.preferenceExtendTime = preferenceExtendTime;
    this.preferenceModifyEntry = preferenceModifyEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeModifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind gets the layout root. Attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_modify_screen_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeModifyBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_ad_view;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested bind runs before the preference lookups, so the banner binding is built even
      // when a later row turns out to be missing and bind then throws.
      PartialBannerAdTemplateCardItemBinding binding_bannerAd = PartialBannerAdTemplateCardItemBinding.bind(bannerAd);

      id = R.id.preference_extend_sl;
      PreferenceView preferenceExtendSl = ViewBindings.findChildViewById(rootView, id);
      if (preferenceExtendSl == null) {
        break missingId;
      }

      id = R.id.preference_extend_target;
      PreferenceView preferenceExtendTarget = ViewBindings.findChildViewById(rootView, id);
      if (preferenceExtendTarget == null) {
        break missingId;
      }

      id = R.id.preference_extend_time;
      PreferenceView preferenceExtendTime = ViewBindings.findChildViewById(rootView, id);
      if (preferenceExtendTime == null) {
        break missingId;
      }

      id = R.id.preference_modify_entry;
      PreferenceView preferenceModifyEntry = ViewBindings.findChildViewById(rootView, id);
      if (preferenceModifyEntry == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new TradeModifyBottomSheetBinding((LinearLayout) rootView, binding_bannerAd,
          preferenceExtendSl, preferenceExtendTarget, preferenceExtendTime, preferenceModifyEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
