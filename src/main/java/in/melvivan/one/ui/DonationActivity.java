/*
 * Shows a donation form for one channel. onCreate reads the channel details from the intent, hides
 * the main container and asks DonationPromptPresenter to load prompt data for the channel id; the
 * presenter answers through showProgress, hideProgress, showPrompt and showError. showPrompt fills
 * the labels, the three preset amount buttons and the custom amount hint, resets any selection and
 * reveals the form. The preset buttons and the custom amount watcher both write selectedAmount, so
 * whichever the user touched last decides it. onContributeClick checks that amount against the
 * prompt's limits before opening DonorIdentityActivity.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import javax.inject.Inject;

import app.presenter.DonationPromptPresenter;
import app.ui.ThemeAttrs;

import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import com.klinker.android.link_builder.LinkBuilder;

public class DonationActivity extends BaseActivity
    implements DonationPromptPresenter.DonationPromptView, View.OnClickListener {

  /**
   * Extras written by newIntent; all but the owner display name are returned by
   * getRequiredExtraKeys.
   */
  private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.DonationActivity.EXTRA_CHANNEL_ID";
  private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.DonationActivity.EXTRA_CHANNEL_NAME";
  private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.DonationActivity.EXTRA_CHANNEL_LABEL";
  private static final String EXTRA_CHANNEL_TYPE = "in.melvivan.one.ui.DonationActivity.EXTRA_CHANNEL_TYPE";
  private static final String EXTRA_OWNER_DISPLAY_NAME =
          "in.melvivan.one.ui.DonationActivity.EXTRA_OWNER_DISPLAY_NAME";

  /**
   * Gathered in onCreate after binding so that updateButtonSelection can walk the three preset
   * buttons.
   */
  private Button[] amountButtons;
  private String channelName;
  private String channelLabel;
  private int channelId;
  private String ownerDisplayName;
  private int channelType;
  /**
   * An amount of 0 means none chosen and fails the contribute check whenever the minimum is above
   * 0. A button id of -1 matches no preset button, so all are drawn unselected.
   */
  private int selectedAmount = 0;
  private int selectedButtonId = -1;
  /**
   * Null until the first showPrompt; the preset handlers and onContributeClick read it.
   */
  private PromptData promptData;
  @BindView(R.id.toolbar) MaterialToolbar mToolBar;
  @BindView(R.id.container_main) LinearLayout mMainContainer;
  @BindView(R.id.swipe_refresh_container) SwipeRefreshLayout mSwipeRefreshContainer;
  @BindView(R.id.text_channel_name) TextView mChannelNameTextView;
  @BindView(R.id.text_support_meta) TextView mSupportMetaTextView;
  @BindView(R.id.button_amount_1) MaterialButton mAmount1Button;
  @BindView(R.id.button_amount_2) MaterialButton mAmount2Button;
  @BindView(R.id.button_amount_3) MaterialButton mAmount3Button;
  @BindView(R.id.edit_text_custom_amount) EditText mCustomAmountEditText;
  @BindView(R.id.button_contribute) MaterialButton mContributeButton;
  @BindView(R.id.text_income_tax_meta) TextView mIncomeTaxMetaTextView;
  @Inject AnalyticsTracker analyticsTracker;
  @Inject DonationPromptPresenter donationPresenter;
  @Inject CacheSharedPreferences cacheSharedPreferences;
  @Inject ToastHelper messageHelper;

  @Inject ViewHelper viewUtils;

  /**
   * Leaves at most the button whose id equals selectedButtonId selected; with -1, every button is
   * cleared.
   */
  private void updateButtonSelection() {
    for (Button button : amountButtons) {
      if (button.getId() == selectedButtonId) {
        button.setSelected(true);
      } else {
        button.setSelected(false);
      }
    }
  }

  @Override
  public void showPrompt(PromptData data) {
    // Each load, including a pull-to-refresh, replaces the prompt and drops the old selection, so
    // an amount picked from earlier data is not carried over.
    promptData = data;
    selectedAmount = 0;
    selectedButtonId = -1;
    mChannelNameTextView.setText(getString(R.string.label_support_service_name, channelLabel));
    mSupportMetaTextView.setText(data.getCurrency());

    // Must run after setText, since LinkBuilder styles matches of the URL pattern in the text
    // already on the view.
    LinkBuilder.on(mSupportMetaTextView)
            .addLink(ViewHelper.linkify(this,
                    null,
                    "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                    R.style.TextAppearance_Body_Accent))
            .build();

    int amount1 = data.getAdhocFirstAmount();
    mAmount1Button.setText(getString(R.string.label_amount_in_rs, amount1));
    int amount2 = data.getAdhocSecondAmount();
    mAmount2Button.setText(getString(R.string.label_amount_in_rs, amount2));
    int amount3 = data.getAdhocThirdAmount();
    mAmount3Button.setText(getString(R.string.label_amount_in_rs, amount3));

    // Clearing the field fires customAmountWatcher, which sets selectedAmount to 0, resets the
    // contribute label to the sample text and clears the preset selection.
    mCustomAmountEditText.setText("");
    // The hint shows the same bounds that onContributeClick enforces.
    int minValue = data.getAdhocMinAmount();
    int maxValue = data.getMaxAmount();
    mCustomAmountEditText.setHint(getString(R.string.label_hint_custom_amount,
            minValue, maxValue));

    mIncomeTaxMetaTextView.setText(getString(R.string.label_income_tax_meta,
            data.getOrgName(), data.getTaxRegDetails()));
    // Reveals the form hidden in onCreate.
    mMainContainer.setVisibility(View.VISIBLE);
    updateButtonSelection();
  }

  /**
   * Each preset handler copies its amount from promptData, shows it on the contribute button and
   * marks its own button. The custom field keeps whatever text it had.
   */
  @OnClick(R.id.button_amount_1)
  public void onAmount1Click() {
    selectedAmount = promptData.getAdhocFirstAmount();
    mContributeButton.setText(getString(R.string.label_contribute_amount, promptData.getAdhocFirstAmount()));
    selectedButtonId = R.id.button_amount_1;
    updateButtonSelection();
  }

  @OnClick(R.id.button_amount_2)
  public void onAmount2Click() {
    selectedAmount = promptData.getAdhocSecondAmount();
    mContributeButton.setText(getString(R.string.label_contribute_amount, promptData.getAdhocSecondAmount()));
    selectedButtonId = R.id.button_amount_2;
    updateButtonSelection();
  }

  @OnClick(R.id.button_amount_3)
  public void onAmount3Click() {
    selectedAmount = promptData.getAdhocThirdAmount();
    mContributeButton.setText(getString(R.string.label_contribute_amount, promptData.getAdhocThirdAmount()));
    selectedButtonId = R.id.button_amount_3;
    updateButtonSelection();
  }

  @Override
  public void onClick(View v) {
    // Only the custom amount field is registered with this listener. A tap makes it focusable, and
    // the keyboard is shown only if the focus request succeeded.
    int viewId = v.getId();
    if (viewId == R.id.edit_text_custom_amount) {
      mCustomAmountEditText.setFocusable(true);
      mCustomAmountEditText.setFocusableInTouchMode(true);
      mCustomAmountEditText.requestFocus();
      mCustomAmountEditText.setCursorVisible(true);
      if (mCustomAmountEditText.isFocused()) {
        viewUtils.showKeyboardDelayed(mCustomAmountEditText);
      }
    }
  }

  @OnClick(R.id.button_contribute)
  public void onContributeClick() {
    // The range is inclusive. With a minimum of 50 and a maximum of 10000, both 50 and 10000 pass.
    // An amount of 20, or 0 left by an empty or unparseable field, shows the range snackbar.
    int minValue = promptData.getAdhocMinAmount();
    int maxValue = promptData.getMaxAmount();
    boolean acceptable = selectedAmount >= minValue && selectedAmount <= maxValue;
    if (acceptable) {
      // This screen is not finished, so it stays beneath the donor identity screen.
      startActivity(
              DonorIdentityActivity.newIntent(this, channelId, channelName, channelLabel,
                      channelType, ownerDisplayName, promptData.getOrgName(),
                      promptData.getOrgAddress(),
                      selectedAmount
              )
      );
    } else {
      String message = getString(R.string.toast_accepted_amount_range, minValue, maxValue);
      messageHelper.showSnackbarNow(message);
    }
  }

  //region : TextWatcher
  public TextWatcher customAmountWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int before, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Input is trimmed first. An entry beyond the int range, such as 99999999999, throws
      // NumberFormatException and also becomes 0.
      String value = editable.toString().trim();
      // Empty, whitespace-only or unparseable input counts as 0.
      int amount;
      try {
        amount = !TextUtils.isEmpty(value) ? Integer.parseInt(value) : 0;
      } catch (NumberFormatException e) {
        amount = 0;
      }
      selectedAmount = amount;
      // Only a positive amount is shown on the button. An entry of 0, or a negative one such as
      // -5, shows the sample label; -5 still becomes selectedAmount and fails the contribute check
      // when the minimum is positive.
      String label = selectedAmount > 0 ?
              getString(R.string.label_contribute_amount, selectedAmount) :
              getString(R.string.sample_contribute_amount);
      mContributeButton.setText(label);

      // A custom amount clears the preset button selection
      selectedButtonId = -1;
      updateButtonSelection();
    }
  };
