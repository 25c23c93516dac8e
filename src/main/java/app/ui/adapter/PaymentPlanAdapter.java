/*
 * Shows payment plan choices in a RecyclerView, with an optional referral prompt first and a
 * payment button last. The injected PaymentPlanState owns all the data; the constructor registers
 * the adapter as its view, and notifyAdapter rebinds every row. getItemViewType derives a row kind
 * from the presenter's state, onCreateViewHolder maps that kind to a holder class, and
 * onBindViewHolder fills each holder according to its class.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PaymentPlanState;

import app.binding.EmptyViewItemBinding;

import fragmentinjection.Injector;

import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PaymentButtonViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaymentPlanViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ReferralDiscountPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;

public class PaymentPlanAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder>
        implements PaymentPlanState.PaymentPlanView {

    /**
     * Click callbacks handed to the plan and button holders.
     */
    public interface PaymentListener {

        void onCardClicked(PlanData data, int position);

        void onPaymentButtonClick();

        void onAddGSTClick();

        void onRemoveGSTClick();

        void onApplyCodeClick();

        void onRemoveCouponClick();

    }

    Context context;

    PaymentPlanState presenter;

    CacheSharedPreferences cacheStore;

    private PaymentListener listener;

    public PaymentPlanAdapter(Injector sharedInjector, PaymentListener listener) {
        super(sharedInjector);
        // inject must fill presenter, cacheStore and context here: presenter is used on the next
        // line, and context when holders are inflated.
        sharedInjector.inject(this);
        presenter.setView(this);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Plan rows are only shown while the presenter reports view type 500
        if (presenter.getViewType() != 500) {
            return 0;
        } else {
            if (position == 0 && presenter.hasHeader()) {
                return 3;
            }
            if (position == presenter.getItemCount() - 1) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class, not by view type, and spacer holders are left unbound.
        // Plan rows receive the adapter position unchanged, so it counts the header row.
        if (holder instanceof PaymentPlanViewHolder) {
            ((PaymentPlanViewHolder) holder)
                    .getAction()
                    .withPlanQuantity(presenter.getPlan(position), presenter.getSelectedPosition())
                    .dispatch();
        } else if (holder instanceof PaymentButtonViewHolder) {
            ((PaymentButtonViewHolder) holder).bind(
                    presenter.getSelectedAmount(),
                    cacheStore.getGstin(),
                    presenter.getPageCount(),
                    presenter.getSelectedPosition(),
                    presenter.getCurrency());
        } else if (holder instanceof ReferralDiscountPromptViewHolder) {
            ((ReferralDiscountPromptViewHolder) holder).bindPrompt(presenter.getCurrency(),
                    presenter.getTotal(),
                    presenter.getDuration());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases mirror the numbers from getItemViewType. Plan, button and prompt rows inflate
        // from the injected context, while the spacer uses the parent's context.
        switch (viewType) {
            case 1 :
                return new PaymentPlanViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.partial_item_payment_plan,
                                parent,
                                false),
                        createAdapterComponent(),
                        listener);
            case 2:
                return new PaymentButtonViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.partial_item_payment_button,
                                parent,
                                false),
                        listener);
            case 3:
                return new ReferralDiscountPromptViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.partial_referral_discount_prompt,
                                parent,
                                false));
            default:
                return new SpacerViewHolder(EmptyViewItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    public PaymentPlanState getPresenter() {
        return presenter;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }
}
