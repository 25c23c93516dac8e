/*
 * Shows one purchasable plan in a list and reports taps on it. The constructor binds the views,
 * gets a PlanPurchaseAction by injection and registers itself as that action's listener. When
 * onPlanPurchase is called, the holder draws the plan's name, price and duration and keeps the
 * plan, so a tap can send it to the PaymentListener together with the row position. A row is
 * highlighted when the position passed in equals the holder's own adapter position.
 */
package in.melvivan.one.ui.adapter.viewholder;

import app.viewholderscope.ViewHolderComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import app.presenter.PlanPurchaseAction;

import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.view.TypeFaceTextView;

import app.ui.adapter.PaymentPlanAdapter;

public class PaymentPlanViewHolder extends RecyclerView.ViewHolder implements
    PlanPurchaseAction.PlanPurchaseListener, View.OnClickListener {

  @BindView(R.id.text_plan_name)
  TextView mPlanNameTextView;

  @BindView(R.id.text_plan_duration)
  TextView mPlanDurationTextView;

  @BindView(R.id.text_plan_original_price)
  TypeFaceTextView mPlanOriginalPriceTextView;

  @BindView(R.id.container_plan)
  LinearLayout mPlanContainer;

  @Inject
  PlanPurchaseAction action;

  private final PaymentPlanAdapter.PaymentListener listener;
  /**
   * Stays null until the first onPlanPurchase call, and onClick sends whatever is held here.
   */
  private PlanData plan;

  public PaymentPlanViewHolder(View itemView,
      ViewHolderComponent viewHolderComponent, PaymentPlanAdapter.PaymentListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Injection must come before setListener, since action stays null until this call fills it.
    viewHolderComponent.inject(this);
    action.setListener(this);
    this.listener = listener;
    itemView.setOnClickListener(this);
  }

  /**
   * The common lengths 7, 30, 90, 180 and 365 get fixed labels. Any other count uses a plural
   * string: business days when interval is 1, plain days otherwise. For example, 45 days with
   * interval 1 gives num_plan_business_days with quantity 45 and 45 as the format argument.
   */
  private String formatDuration(int durationDays, int interval) {
    switch (durationDays) {
      case 7:
        return mPlanDurationTextView.getContext().getResources()
            .getString(R.string.label_duration_1_week);
      case 30:
        return mPlanDurationTextView.getContext().getResources()
            .getString(R.string.label_duration_1_month);
      case 90:
        return mPlanDurationTextView.getContext().getResources()
            .getString(R.string.label_duration_3_months);
      case 180:
        return mPlanDurationTextView.getContext().getResources()
            .getString(R.string.label_duration_6_months);
      case 365:
        return mPlanDurationTextView.getContext().getResources()
            .getString(R.string.label_duration_1_year);
      default:
        return mPlanDurationTextView.getContext().getResources()
            .getQuantityString(interval == 1 ? R.plurals.num_plan_business_days : R.plurals.num_plan_days,
                durationDays, durationDays);
    }
  }

  @Override
  public void onPlanPurchase(PlanData plan, int highlightedPosition) {
    this.plan = plan;
    mPlanNameTextView.setText(mPlanNameTextView.getContext().getResources()
        .getString(R.string.label_plan_info, plan.getCurrency()));
    // isHighlighted picks the colour of the main price segment in both branches and the outline
    // drawable set at the end.
    boolean isHighlighted = highlightedPosition == getAdapterPosition();
    // With a positive referral discount, the price line has three segments: the off-percentage
    // label, the rate followed by a space, and the amount with strikethrough. Otherwise only the
    // amount is shown, at the larger sub-header size.
    if (plan.getRefDiscount() > 0) {
      mPlanOriginalPriceTextView.clear();
      mPlanOriginalPriceTextView.addSegment(new TypeFaceTextView.StyledSegment.StyledSegmentBuilder(
          mPlanOriginalPriceTextView.getResources()
              .getString(R.string.label_num_discount_off, plan.getRefOffPct()))
          .withColor(ContextCompat
              .getColor(mPlanOriginalPriceTextView.getContext(), R.color.color_accent_secondary))
          .withTextSize((int) mPlanOriginalPriceTextView.getResources()
              .getDimension(R.dimen.fp_font_size_body)).build());
      mPlanOriginalPriceTextView.addSegment(
          new TypeFaceTextView.StyledSegment.StyledSegmentBuilder(NumberUtils.formatCurrencyOrZero(plan.getRate()) + " ")
              .withColor(ContextCompat
                  .getColor(mPlanOriginalPriceTextView.getContext(),
                      isHighlighted ? R.color.color_accent : R.color.color_text_primary))
              .withTextSize((int) mPlanOriginalPriceTextView.getResources()
                  .getDimension(R.dimen.fp_font_size_sub_header)).build());
      mPlanOriginalPriceTextView.addSegment(new TypeFaceTextView.StyledSegment.StyledSegmentBuilder(
          NumberUtils.formatCurrencyOrZero(plan.getAmount()))
          .withColor(ContextCompat
              .getColor(mPlanOriginalPriceTextView.getContext(), R.color.color_text_secondary))
          .withTextSize((int) mPlanOriginalPriceTextView.getResources()
              .getDimension(R.dimen.fp_font_size_body)).withStrikethrough().build());
      mPlanOriginalPriceTextView.render();
    } else {
      mPlanOriginalPriceTextView.clear();
      mPlanOriginalPriceTextView.addSegment(new TypeFaceTextView.StyledSegment.StyledSegmentBuilder(
          NumberUtils.formatCurrencyOrZero(plan.getAmount()))
          .withColor(ContextCompat
              .getColor(mPlanOriginalPriceTextView.getContext(), isHighlighted ? R.color.color_accent : R.color.color_text_secondary))
          .withTextSize((int) mPlanOriginalPriceTextView.getResources()
              .getDimension(R.dimen.fp_font_size_sub_header)).build());
      mPlanOriginalPriceTextView.render();
    }
    // A sort order of 7 hides the duration line. For any other value, duration type 11 shows the
    // lifetime label, and every other type shows a length from formatDuration, with getPlanLimit
    // passed as the interval.
    if (plan.getSortOrder() != 7) {
      mPlanDurationTextView.setVisibility(View.VISIBLE);
      mPlanDurationTextView.setText(mPlanDurationTextView.getContext().getResources()
              .getString(R.string.label_plan_duration_info,
                  plan.getDurationType() == 11 ? mPlanDurationTextView.getResources().getString(R.string.label_duration_life_time)
                          : formatDuration(plan.getDurationDays(), plan.getPlanLimit())));
    } else {
      mPlanDurationTextView.setVisibility(View.GONE);
    }
    mPlanContainer.setBackground(ContextCompat.getDrawable(mPlanContainer.getContext(), isHighlighted ? R.drawable.bg_rounded_color_blue_outline_12dp : R.drawable.bg_rounded_color_grey_outline_12dp));
  }

  /**
   * Gives callers the injected action, which this holder registered itself with as listener.
   */
  public PlanPurchaseAction getAction() {
    return action;
  }

  /**
   * listener is called with no null check. A tap before onPlanPurchase has run sends a null plan,
   * and the position is -1 if the holder is no longer placed.
   */
  @Override
  public void onClick(View view) {
    listener.onCardClicked(plan, getAdapterPosition());
  }
}