//endregion

  public static Intent newIntent(Context context, int channelId, String channelName, String channelLabel, int channelType, String ownerDisplayName) {
    // Packs the channel details for onCreate to read back; ownerDisplayName may be null.
    Intent intent = new Intent(context, DonationActivity.class);
    intent.putExtra(EXTRA_CHANNEL_ID, channelId);
    intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
    intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
    intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
    intent.putExtra(EXTRA_OWNER_DISPLAY_NAME, ownerDisplayName);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to precede attachView and every other use of the injected fields.
    getActivityComponent().inject(this);
    setSupportActionBar(mToolBar);
    // Attached before the first loadPrompt so its callbacks reach a view; detached again in
    // onDestroy.
    donationPresenter.attachView(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.label_screen_title_donation));
    }

    // Missing extras fall back to 0 for the id, 1 for the type and null for the strings.
    channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
    channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
    channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
    channelType = getIntent().getIntExtra(EXTRA_CHANNEL_TYPE, 1);
    ownerDisplayName = getIntent().getStringExtra(EXTRA_OWNER_DISPLAY_NAME);

    amountButtons = new Button[]{
            mAmount1Button,
            mAmount2Button,
            mAmount3Button
    };
    mCustomAmountEditText.setOnClickListener(this);
    // Registered before loadPrompt, so the setText in showPrompt already goes through this
    // watcher.
    mCustomAmountEditText.addTextChangedListener(customAmountWatcher);

    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(
            ThemeAttrs.getThemeColor(this, R.attr.colorPrimaryVariant));
    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue,
            R.color.google_red,
            R.color.google_green);
    // Pull-to-refresh reloads the same channel; showPrompt then resets the selection.
    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        donationPresenter.loadPrompt(channelId);
      }
    });
    // Hidden until showPrompt has data to show.
    mMainContainer.setVisibility(View.INVISIBLE);
    donationPresenter.loadPrompt(channelId);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.menu_empty, menu);
    return true;
  }

  @Override
  protected void onDestroy() {
    // Detaches before the base teardown so the presenter stops calling into this view.
    donationPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Tracked on every resume, so returning from the donor identity screen counts again.
    analyticsTracker.trackScreenView("donation", getLocalClassName());
  }

  @Override
  public void hideProgress() {
    // The swipe-refresh spinner is the progress indicator for both the first load and later
    // refreshes.
    mSwipeRefreshContainer.setRefreshing(false);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_donation;
  }

  @Override
  protected String[] getRequiredExtraKeys() {
    return new String[]{
            EXTRA_CHANNEL_ID,
            EXTRA_CHANNEL_NAME,
            EXTRA_CHANNEL_LABEL,
            EXTRA_CHANNEL_TYPE
    };
  }

  @Override
  public void onBackPressed() {
    // Finishes directly; the toolbar up button also lands here through onOptionsItemSelected.
    finish();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void showError(ErrorResponse error) {
    messageHelper.handleResponse(error);
  }

  @Override
  public void showProgress() {
    mSwipeRefreshContainer.setRefreshing(true);
  }
}
