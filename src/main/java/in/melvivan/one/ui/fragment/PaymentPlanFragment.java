/*
 * Shows one channel's subscription plans in a pull-to-refresh list and drives a purchase from it.
 * The injected presenter loads the plans and calls back into this view, which hands the data to
 * the adapter's own presenter; that presenter holds the plan selection. Tapping a card and then
 * the pay button records analytics and branches on the plan's sort order: it starts a trial
 * request, opens a disclaimer screen whose result starts payment, or shows an error snackbar.
 * Coupon and GST codes typed into an input dialog go back to the presenter. A set of lifecycle and
 * visibility flags decides when a screen-view event is sent.
 */
package in.melvivan.one.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import app.presenter.SubscriptionPlanPresenter;

import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.api.model.PlanDataWrapper;
import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.DisclaimerActivity;
import in.melvivan.one.ui.PaymentResultActivity;
import in.melvivan.one.ui.PaymentsActivity;
import app.ui.adapter.PaymentPlanAdapter;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import app.ui.ThemeAttrs;

import logging.Logger;


/**
 * Serves as both the presenter's view and the adapter's listener, so callbacks from the presenter
 * and from the plan list both arrive here.
 */
public class PaymentPlanFragment
    extends BaseFragment
    implements
    IFragment,
    SubscriptionPlanPresenter.SubscriptionPlanView,
    PaymentPlanAdapter.PaymentListener {

  private static final String FRAGMENT_NAME = "plan";
  /**
   * Request code for the disclaimer screen; onActivityResult acts only on results that carry this
   * code.
   */
  private static final int REQUEST_DISCLAIMER_AGREE = 5;
  /**
   * Dialog type constants for openDialog, which treats 1 as a coupon and any other value as GST.
   */
  private static final int DIALOG_TYPE_ADD_COUPON = 1;
  private static final int DIALOG_TYPE_ADD_GST = 2;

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

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  @BindView(R.id.swipe_refresh_container)
  SwipeRefreshLayout mSwipeRefreshContainer;

  @Inject
  SubscriptionPlanPresenter mPaymentPlanPresenter;

  @Inject
  RxBus mRxEventBus;

  @Inject
  ViewHelper mUIHelper;

  @Inject
  ToastHelper mToastHandler;

  @Inject
  AnalyticsTracker mAnalyticsTracker;

  @Inject
  RemoteConfigManager mRemoteConfigManager;

  private Unbinder mUnBinder;
  /**
   * The channel fields are read from the arguments once, in onCreate, and are then passed
   * unchanged into analytics and into the payment and result screens.
   */
  private int mChannelId;
  private String mChannelName;
  private String mChannelLabel;
  private int mChannelType;
  private int mChannelSubType;
  private int mViewType;
  private int mChannelOwnerId;

  private PaymentPlanAdapter mPaymentPlanAdapter;
  /**
   * Set in onCreate and cleared on the first onResume, so only that first resume does a full plan
   * load and later resumes only restore presenter state.
   */
  private boolean mIsNewInstance = false;
  private ProgressDialog mProgressDialog;
  /**
   * Cleared when the disclaimer screen is launched so the resume that follows its return sends no
   * screen event; onResume turns it back on after its check.
   */
  private boolean mIsScreenHitEnabled = true;
  /**
   * The visibility flags are set by doWorkOnCreate, doWorkOnVisible, doWorkOnInVisible and
   * onResume, and they gate sendScreenEvent.
   */
  private boolean isFragmentVisible;
  private boolean isFragmentCreated;
  private boolean isFragmentResumedBefore;
  private boolean isInitialSwitchFragmentDone;
  /**
   * Holds the last dialog that openDialog showed, so the positive-button handler and the teardown
   * methods can dismiss it.
   */
  private AlertDialog mAlertDialog;

  /**
   * The keys must match the ones read in onCreate; a key that is missing falls back to the
   * defaults given there.
   */
  public static PaymentPlanFragment newInstance(int channelId, String channelName, String channelLabel,
      int channelType, int subType, int channelOwnerId, int viewType) {
    PaymentPlanFragment fragment = new PaymentPlanFragment();
    Bundle arguments = new Bundle(6);
    arguments.putInt("ARGUMENT_CHANNEL_ID", channelId);
    arguments.putString("ARGUMENT_CHANNEL_NAME", channelName);
    arguments.putString("ARGUMENT_CHANNEL_LABEL", channelLabel);
    arguments.putInt("ARGUMENT_CHANNEL_TYPE", channelType);
    arguments.putInt("ARGUMENT_CHANNEL_SUB_TYPE", subType);
    arguments.putInt("ARGUMENT_CHANNEL_OWNER_ID", channelOwnerId);
    arguments.putInt("ARGUMENT_VIEW_TYPE", viewType);
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Shows a single-field dialog for a discount code or a GST value, and does nothing while the
   * fragment is being removed.
   */
  private void openDialog(final int type) {
    if (isRemoving()) {
      return;
    }

    // The layout is inflated with a null parent because the dialog supplies its own container when
    // setView is called.
    View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_payment_plan, null);
    final TextInputLayout inputLayout = view.findViewById(R.id.text_input_layout);
    final TextInputEditText textInputEditText = view.findViewById(R.id.edit_text_input);
    textInputEditText.setOnClickListener(v -> mUIHelper.showKeyboardDelayed(v));

    String title = "";
    String labelText = "";
    String errorText = "";
    String hintText = "";

    // Only type 1 gets the coupon texts; every other value, including 2, gets the GST texts.
    if (type == DIALOG_TYPE_ADD_COUPON) {
      title = getString(R.string.dialog_title_discount_code);
      labelText = getString(R.string.label_discount_code_desc);
      errorText = getString(R.string.dialog_text_discount_code_error);
      hintText = getString(R.string.label_hint_discount_code);
    } else {
      title = getString(R.string.dialog_title_add_gst);
      labelText = getString(R.string.label_add_gst_desc);
      errorText = getString(R.string.dialog_text_add_gst_error);
      hintText = getString(R.string.label_hint_add_gst);
    }

    inputLayout.setHelperText(labelText);
    inputLayout.setHint(hintText);
    // Effectively final copy so that the click lambda below can capture it.
    final String finalErrorText = errorText;

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
        .setTitle(title)
        .setCancelable(true)
        .setPositiveButton(getResources().getString(R.string.dialog_action_apply), (dialog, which) -> {
        });
    alertDialogBuilder.setView(view);
    mAlertDialog = alertDialogBuilder.create();
    // The dialog must be shown before getButton is called, because AlertDialog creates its buttons
    // only when it is shown.
    mAlertDialog.show();

    // Replace the positive button's handler so that empty input keeps the dialog open
    mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setOnClickListener(view1 -> {
          // Non-empty input goes to the presenter: a coupon triggers a plan reload with that code
          // and the flag true, while GST passes the text to selectChannel; the dialog then closes.
          // Empty input sets the error and leaves the dialog open.
          if (!TextUtils.isEmpty(textInputEditText.getText().toString())) {
            if (type == DIALOG_TYPE_ADD_COUPON) {
              mPaymentPlanPresenter.loadPlans(mChannelId, textInputEditText.getText().toString(), true);
            } else {
              mPaymentPlanPresenter.selectChannel(textInputEditText.getText().toString());
            }
            inputLayout.setError(null);
            mAlertDialog.dismiss();
          } else {
            // The error appearance is set before the error text so that the text is drawn in the
            // failure style.
            inputLayout.setErrorTextAppearance(R.style.TextInput_Failure);
            inputLayout.setError(finalErrorText);
          }
        });
  }

  /**
   * Handles only the disclaimer result. OK starts payment for the plan currently selected in the
   * adapter, using the gateway from remote config. If nothing is selected, a snackbar appears. Any
   * other result code, including a cancel, shows the disclaimer-failure snackbar.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_DISCLAIMER_AGREE) {
      if (resultCode == Activity.RESULT_OK) {
        PlanData planData = mPaymentPlanAdapter.getPresenter().getSelectedPlan();
        if (planData != null) {
          mPaymentPlanPresenter.startPayment(planData, mRemoteConfigManager.getAppPaymentGateway());
        } else {
          mToastHandler.showSnackbarNow(
              requireActivity().getResources().getString(R.string.toast_un_select_plain));
        }
      } else {
        mToastHandler.showSnackbarAsync(requireActivity().getString(R.string.label_text_disclaimer_fail));
      }
    }
  }

  @Override
  public void setTitle() {
  }

  @Override
  public String getFragmentName() {
    return FRAGMENT_NAME;
  }

  @Override
  public void notifyAdapter() {
    mPaymentPlanAdapter.notifyAdapter();
  }

  /**
   * Logs add_to_cart with the label "tier - currency - sortOrder - amount" (for example Gold, INR,
   * 2, 499 gives "Gold - INR - 2 - 499") and the list position as the value, then passes the
   * selection to the adapter presenter.
   */
  @Override
  public void onCardClicked(PlanData planData, int adapterPosition) {

    Bundle paramsBundle = AnalyticsTracker.planBundleDefault(planData);
    paramsBundle.putInt("pub_id", mChannelId);
    paramsBundle.putString("pub_name", mChannelName);
    paramsBundle.putInt("pub_type", mChannelType);
    paramsBundle.putString("origin", "plan_list");
    mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("add_to_cart", paramsBundle),
        AnalyticsEvent.ofCategoryActionLabelValue("plan_list", "select_plan",
            planData.getTier() + " - " +
                planData.getCurrency() +
                " - " +
                planData.getSortOrder() +
                " - " +
                planData.getAmount(),
            adapterPosition));
    mPaymentPlanAdapter.getPresenter().selectPlan(planData, adapterPosition);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run first because every later step uses injected members.
    injector().inject(this);
    // Because the instance is retained, onCreate does not run again after a configuration change,
    // so the adapter and the argument fields survive while only the view is rebuilt.
    setRetainInstance(true);
    mIsNewInstance = true;

    // This assumes the fragment was built through newInstance; when arguments are present but a
    // key is missing, the type and subtype default to 1 and the other ints to 0.
    Bundle args = getArguments();
    mChannelId = args.getInt("ARGUMENT_CHANNEL_ID", 0);
    mChannelName = args.getString("ARGUMENT_CHANNEL_NAME");
    mChannelLabel = args.getString("ARGUMENT_CHANNEL_LABEL");
    mChannelType = args.getInt("ARGUMENT_CHANNEL_TYPE", 1);
    mChannelSubType = args.getInt("ARGUMENT_CHANNEL_SUB_TYPE", 1);
    mChannelOwnerId = args.getInt("ARGUMENT_CHANNEL_OWNER_ID", 0);
    mViewType = args.getInt("ARGUMENT_VIEW_TYPE", 0);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
    mUnBinder = ButterKnife.bind(this, view);
    // The presenter is prepared with ensureDisposable and then attached to this view; onDestroy
    // detaches it.
    mPaymentPlanPresenter.ensureDisposable();
    mPaymentPlanPresenter.attachView(this);
    mFragmentRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(requireActivity()));
    // The adapter is created once per retained instance and reused by each new view, so its
    // selection and plans survive view recreation.
    if (mPaymentPlanAdapter == null) {
      mPaymentPlanAdapter = new PaymentPlanAdapter(injector(), this);
    }
    if (mFragmentRecyclerView.getAdapter() == null) {
      mFragmentRecyclerView.setAdapter(mPaymentPlanAdapter);
    }
    mSwipeRefreshContainer
        .setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(),
            R.attr.colorPrimaryVariant));
    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red,
        R.color.google_green);

    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull-to-refresh reloads with the flag true, while the first load in onResume passes
        // false.
        mPaymentPlanPresenter.reloadPlans(mChannelId, true);
      }
    });

    // A new progress dialog is made for each view, because it is bound to the current activity.
    mProgressDialog = DialogUtils.createProgressDialog(requireActivity(),
        getString(R.string.dialog_msg_processing),
        false);
    return view;
  }

  /**
   * The adapter presenter receives the data together with the view type and subtype; the empty
   * view is then toggled from the presenter's emptiness flag.
   */
  @Override
  public void onDataChange(PlanDataWrapper dataWrapper, boolean isFreshData, boolean emptyContent) {
    mPaymentPlanAdapter.getPresenter().updatePlans(dataWrapper, isFreshData, mViewType,
        mChannelSubType);
    updateEmptyScreenView(emptyContent);
  }

  @Override
  public void onDestroy() {
    // The view is detached first so that no presenter callback reaches the fragment during
    // teardown.
    mPaymentPlanPresenter.detachView();
    if (mAlertDialog != null) {
      mAlertDialog.dismiss();
    }
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    super.onDestroy();

  }

  /**
   * Hiding affects only the description and the info frame. When shown, only view type 500 sets
   * the no-plans image and texts; other types keep whatever those views already hold.
   */
  private void updateEmptyScreenView(boolean show) {
    if (!show) {
      mEmptyDescTextView.setVisibility(View.GONE);
      mItemInfoFrame.setVisibility(View.GONE);
    } else {
      if (mViewType == 500) {
        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
        mEmptyTitleTextView
            .setText(requireActivity().getResources().getString(R.string.label_title_no_payment_plans));
        mEmptyDescTextView
            .setText(requireActivity().getResources().getString(R.string.label_desc_no_payment_plans));
      }
      mEmptyDescTextView.setVisibility(View.VISIBLE);
      mItemInfoFrame.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    // Open dialogs are dismissed while their window is still attached; the bound views are then
    // released, and the null check covers a view that was never created.
    if (mAlertDialog != null) {
      mAlertDialog.dismiss();
    }
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    super.onDestroyView();
    if (mUnBinder != null) {
      mUnBinder.unbind();
    }
  }

  /**
   * Logs begin_checkout and then branches on sort order: 1 asks the presenter for trial info,
   * which leads to onTrialPlanInfoResponse; 2, 3 and 7 open the disclaimer screen, whose result
   * reaches onActivityResult; any other value is rejected with a snackbar. Without a selection,
   * only the snackbar is shown.
   */
  @Override
  public void onPaymentButtonClick() {
    PlanData planData = mPaymentPlanAdapter.getPresenter().getSelectedPlan();
    if (planData != null) {
      String firebasePlanLabel = planData.getTier() + " - " +
          planData.getCurrency() +
          " - " +
          planData.getSortOrder() +
          " - " +
          planData.getAmount();
      Bundle paramsBundle = AnalyticsTracker.planBundleDefault(planData);
      paramsBundle.putInt("pub_id", mChannelId);
      paramsBundle.putString("pub_name", mChannelName);
      paramsBundle.putInt("pub_type", mChannelType);
      paramsBundle.putString("origin", "plan_list");
      mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("begin_checkout", paramsBundle),
          AnalyticsEvent.ofCategoryActionLabel("plan_list", "begin_checkout", firebasePlanLabel));
      switch (planData.getSortOrder()) {
        case 1:
          mPaymentPlanPresenter.loadTrialPlan(planData);
          break;
        case 2:
        case 3:
        case 7:
          startActivityForResult(
              DisclaimerActivity.newIntent(requireActivity(), mChannelId, mChannelOwnerId),
              REQUEST_DISCLAIMER_AGREE);
          // Suppresses the screen event on the resume that follows the disclaimer's return.
          mIsScreenHitEnabled = false;
          break;
        default:
          mToastHandler.showSnackbarNow(
              requireActivity().getResources().getString(R.string.toast_invalid_plan_type));
          break;
      }
    } else {
      mToastHandler.showSnackbarNow(
          requireActivity().getResources().getString(R.string.toast_un_select_plain));
    }
  }

  /**
   * Opens the payment screen with the channel fields, the plan's tier, currency and sort order,
   * the payment reference and info, and the last code the presenter used.
   */
  @Override
  public void onPaymentInfoResponse(PlanData planData, PaymentInfoData paymentInfoData,
      String paymentRef) {
    startActivity(PaymentsActivity.createIntent(requireActivity(), mChannelId,
        mChannelName,
        mChannelLabel,
        mChannelType,
        null,
        planData.getTier(),
        planData.getCurrency(),
        planData.getSortOrder(),
        1,
        null,
        paymentRef, paymentInfoData, mPaymentPlanPresenter.getLastCode()));

  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume loads from the network; later resumes ask the presenter to restore its
    // state.
    if (mIsNewInstance) {
      mIsNewInstance = false;
      mPaymentPlanPresenter.reloadPlans(mChannelId, false);
    } else {
      mPaymentPlanPresenter.restoreState();
    }

    Logger.info("---> Inside onResume PaymentPlanFragment");
    // A screen event is sent only while visible, and then only when doWorkOnCreate has not marked
    // the fragment created or when it has been resumed before; so with the created flag set, the
    // first resume sends nothing and later ones do.
    if (isFragmentVisible &&
        (!isFragmentCreated || isFragmentResumedBefore)) {
      Logger.info("---> Trigger onResume screenEvent");
      sendScreenEvent();
    }
    isFragmentResumedBefore = true;

    // This runs after the check above, so exactly one resume after the disclaimer is skipped
    // before screen hits resume.
    if (!mIsScreenHitEnabled) {
      mIsScreenHitEnabled = true;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void dispose() {
    mPaymentPlanPresenter.disposeAll();
  }

  @Override
  public void showError(ErrorResponse errorModel) {
    mToastHandler.handleResponse(errorModel);
  }

  @Override
  public void showErrorMessage(String message) {
    mToastHandler.showSnackbarAsync(message);
  }

  @Override
  public void showProgress() {
    // List loads use the swipe-refresh spinner, while the show and hide alert progress methods use
    // the modal dialog.
    mSwipeRefreshContainer.setRefreshing(true);
  }

  @Override
  public void hideProgress() {
    mSwipeRefreshContainer.setRefreshing(false);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Presenter and adapter state share one bundle; onViewStateRestored reads both back in the
    // same order.
    super.onSaveInstanceState(outState);
    mPaymentPlanPresenter.onSaveInstanceState(outState);
    if (mPaymentPlanAdapter != null) {
      mPaymentPlanAdapter.getPresenter().saveState(outState);
    }
  }

  @Override
  public void restore() {
    // restore() redraws the adapter from its current state, unlike onViewStateRestored, which
    // reloads it from the bundle.
    if (mPaymentPlanAdapter != null) {
      mPaymentPlanAdapter.getPresenter().refresh();
    }
  }

  @Override
  public void onTrialPlanInfoResponse(PlanData planData, TrialPlanInfoData trialPlanInfoData) {
    // Opens the trial result screen with the channel fields, the plan's tier, currency and sort
    // order, and the trial info.
    startActivity(PaymentResultActivity.createTrialPlanIntent(requireActivity(),
        mChannelId, mChannelName, mChannelLabel, mChannelType, planData.getTier(),
        planData.getCurrency(), planData.getSortOrder(), 1,
        2, trialPlanInfoData));
  }

  @Override
  public void showAlertProgress() {
    mProgressDialog.show();
  }

  @Override
  public void hideAlertProgress() {
    // hide keeps the dialog so it can be shown again; it is dismissed during teardown.
    mProgressDialog.hide();
  }

  @Override
  public void onApplyCodeClick() {
    openDialog(DIALOG_TYPE_ADD_COUPON);
  }

  @Override
  public void onRemoveCouponClick() {
    // A null code reloads the plans without a coupon.
    mPaymentPlanPresenter.loadPlans(mChannelId, null, true);
  }

  @Override
  public void onAddGSTClick() {
    openDialog(DIALOG_TYPE_ADD_GST);
  }

  @Override
  public void onRemoveGSTClick() {
    // The empty string is sent only from here, because the GST dialog refuses empty input.
    mPaymentPlanPresenter.selectChannel("");
  }


  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Restores state only when a bundle exists; on a first creation the full load in onResume is
    // used instead.
    if (savedInstanceState != null) {
      if (mPaymentPlanPresenter != null) {
        mPaymentPlanPresenter.onCreate(savedInstanceState);
      }
      // restore adapter data
      if (mPaymentPlanAdapter != null) {
        mPaymentPlanAdapter.getPresenter().restoreState(savedInstanceState);
      }
    }
  }

  /**
   * Unlike onTrialPlanInfoResponse, no PlanData is available here, so fixed values replace the
   * channel type and the plan fields, and the trial info's plan name fills the slot that carries
   * the currency there.
   */
  @Override
  public void onActiveSubscription(TrialPlanInfoData trialPlanInfoData) {
    startActivity(PaymentResultActivity.createTrialPlanIntent(requireActivity(),
        mChannelId, mChannelName, mChannelLabel, 1, 0,
        trialPlanInfoData.getPlanName(), 0, 1,
        2, trialPlanInfoData));
  }


  @Override
  protected void doWorkOnCreate() {
    super.doWorkOnCreate();
    Logger.info("---> Inside OnCreate PaymentPlanFragment");
    // Marks the fragment created and not yet resumed, which makes the next onResume skip its
    // screen event.
    isFragmentCreated = true;
    isFragmentResumedBefore = false;
  }

  @Override
  protected void doWorkOnVisible() {
    super.doWorkOnVisible();
    Logger.info("---> Inside onVisible PaymentPlanFragment");
    isFragmentVisible = true;
    // The event is sent on becoming visible once the fragment is created, has been hidden once
    // after creation, or has been resumed.
    if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
      Logger.info("---> Trigger onVisible screenEvent");
      sendScreenEvent();
    }
  }

  @Override
  protected void doWorkOnInVisible() {
    super.doWorkOnInVisible();
    Logger.info("---> Inside onInvisible PaymentPlanFragment");
    isFragmentVisible = false;
    // The first time the fragment is hidden after creation, this flag is set, and it stays true
    // from then on.
    if (isFragmentCreated && !isInitialSwitchFragmentDone) {
      isInitialSwitchFragmentDone = true;
    }
  }

  /**
   * Publishes a ScreenViewedEvent and sends the screen-view and Firebase events unless screen hits
   * are paused. Only view type 500 has a page, category and origin; every other type logs a
   * warning and passes nulls with an empty bundle.
   */
  public void sendScreenEvent() {
    if (!mIsScreenHitEnabled) {
      return;
    }
    mRxEventBus.publish(new ScreenViewedEvent());
    Bundle timberBundle = new Bundle();
    Bundle pubBundle = AnalyticsTracker.pubBundle(mChannelId, mChannelType);
    String category;
    String pageName;
    String firebaseOrigin;

    switch (mViewType) {
      case 500:
        pageName = "sv_plan_list";
        category = "plan_list";
        firebaseOrigin = "plan_list";
        timberBundle = AnalyticsTracker.publisherBundleDefault(mChannelId, mChannelName, mChannelType);
        break;
      default:
        category = null;
        pageName = null;
        firebaseOrigin = null;
        Logger.warnFormat("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
    }
    mAnalyticsTracker.trackScreenViewBundle(category, pageName,
        requireActivity().getLocalClassName(), pubBundle);

    mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle(firebaseOrigin, timberBundle));

  }
}
