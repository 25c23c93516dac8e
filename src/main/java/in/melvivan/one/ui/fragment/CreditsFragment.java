/*
 * Shows a pull-to-refresh, endlessly paged list of credit transactions and, on tap, a dialog with
 * one transaction's details, acting as the view for CreditsPresenter. Each time a view is created
 * the fragment attaches itself to the presenter and starts it, and loading begins in onResume: a
 * plain load on the first resume after onCreate, and a refresh on later ones. Scrolling near the
 * end of the list and swiping down also call loadCredits. The presenter reports back through
 * showProgress/hideProgress, notifyAdapterWithDiffResult, updateEmptyScreenView, showError and
 * resetRecyclerViewState. The instance is retained across configuration changes, so the adapter
 * and presenter outlive each recreated view hierarchy.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import app.presenter.CreditsPresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.CreditData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UserReferralActivity;
import in.melvivan.one.ui.adapter.viewholder.CreditItemViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;
import app.ui.adapter.CreditListAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class CreditsFragment extends BaseFragment
        implements IFragment, CreditListAdapter.CreditPresenterProvider,
        CreditsPresenter.CreditsView,
        CreditItemViewHolder.CreditCardListener{

    /**
     * Name reported to the fragment manager through getFragmentName.
     */
    private static final String FRAGMENT_NAME = "credits";
    private Unbinder mUnBinder;
    /**
     * Set only in onCreate and cleared on the first onResume. Because the instance is retained,
     * onCreate does not run again after rotation, so a recreated view takes the refresh path in
     * onResume.
     */
    private boolean mIsNewInstance = false;
    /**
     * Rebuilt in every onCreateView around that view's layout manager; resetRecyclerViewState
     * clears its paging counters.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Created once and kept for the fragment's lifetime, so loaded items survive view recreation.
     */
    private CreditListAdapter mCreditsAdapter;
    @BindView(R.id.layout_parent)
    FrameLayout mParentLayout;
    @BindView(R.id.recycler_view_fragment)
    RecyclerView mFragmentRecyclerView;
    @BindView(R.id.frame_item_info)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.image_item_info)
    ImageView mItemInfoImageView;
    @BindView(R.id.text_empty_title)
    TextView mEmptyTitleTextView;
    @BindView(R.id.text_empty_desc)
    TextView mEmptyDescTextView;
    @BindView(R.id.empty_button_action)
    MaterialButton mEmptyViewActionButton;

    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    /**
     * The detail dialog currently shown. Click handlers and lifecycle callbacks use it to dismiss
     * that dialog, and each card tap replaces it.
     */
    private AlertDialog mAlertDialog;
    @Inject
    CreditsPresenter mCreditsPresenter;
    @Inject
    AnalyticsTracker mAnalyticsTracker;
    @Inject
    CacheSharedPreferences mCacheSharedPreferences;
    @Inject
    ToastHelper mToastHandler;
    @Inject
    RxBus mRxEventBus;

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void setTitle(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection has to come before onCreateView, which uses the presenter and the other
        // injected fields.
        injector().inject(this);
        // Retaining the instance keeps the presenter, adapter and flag across configuration
        // changes; only the views are rebuilt.
        setRetainInstance(true);
        mIsNewInstance = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // Binding must come before any bound view field is used below; the unbinder is released in
        // onDestroyView.
        mUnBinder = ButterKnife.bind(this, view);
        // The presenter gets this fragment as its view and is started before the list widgets are
        // set up; data loading itself is triggered later from onResume.
        mCreditsPresenter.attachView(this);
        mCreditsPresenter.start();
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(requireContext());
        mFragmentRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is reused when it already exists, so a rebuilt view shows the items already
        // loaded. This fragment is passed both as the presenter provider and as the card click
        // listener.
        if (mCreditsAdapter == null) {
            mCreditsAdapter = new CreditListAdapter(injector(), this, this);
        }
        // A freshly inflated RecyclerView has no adapter, so the retained one is attached to it
        // here.
        if (mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mCreditsAdapter);
        }
        // A new listener per view, tied to the new layout manager, because the previous listener
        // belonged to the discarded RecyclerView.
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(linearLayoutManager) {
            // Fetches the next page once the list is scrolled towards its end
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The next page is requested only when the presenter's canLoad check passes. Flag
                // pairs across the file: (true, false) from scrolling, (false, true) from swipe
                // and later resumes, (false, false) on the first resume.
                if (mCreditsPresenter.canLoad(2)) {
                    mCreditsPresenter.loadCredits(true, false);
                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // The spinner background comes from the theme attribute, and the spinner cycles through
        // the three listed colors.
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireContext(), R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue,
                R.color.google_red,
                R.color.google_green);
        // Swiping makes the same refresh call as a later resume. The spinner stays visible until
        // the presenter calls hideProgress.
        mSwipeRefreshContainer.setOnRefreshListener(() -> mCreditsPresenter.loadCredits(false, true));
        return view;
    }

    /**
     * Builds and shows a new detail dialog on every tap. The credit type decides which text is
     * filled in and which optional table rows are shown.
     */
    @Override
    public void onCreditCardClick(CreditData creditData, int position) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder alert = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle);
        View layout_dialog = requireActivity().getLayoutInflater().inflate(R.layout.dialog_credit_info, null);
        alert.setTitle(getString(R.string.dialog_title_transaction_details));
        alert.setCancelable(true);
        alert.setView(layout_dialog);

        // Day without a leading zero, short month name, and 12-hour time with an AM/PM marker, in
        // the device locale.
        SimpleDateFormat df = new SimpleDateFormat("d MMM, h:mm a", Locale.getDefault());
        //what to show
        TextView creditTypeText = layout_dialog.findViewById(R.id.text_credit_name);
        TextView creditValueText = layout_dialog.findViewById(R.id.text_credit_amount);
        TextView dateText = layout_dialog.findViewById(R.id.text_time_stamp);
        //referral credit
        TableRow row_referral_service_name = layout_dialog.findViewById(R.id.row_referral_service_name);
        TextView service_name_text      = layout_dialog.findViewById(R.id.text_service_name);
        TableRow row_referral_service_creator = layout_dialog.findViewById(R.id.row_referral_service_creator);
        TextView publisher_name_text    = layout_dialog.findViewById(R.id.text_service_author);
        TableRow row_referral_service_plan = layout_dialog.findViewById(R.id.row_referral_service_plan);
        TextView plan_amount_text        = layout_dialog.findViewById(R.id.text_plan_amount);
        // txn details
        TableRow row_amount = layout_dialog.findViewById(R.id.row_amount);
        TextView txnTypeDescText = layout_dialog.findViewById(R.id.text_credit_amount_type);
        TextView creditAmountValueText = layout_dialog.findViewById(R.id.text_amount);
        TableRow row_txn_status = layout_dialog.findViewById(R.id.row_txn_status);
        TextView txnStatusText         = layout_dialog.findViewById(R.id.text_txn_status);
        TableRow row_upi_id = layout_dialog.findViewById(R.id.row_upi_id);
        TextView upiIdText         = layout_dialog.findViewById(R.id.text_upi_id);
        TextView txnIdText         = layout_dialog.findViewById(R.id.text_order_id);
        TableRow row_referral_user_name  = layout_dialog.findViewById(R.id.row_referral_user_name);
        TextView row_referral_user_name_title = layout_dialog.findViewById(R.id.text_referral_user_name_title);
        TextView referral_user_name_text  = layout_dialog.findViewById(R.id.text_referral_user_name);

        // Each case fills its own fields and shows or hides the optional rows. A row a case does
        // not touch keeps the visibility it has in the inflated layout. The default case only sets
        // the tint, so every row keeps its layout visibility and its text stays unset.
        switch (creditData.getType()){
            //1	referral credit     --
            case 1:
                creditTypeText.setText(requireContext().getString(R.string.label_referral_credit));
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_active));
                service_name_text.setText(creditData.getPubLabel());
                publisher_name_text.setText(creditData.getReferentDisplayName());
                plan_amount_text.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getPlanFullPrice()));
                txnTypeDescText.setText(getString(R.string.label_referral_amount));
                creditAmountValueText.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getBalance()));
                creditAmountValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_active));
                // order id
                txnIdText.setText(creditData.getTxnId());
                // Service name, creator, plan and amount are shown for a referral credit; status,
                // UPI id and referred-user rows are hidden.
                ViewHelper.showViews(row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_amount);
                ViewHelper.hideViews(row_txn_status, row_upi_id, row_referral_user_name);
                break;
            //11	redemption - purchase   //-
            case 11:
                creditTypeText.setText(requireContext().getString(R.string.label_redemption_purchase));
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_expired));
                // Every optional row is hidden, so only the header fields and rows the switch
                // never toggles remain.
                ViewHelper.hideViews(row_txn_status, row_upi_id, row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_amount, row_referral_user_name);
                break;

            //2	new user credit         --
            case 2:
                creditTypeText.setText(requireContext().getString(R.string.label_gift_credit));
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_active));
                ViewHelper.hideViews(row_txn_status, row_upi_id, row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_amount, row_referral_user_name);
                break;

            //17	referral credit - reversed --
            case 17:
                // Same layout and fields as the referral credit above, but with the expired tint
                // on both amounts.
                creditTypeText.setText(requireContext().getString(R.string.label_referral_reversed));
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_expired));
                service_name_text.setText(creditData.getPubLabel());
                publisher_name_text.setText(creditData.getReferentDisplayName());
                plan_amount_text.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getPlanFullPrice()));
                txnTypeDescText.setText(getString(R.string.label_referral_amount));
                creditAmountValueText.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getBalance()));
                creditAmountValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_expired));
                // order id
                txnIdText.setText(creditData.getTxnId());
                ViewHelper.showViews(row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_amount);
                ViewHelper.hideViews(row_txn_status, row_upi_id, row_referral_user_name);
                break;

            //7	referral incentive          --
            //8	referral bonus              --
            case 7:
            case 8:
                // Types 7 and 8 share one layout; only the heading text and the label of the
                // referral-name row differ.
                if(creditData.getType() == 7){
                    creditTypeText.setText(requireContext().getString(R.string.label_referral_incentive));
                    row_referral_user_name_title.setText(getString(R.string.label_referral_name));
                }else{
                    creditTypeText.setText(requireContext().getString(R.string.label_referral_bonus));
                    row_referral_user_name_title.setText(getString(R.string.label_referer_name));
                }
                referral_user_name_text.setText(creditData.getReferentDisplayName());
                txnTypeDescText.setText(getString(R.string.label_referral_amount));
                creditAmountValueText.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getBalance()));
                creditAmountValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_active));
                // order id
                txnIdText.setText(creditData.getTxnId());
                ViewHelper.showViews(row_referral_user_name, row_amount);
                ViewHelper.hideViews(row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_txn_status, row_upi_id);
                break;

            //13	redemption - bank.      --
            case 13:
                // Bank redemption is the only case that shows the status and UPI rows.
                creditTypeText.setText(requireContext().getString(R.string.label_redemption_bank));
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_expired));
                // status
                txnStatusText.setText(Constants.CreditStatus.getDisplayName(creditData.getTxnStatus()));
                // amount section
                txnTypeDescText.setText(getString(R.string.label_redeem_credits));
                creditAmountValueText.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getTxnAmount()));
                creditAmountValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_expired));

                // upi
                upiIdText.setText(!TextUtils.isEmpty(creditData.getNote()) ? creditData.getNote() : requireContext().getString(R.string.sample_undefined));
                // order id
                txnIdText.setText(creditData.getTxnId());
                ViewHelper.showViews(row_txn_status, row_upi_id, row_amount);
                ViewHelper.hideViews(row_referral_service_name, row_referral_service_creator, row_referral_service_plan, row_referral_user_name);
                break;
            default:
                creditValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_primary));
                break;
        }
        // The header amount always comes from getBalance, whatever the type. For a bank redemption
        // the amount row shows getTxnAmount instead, so the two figures can differ.
        creditValueText.setText(requireContext().getString(R.string.label_amount_in_inr_float, creditData.getBalance()));
        dateText.setText(df.format(creditData.getDate().getTime()));
        // These listeners are set for every type, even when their rows are hidden. The null check
        // is needed because mAlertDialog is assigned only after the listeners are set, and
        // onDestroyView sets it to null.
        service_name_text.setOnClickListener(view -> {
            startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), 0, creditData.getPubName(), 11));
            if (mAlertDialog != null){
                mAlertDialog.dismiss();
            }
        });
        publisher_name_text.setOnClickListener(view -> {
            startActivity(UserProfileActivity.newIntent(requireContext(), null, creditData.getReferentUsername(), null) );
            if (mAlertDialog != null){
                mAlertDialog.dismiss();
            }
        });
        referral_user_name_text.setOnClickListener(view -> {
            startActivity(UserProfileActivity.newIntent(requireContext(), null, creditData.getReferentUsername(), null) );
            if (mAlertDialog != null){
                mAlertDialog.dismiss();
            }
        });
        // OK only closes the dialog; it changes no data.
        alert.setPositiveButton(getString(R.string.label_button_ok),
                (dialog, which) -> dialog.dismiss());
        // The reference is kept so lifecycle callbacks and the row click handlers can dismiss this
        // dialog; any earlier reference is replaced.
        mAlertDialog = alert.create();
        mAlertDialog.show();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down and the dialog dismissed before the fragment is destroyed.
        // onDestroyView also dismisses the dialog, so no dialog window outlives its activity.
        mCreditsPresenter.detachView();
        if(mAlertDialog != null) mAlertDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and its reference cleared before the views go away. After
        // unbind, the bound view fields are null until the next onCreateView.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        super.onDestroyView();
        // The null check covers a view that was never created, in which case no unbinder was set.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume after onCreate loads normally. Later resumes, such as returning from
        // another screen or after a rotation, refresh instead.
        if(mIsNewInstance){
            mIsNewInstance = false;
            mCreditsPresenter.loadCredits(false, false);
        }else {
            mCreditsPresenter.loadCredits(false, true);
        }

        // A screen view is recorded on every resume, not only the first.
        mAnalyticsTracker.trackScreenViewBundle("credits_list", "sv_credits_list", this.requireActivity().getLocalClassName(), AnalyticsTracker.emptyBundle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into the bundle; restoreState is called on the way
        // back in only when a saved bundle exists.
        mCreditsPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && mCreditsPresenter != null) {
            mCreditsPresenter.restoreState();
        }
    }

    @Override
    public void restore(){

    }

    @Override
    public void updateCreditBalance() {
        // The balance is refreshed only when the host is CreditsActivity; any other host ignores
        // the call.
        if(requireActivity() instanceof CreditsActivity){
            ((CreditsActivity) requireActivity()).updateCreditBalance();
        }
    }

    @Override
    public void updateEmptyScreenView(boolean isEmpty) {
        // For a non-empty list the info frame is hidden. For an empty list it is filled with the
        // credits image, texts and a button that opens the referral screen.
        if(!isEmpty) {
            mItemInfoFrame.setVisibility(View.GONE);
            return;
        }
        mItemInfoImageView.setImageResource(R.drawable.ic_empty_credits_80dp);
        mEmptyTitleTextView.setText(requireContext().getString(R.string.label_title_empty_credits));
        mEmptyDescTextView.setText(requireContext().getString(R.string.label_desc_empty_credits));
        mEmptyViewActionButton.setText(getString(R.string.label_button_empty_credits));
        ViewHelper.showViews(mItemInfoFrame, mEmptyViewActionButton);
    }

    /**
     * Takes no arguments; all data comes from the injected presenter.
     */
    public static CreditsFragment newInstance() {
        CreditsFragment fragment = new CreditsFragment();
        return fragment;
    }

    @Override
    public void dispose() {
        // Clears the presenter's subscriptions but leaves it attached, unlike onDestroy, which
        // detaches it.
        mCreditsPresenter.clearDisposables();
    }

    @Override
    public CreditsPresenter getPresenter() { return mCreditsPresenter; }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // The diff is computed elsewhere and applied here, so the adapter gets item-level change
        // notifications instead of a full reload.
        diffResult.dispatchUpdatesTo(mCreditsAdapter);
    }

    @OnClick(R.id.empty_button_action)
    public void onEmptyScreenActionClick() {
        startActivity(UserReferralActivity.createIntent(requireActivity()));
    }

    @Override
    public void resetRecyclerViewState(){
        // Resets the scroll listener's paging state so that end-of-list loading starts over.
        mEndlessRecyclerViewScrollListener.reset();
    }

    @Override
    public void showError(ErrorResponse errorModel) {
        // Errors are shown as toasts by the injected helper.
        mToastHandler.handleResponse(errorModel);
    }

    @Override
    public void showProgress() {
        // The swipe spinner also serves as the loading indicator for loads that do not come from a
        // swipe.
        mSwipeRefreshContainer.setRefreshing(true);
    }
}
