/*
 * Binds the premium payment gateway screen, a ConstraintLayout root with twenty-two public child
 * references. Four of them are nested bindings: RootViewBinding, PortfolioSummaryBinding,
 * AdsStatsBinding and PlansCardBinding. inflate creates the tree and passes its root to bind. bind
 * resolves every id in one fixed order and either returns a fully populated binding or throws an
 * exception naming the first absent id. Callers read the public final fields directly, and the
 * binding holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremiumPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBottomSubscribe;

  @NonNull
  public final MaterialCardView containerContactUs;

  @NonNull
  public final MaterialCardView containerPremiumBenefits;

  /**
   * Holds the view with id divider wrapped in a RootViewBinding rather than the raw View.
   */
  @NonNull
  public final RootViewBinding divider;

  /**
   * A ConstraintLayout Group is looked up like any drawn child, so it must exist under the root
   * for bind to succeed.
   */
  @NonNull
  public final Group groupBottomSubscribe;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final PortfolioSummaryBinding includePremiumBenefits;

  @NonNull
  public final AdsStatsBinding includePremiumBenefitsCount;

  @NonNull
  public final PlansCardBinding includePremiumHeader;

  @NonNull
  public final LinearLayout linearLayoutFaqs;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final AppCompatTextView textHeaderFaqs;

  @NonNull
  public final AppCompatTextView textPremiumHeaderTitle;

  /**
   * The text fields are not all one class: textSeeMore is a MaterialTextView, while the others are
   * AppCompatTextView. Each cast in bind must match the layout's actual class.
   */
  @NonNull
  public final MaterialTextView textSeeMore;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textStatusValue;

  @NonNull
  public final AppCompatTextView textSubscribeWarning;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so bind only checks that it exists and applies no subclass cast.
   */
  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewHeaderBg;

  /**
   * Takes the twenty-two child references in the same order bind resolves them. Only bind calls
   * it, after all lookups succeed.
   */
  private PremiumPaymentGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBottomSubscribe,
      @NonNull MaterialCardView containerContactUs,
      @NonNull MaterialCardView containerPremiumBenefits, @NonNull RootViewBinding divider,
      @NonNull Group groupBottomSubscribe, @NonNull Group groupStatus,
      @NonNull AppCompatImageView imageHeader,
      @NonNull PortfolioSummaryBinding includePremiumBenefits,
      @NonNull AdsStatsBinding includePremiumBenefitsCount,
      @NonNull PlansCardBinding includePremiumHeader, @NonNull LinearLayout linearLayoutFaqs,
      @NonNull ScrollView scrollview, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull AppCompatTextView textHeaderFaqs, @NonNull AppCompatTextView textPremiumHeaderTitle,
      @NonNull MaterialTextView textSeeMore, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textStatusValue, @NonNull AppCompatTextView textSubscribeWarning,
      @NonNull Toolbar toolbar, @NonNull View viewAnchor, @NonNull View viewHeaderBg) {
    this.rootView = rootView;
    this.buttonBottomSubscribe = buttonBottomSubscribe;
    this.containerContactUs = containerContactUs;
    this.containerPremiumBenefits = containerPremiumBenefits;
    this.divider = divider;
    this.groupBottomSubscribe = groupBottomSubscribe;
    this.groupStatus = groupStatus;
    this.imageHeader = imageHeader;
    this.includePremiumBenefits = includePremiumBenefits;
    this.includePremiumBenefitsCount = includePremiumBenefitsCount;
    this.includePremiumHeader = includePremiumHeader;
    this.linearLayoutFaqs = linearLayoutFaqs;
    this.scrollview = scrollview;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.textHeaderFaqs = textHeaderFaqs;
    this.textPremiumHeaderTitle = textPremiumHeaderTitle;
    this.textSeeMore = textSeeMore;
    this.textStatus = textStatus;
    this.textStatusValue = textStatusValue;
    this.textSubscribeWarning = textSubscribeWarning;
    this.toolbar = toolbar;
    this.viewAnchor = viewAnchor;
    this.viewHeaderBg = viewHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, with the parent used only for
    // layout params. The manual addView then attaches it, and that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premium_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPaymentGatewayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every break jumps past the return to the throw below, with id holding the lookup that
    // failed. For example, if both text_see_more and toolbar are missing, the break at
    // text_see_more fires first and only that resource is named. toolbar is never looked up.
    missingId: {
      id = R.id.button_bottom_subscribe;
      // A view that exists under this id but has another class fails the cast with a
      // ClassCastException, not the missing-view error. The same applies to every typed lookup
      // below.
      MaterialButton buttonBottomSubscribe = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSubscribe == null) {
        break missingId;
      }

      id = R.id.container_contact_us;
      MaterialCardView containerContactUs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (containerContactUs == null) {
        break missingId;
      }

      id = R.id.container_premium_benefits;
      MaterialCardView containerPremiumBenefits = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumBenefits == null) {
        break missingId;
      }

      // This view is fetched untyped and handed to RootViewBinding.bind, which produces the object
      // stored in the divider field. Any exception from that nested bind propagates immediately,
      // before any later id is checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.group_bottom_subscribe;
      Group groupBottomSubscribe = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBottomSubscribe == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // The three includes are resolved in the order benefits, benefits count, header. Each nested
      // bind runs right after its own lookup, so a failure inside one include stops the process
      // before later ids are reached.
      id = R.id.include_premium_benefits;
      View includePremiumBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumBenefits == null) {
        break missingId;
      }
      PortfolioSummaryBinding binding_includePremiumBenefits = PortfolioSummaryBinding.bind(includePremiumBenefits);

      id = R.id.include_premium_benefits_count;
      View includePremiumBenefitsCount = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumBenefitsCount == null) {
        break missingId;
      }
      AdsStatsBinding binding_includePremiumBenefitsCount = AdsStatsBinding.bind(includePremiumBenefitsCount);

      id = R.id.include_premium_header;
      View includePremiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumHeader == null) {
        break missingId;
      }
      PlansCardBinding binding_includePremiumHeader = PlansCardBinding.bind(includePremiumHeader);

      id = R.id.linear_layout_faqs;
      LinearLayout linearLayoutFaqs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaqs == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.text_header_faqs;
      AppCompatTextView textHeaderFaqs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeaderFaqs == null) {
        break missingId;
      }

      id = R.id.text_premium_header_title;
      AppCompatTextView textPremiumHeaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPremiumHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_see_more;
      MaterialTextView textSeeMore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeeMore == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_value;
      AppCompatTextView textStatusValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatusValue == null) {
        break missingId;
      }

      id = R.id.text_subscribe_warning;
      AppCompatTextView textSubscribeWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubscribeWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewAnchor and viewHeaderBg stay plain Views, so no cast can fail for them and only their
      // absence throws.
      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_header_bg;
      View viewHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBg == null) {
        break missingId;
      }

      // Reaching this return means all twenty-two lookups succeeded. The root cast to
      // ConstraintLayout is the last check and throws ClassCastException for any other root type.
      return new PremiumPaymentGatewayBinding((ConstraintLayout) rootView, buttonBottomSubscribe,
          containerContactUs, containerPremiumBenefits, binding_divider, groupBottomSubscribe,
          groupStatus, imageHeader, binding_includePremiumBenefits,
          binding_includePremiumBenefitsCount, binding_includePremiumHeader, linearLayoutFaqs,
          scrollview, swipeRefreshContainer, textHeaderFaqs, textPremiumHeaderTitle, textSeeMore,
          textStatus, textStatusValue, textSubscribeWarning, toolbar, viewAnchor, viewHeaderBg);
    }
    // Resolves the id captured at the failing break into its resource name, so the exception
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
