/*
 * Shows the user's brokers on a settings screen, with a connect, reconnect or disconnect action on
 * each row, or an invite prompt when the list is empty. The presenter drives the screen through
 * the BrokerView callbacks. fetchBrokers runs on the first resume, on swipe-to-refresh and after a
 * disconnect, and each result reaches onBrokersFetchSuccess, which rebuilds the rows. A disconnect
 * needs a confirmation dialog before presenter.disconnectBroker runs; onBrokerDisconnect then
 * refetches, clears the cached primary broker code and publishes a GroupListEvent. Because the
 * instance is retained, fields outlive each view: mIsProgressPending carries the blocking dialog's
 * visibility across view rebuilds, and mIsNewInstance separates the first resume from later ones.
 */
package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.presenter.BrokerIntegrationSettingsPresenter;

import in.melvivan.data.api.model.BrokerAuthData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.GroupListEvent;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import app.ui.ThemeAttrs;


import java.util.List;

public class BrokerIntegrationSettingsFragment extends BaseFragment implements BrokerIntegrationSettingsPresenter.BrokerView,
    IFragment {

  /**
   * Collaborators used across the fragment. Nothing here assigns them, so they must be set by the
   * injector().inject(this) call in onCreate before onCreateView uses them.
   */
  BrokerIntegrationSettingsPresenter mBrokerIntegrationSettingsPresenter;
  CacheSharedPreferences mCacheSharedPreferences;
  RxBus mRxEventBus;
  ToastHelper mToastHandler;

  /**
   * Views bound in onCreateView and set back to null by the unbinder in onDestroyView, so they can
   * be used only while a view exists.
   */
  @BindView(R.id.swipe_refresh_container)
  SwipeRefreshLayout mSwipeRefreshContainer;
  @BindView(R.id.container_brokers)
  LinearLayout mBrokersContainer;
  @BindView(R.id.container_broker_account)
  LinearLayout mBrokerAccountContainer;
  @BindView(R.id.container_broker_integration)
  LinearLayout mBrokerIntegrationContainer;
  @BindView(R.id.text_prompt_title)
  MaterialTextView mPromptTitleText;
  @BindView(R.id.button_prompt)
  MaterialButton mPromptButton;

  /**
   * Holds the most recent disconnect prompt so that onDestroy can dismiss it if it is still open.
   */
  private AlertDialog mAlertDialog;
  private ProgressDialog mProgressDialog;
  /**
   * Set in onDestroyView from the dialog's isShowing(), read in onCreateView to show the new
   * dialog again, and cleared by hideAlertProgress. showAlertProgress does not set it.
   */
  private boolean mIsProgressPending;
  /**
   * Starts true and is cleared on the first onResume, so only that resume fetches from scratch.
   */
  private boolean mIsNewInstance = true;
  private Unbinder mUnBinder;

  /**
   * Builds one row for a broker. The label set depends on getStatus(): 1 gives only
   * "disconnect", 9 gives "reconnect" plus "disconnect", and any other value gives "connect".
   */
  private LinearLayout getBrokerStatusContainer(BrokerAuthData brokerAuthData) {
    LinearLayout brokerContainer = new LinearLayout(requireActivity());
    brokerContainer.setOrientation(LinearLayout.HORIZONTAL);
    brokerContainer.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing), 0,
        getResources().getDimensionPixelSize(R.dimen.general_spacing), 0);
    brokerContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));

    TextView brokerNameView = new TextView(requireActivity(), null, 0,
        R.style.TextAppearance_Body_Regular_Light);
    brokerNameView.setText(brokerAuthData.getBrokerName());
    brokerNameView.setPadding(0,
        getResources().getDimensionPixelSize(R.dimen.general_spacing_four), 0,
        getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
    LinearLayout.LayoutParams brokerNameParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    // Weight 1 lets the name take all the width the labels leave, which pushes the labels to the
    // right edge.
    brokerNameParams.weight = 1F;
    brokerNameParams.setMargins(getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0,
        0, 0);
    brokerContainer.addView(brokerNameView, brokerNameParams);

    // Both labels are created for every row, but the second is added to the row only for status 9
    // (see the check below), so in other cases it is thrown away.
    TextView connectTextView = new TextView(requireActivity(), null, 0,
        R.style.TextAppearance_Body_Regular);
    TextView disconnectTextView = new TextView(requireActivity(), null, 0,
        R.style.TextAppearance_Body_Regular);
    switch (brokerAuthData.getStatus()) {
      case 1:
        connectTextView.setText(getResources().getString(R.string.label_disconnect));
        connectTextView.setTextColor(ThemeAttrs.
            getThemeColor(requireActivity(), R.attr.colorTintExpired));
        break;
      case 9:
        connectTextView.setText(getResources().getString(R.string.label_reconnect));
        connectTextView.setTextColor(ThemeAttrs.
            getThemeColor(requireActivity(), R.attr.colorTintActive));
        disconnectTextView.setText(getResources().getString(R.string.label_disconnect));
        disconnectTextView.setTextColor(ThemeAttrs.
            getThemeColor(requireActivity(), R.attr.colorTintExpired));
        disconnectTextView.setPadding(
            getResources().getDimensionPixelSize(R.dimen.general_spacing),
            getResources().getDimensionPixelSize(R.dimen.general_spacing_four), 0,
            getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
        // With status 9 this label only opens the disconnect confirmation; the first label then
        // reads "reconnect" and opens the connect screen.
        disconnectTextView.setOnClickListener(v -> promptAlertDialog(brokerAuthData.getAuthId(),
            brokerAuthData.getBrokerName()));
        break;
      default:
        connectTextView.setText(getResources().getString(R.string.label_connect));
        connectTextView.setTextColor(ThemeAttrs.
            getThemeColor(requireActivity(), R.attr.colorTextAccent));
        break;
    }
    connectTextView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.general_spacing_four),
        0,
        getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
    // getStatus() is read again when the click happens. Only 1 opens the disconnect prompt;
    // every other value, including 9's "reconnect", opens the connect screen.
    connectTextView.setOnClickListener(v -> {
      if (brokerAuthData.getStatus() != 1) {
        startActivity(
            ConnectBrokerActivity.createIntent(requireActivity(),
                ConnectBrokerActivity.BrokerMode.CONNECT));
      } else {
        promptAlertDialog(brokerAuthData.getAuthId(), brokerAuthData.getBrokerName());
      }
    });
    brokerContainer.addView(connectTextView,
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    // Matches case 9 above, the only case that gives the disconnect label text and a click
    // listener.
    if (brokerAuthData.getStatus() == 9) {
      brokerContainer.addView(disconnectTextView,
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    return brokerContainer;
  }

  /**
   * Receives the broker's auth id as priorityOrder. The dialog is not cancelable, so the user has
   * to pick a button. Yes passes the id and name to the presenter, and No just closes the dialog.
   * Each call replaces mAlertDialog.
   */
  private void promptAlertDialog(int priorityOrder, String brokerName) {
    mAlertDialog = new AlertDialog.Builder(requireContext(), R.style.DialogAlertStyle).
        setMessage(getResources().getString(R.string.dialog_msg_disconnect_brokerage, brokerName)).
        setCancelable(false).
        setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, which) ->
        {
          mBrokerIntegrationSettingsPresenter.disconnectBroker(priorityOrder, brokerName);
        }).
        setNegativeButton(getResources().getString(R.string.dialog_button_no), (dialog, which) ->
        {

        }).create();
    // Skips showing when the activity is finishing, so no dialog window is attached to an activity
    // that is going away.
    if (!requireActivity().isFinishing())
      mAlertDialog.show();
  }

  @Override
  public void onBrokerDisconnect() {
    // The refetch is requested first and its result comes back later through
    // onBrokersFetchSuccess. The cache and bus updates run right away.
    mBrokerIntegrationSettingsPresenter.fetchBrokers();
    // Overwrites the cached primary broker code with an empty string after a disconnect.
    mCacheSharedPreferences.putStringPref("PREF_KEY_PRIMARY_BROKER_CODE", "");
    mRxEventBus.publish(new GroupListEvent());
  }

  @Override
  public void onBrokersFetchSuccess(List<BrokerAuthData> brokerAuthDataList) {
    // A non-empty list clears the old rows first, so repeated fetches or refreshes don't stack
    // duplicate rows. It then shows the account section and hides the prompt.
    if (!brokerAuthDataList.isEmpty()) {
      mBrokersContainer.removeAllViews();
      for (BrokerAuthData brokerAuthData : brokerAuthDataList) {
        mBrokersContainer.addView(getBrokerStatusContainer(brokerAuthData));
      }
      ViewHelper.showViews(mBrokerAccountContainer, mBrokersContainer);
      ViewHelper.hideViews(mBrokerIntegrationContainer);
    } else {
      // An empty list turns the prompt into a connect or invite call to action and hides the
      // account section.
      mPromptTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_talk_friends_80dp, 0, 0,
          0);
      mPromptTitleText.setText(getString(R.string.label_broker_integrate_connect));
      mPromptButton.setText(getString(R.string.label_button_connect_broker_invite_friends));
      mBrokerIntegrationContainer.setVisibility(View.VISIBLE);
      mBrokerAccountContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injector().inject(this);
    // A retained instance survives configuration changes, so this runs once while onCreateView
    // runs again for each new view. This is why the presenter and flags are kept in fields.
    setRetainInstance(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_broker_integration_settings, container, false);
    mUnBinder = ButterKnife.bind(this, rootView);
    // The view is attached again on every view creation, because a retained fragment gets a new
    // view after a configuration change without a new onCreate.
    mBrokerIntegrationSettingsPresenter.attachView(this);
    mBrokerIntegrationSettingsPresenter.ensureDisposables();
    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(
        ThemeAttrs.getThemeColor(requireContext(), R.attr.colorPrimaryVariant));
    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red,
        R.color.google_green);
    mSwipeRefreshContainer.setOnRefreshListener(
        () -> mBrokerIntegrationSettingsPresenter.fetchBrokers());
    // Both sections start hidden until the first fetch result picks which one to show.
    ViewHelper.hideViews(mBrokerAccountContainer, mBrokerIntegrationContainer);
    // A new progress dialog is made for each view. If the previous view was destroyed while its
    // dialog was showing, the new one is shown at once.
    mProgressDialog =
        DialogUtils.createProgressDialog(requireContext(), getString(R.string.dialog_msg_processing),
            false);
    if (mIsProgressPending) {
      mProgressDialog.show();
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    // onDestroy runs only when the retained fragment is really destroyed, so this is where the
    // dialogs are dismissed and the presenter is detached.
    if (mAlertDialog != null) {
      mAlertDialog.dismiss();
    }
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    mBrokerIntegrationSettingsPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mProgressDialog != null) {
      // Records visibility before dismissing, because dismissing first would make isShowing()
      // false.
      mIsProgressPending = mProgressDialog.isShowing();
      mProgressDialog.dismiss();
    }
    if (mUnBinder != null) {
      // Clears the bound view fields and their click listeners (see the matching unbind).
      mUnBinder.unbind();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume loads the list. Later resumes, including those after a configuration
    // change, call presenter.resume() instead of fetching again.
    if (mIsNewInstance) {
      mIsNewInstance = false;
      mBrokerIntegrationSettingsPresenter.fetchBrokers();
    } else {
      mBrokerIntegrationSettingsPresenter.resume();
    }
  }

  public static BrokerIntegrationSettingsFragment newInstance() {
    return new BrokerIntegrationSettingsFragment();
  }

  @Override
  public void dispose() {

  }

  @Override
  public String getFragmentName() {
    return null;
  }

  @Override
  public void hideAlertProgress() {
    // Clearing the flag stops a view rebuilt later from showing the dialog again. Calling this
    // needs mProgressDialog, which onCreateView creates.
    mIsProgressPending = false;
    mProgressDialog.dismiss();
  }

  @Override
  public void hideProgress() {
    // Controls only the swipe-to-refresh spinner; the blocking dialog is handled by
    // showAlertProgress and hideAlertProgress.
    mSwipeRefreshContainer.setRefreshing(false);
  }

  @OnClick (R.id.text_integrate_broker)
  public void onIntegrateBrokerClick() {
    startActivity(
        ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CONNECT));
  }

  /**
   * The empty-list prompt button and the integrate text both open the connect screen in CONNECT
   * mode.
   */
  @OnClick (R.id.button_prompt)
  public void onPromptButtonClick() {
    startActivity(
        ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CONNECT));
  }

  public void restore() {

  }

  @Override
  public void setTitle() {

  }

  @Override
  public void showAlertProgress() {
    // Relies on onCreateView having created mProgressDialog.
    mProgressDialog.show();
  }

  @Override
  public void showError(ErrorResponse errorModel) {
    // Passes presenter errors to the toast helper, which decides what message to show.
    mToastHandler.handleResponse(errorModel);
  }

  @Override
  public void showProgress() {
    mSwipeRefreshContainer.setRefreshing(true);
  }
}
