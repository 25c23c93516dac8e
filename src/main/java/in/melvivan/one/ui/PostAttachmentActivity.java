/*
 * Lets the user pick an instrument and either a chart interval or a stock data type, asks the
 * presenter for the matching attachment, and hands it back to the caller as an activity result.
 * The view type from the launching intent is read in onCreate and decides the title and which
 * radio options setupRadioButtons builds. Choosing in the search sheet sets selectedSource, and
 * checking a radio sets selectedInterval or selectedDataType. The Add menu item validates these
 * before calling loadAttachment. When showAttachment is called, the data is put under
 * ARGUMENT_ATTACHMENT_DATA and the screen finishes with RESULT_OK.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import javax.inject.Inject;

import app.presenter.PostAttachmentPresenter;
import app.ui.ThemeAttrs;
import palette.ColorPalette;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.Arrays;

/**
 * Receives presenter callbacks (progress, error, result) and the search sheet's choice through the
 * two interfaces it implements.
 */
public class PostAttachmentActivity extends BaseActivity
        implements PostAttachmentPresenter.PostAttachmentView, SearchBottomSheetFragment.OnFinishSearchListener {

    /**
     * Key for the view type read in onCreate; it is the one key returned by getRequiredExtraKeys.
     */
    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.PostAttachmentActivity.EXTRA_VIEW_TYPE";
    /**
     * Key under which showAttachment places the PostAttachmentData in the result intent.
     */
    private static final String ARGUMENT_ATTACHMENT_DATA = "ARGUMENT_ATTACHMENT_DATA";

    // view type that attaches a chart; any other type attaches stock data
    private static final int TYPE_CHART = 721;

    /**
     * Data type codes; getDataTypeLabel maps each to a label, and onOptionsItemSelected treats 0
     * as nothing chosen, so no code here is 0.
     */
    private static final int DATA_TYPE_OVERVIEW = 1;
    private static final int DATA_TYPE_ANALYSIS = 3;
    private static final int DATA_TYPE_PEER = 4;
    private static final int DATA_TYPE_QUARTERS = 5;
    private static final int DATA_TYPE_PROFIT_LOSS = 6;
    private static final int DATA_TYPE_BALANCE_SHEET = 7;
    private static final int DATA_TYPE_CASH_FLOW = 8;
    private static final int DATA_TYPE_RATIOS = 9;
    private static final int DATA_TYPE_INVESTORS = 10;
    private static final int DATA_TYPE_DOCUMENTS = 11;

    @Inject
    PostAttachmentPresenter attachmentPresenter;
    @Inject
    ToastHelper toaster;
    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    ViewHelper attachmentHelper;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.text_title_radio_group)
    TextView mRadioTitleTextView;

    @BindView(R.id.text_attachment)
    MaterialTextView mAttachmentTextView;

    @BindView(R.id.text_selected_instrument)
    MaterialTextView mSelectedInstrumentTextView;

    @BindView(R.id.image_community_icon)
    ShapeableImageView mCommunityIconImageView;

    @BindView(R.id.container_selected_instrument)
    LinearLayout mSelectedInstrumentContainer;

    /**
     * Chart or data mode, read from EXTRA_VIEW_TYPE with 0 as the default; any value other than
     * TYPE_CHART means data mode.
     */
    private int viewType;

    /**
     * Set by onFinishSearch; its flags go to loadAttachment, and null or zero flags make Add
     * reject the instrument.
     */
    private SourceData selectedSource;
    /**
     * Set only when an interval radio is checked, so it stays null in data mode.
     */
    private String selectedInterval;
    /**
     * Set only when a data-type radio is checked, so it stays 0 in chart mode and until the user
     * picks one.
     */
    private int selectedDataType;

    /**
     * Builds the launch intent; passing TYPE_CHART as type opens chart mode, and any other value
     * opens data mode.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PostAttachmentActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, type);
        return intent;
    }

    /**
     * Fills the radio group with one button per chart interval or per data type, depending on
     * viewType. All buttons share one layout params object, the same text style and the same start
     * padding.
     */
    private void setupRadioButtons() {
        mRadioTitleTextView.setText(getString(viewType == TYPE_CHART ? R.string.label_text_post_attachment_timeframe : R.string.label_text_post_attachment_data_type));
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_CHART) {
            for (String period : Constants.ChartIntervals.values) {
                RadioButton radioButton = new MaterialRadioButton(PostAttachmentActivity.this);
                radioButton.setText(getIntervalLabel(period));
                radioButton.setTextAppearance(PostAttachmentActivity.this, R.style.Base_TextAppearance_Radio);
                radioButton.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0, 0, 0);
                radioButton.setLayoutParams(params);
                // Each listener captures its own period, so a checked button records its value
                // directly instead of looking it up by position.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onIntervalChecked(period, buttonView, isChecked));
                mRadioGroup.addView(radioButton);
            }
        } else {
            for (Integer periodIdx : Constants.DataTypes.values) {
                // Unboxed once into an int that both getDataTypeLabel and the listener below take.
                int dataType = periodIdx;
                RadioButton radioButton = new MaterialRadioButton(PostAttachmentActivity.this);
                radioButton.setText(getDataTypeLabel(dataType));
                radioButton.setTextAppearance(PostAttachmentActivity.this, R.style.Base_TextAppearance_Radio);
                radioButton.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0, 0, 0);
                radioButton.setLayoutParams(params);
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onDataTypeChecked(dataType, buttonView, isChecked));
                mRadioGroup.addView(radioButton);
            }
        }
    }

    /**
     * Both the prompt text and the chosen instrument's text open the search sheet, so tapping the
     * shown choice lets the user change it. The sheet reports back through onFinishSearch.
     */
    @OnClick({R.id.text_attachment, R.id.text_selected_instrument})
    public void onAttachmentClick() {
        // show search
        SearchBottomSheetFragment fragment = SearchBottomSheetFragment
                .newInstanceDefault(21, 271, 256,
                        "sv_search_instrument", true);
        fragment.setSearchListener(this);
        // onFinishSearch finds and removes the sheet by this same tag.
        fragment.show(getSupportFragmentManager(), "SearchBottomSheetFragment");
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(ErrorResponse model) {
        toaster.showSnackbarAsync(model.getMessage());
    }

    /**
     * Packs the loaded data into the result intent and closes the screen; this is the one place
     * here that sets RESULT_OK.
     */
    @Override
    public void showAttachment(PostAttachmentData data) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ARGUMENT_ATTACHMENT_DATA, data);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_post_atachment;
    }

    /**
     * Only the view type is required, and createIntent always supplies it.
     */
    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{
                EXTRA_VIEW_TYPE
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 0);
        attachmentPresenter.setView(this);
        attachmentPresenter.detachView();
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(viewType == TYPE_CHART ? getString(R.string.label_screen_title_post_attach_chart) : getString(R.string.label_screen_title_post_attach_data));
        }
        // Must run after viewType is read, because the set of radio buttons depends on it.
        setupRadioButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_post_attachment, menu);
        // Colours the Add title with the theme's accent text colour by spanning the whole string.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.menu_item_add));
        stringBuilder.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(this, R.attr.colorTextAccent)), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu.findItem(R.id.menu_add).setTitle(stringBuilder);
        return true;
    }

    /**
     * Maps an interval code to a label. Numbers are minutes, for example "60" gives the one-hour
     * label and "240" the four-hour label, and D, W and M give day, week and month; any other code
     * gets the short not-available label.
     */
    private String getIntervalLabel(String period) {
        switch (period) {
            case "1":
                return getString(R.string.label_radio_1_min);
            case "3":
                return getString(R.string.label_radio_3_min);
            case "5":
                return getString(R.string.label_radio_5_min);
            case "15":
                return getString(R.string.label_radio_15_min);
            case "30":
                return getString(R.string.label_radio_30_min);
            case "60":
                return getString(R.string.label_radio_1_hr);
            case "120":
                return getString(R.string.label_radio_2_hr);
            case "180":
                return getString(R.string.label_radio_3_hr);
            case "240":
                return getString(R.string.label_radio_4_hr);
            case "D":
                return getString(R.string.label_radio_1_day);
            case "W":
                return getString(R.string.label_radio_1_week);
            case "M":
                return getString(R.string.label_radio_1_month);
            default:
                return getString(R.string.label_not_available_short);
        }
    }

    /**
     * Maps a data type code to its label; a code with no case, such as 0 or 2, falls back to the
     * short not-available label.
     */
    private String getDataTypeLabel(int period) {
        switch (period) {
            case DATA_TYPE_OVERVIEW:
                return getString(R.string.label_radio_overview);
            case DATA_TYPE_PEER:
                return getString(R.string.label_radio_peers);
            case DATA_TYPE_ANALYSIS:
                return getString(R.string.label_radio_analysis);
            case DATA_TYPE_PROFIT_LOSS:
                return getString(R.string.label_radio_profit_loss);
            case DATA_TYPE_RATIOS:
                return getString(R.string.label_radio_ratios);
            case DATA_TYPE_BALANCE_SHEET:
                return getString(R.string.label_radio_balance_sheet);
            case DATA_TYPE_CASH_FLOW:
                return getString(R.string.label_radio_cash_flow);
            case DATA_TYPE_QUARTERS:
                return getString(R.string.label_radio_quarters);
            case DATA_TYPE_INVESTORS:
                return getString(R.string.label_radio_investors);
            case DATA_TYPE_DOCUMENTS:
                return getString(R.string.label_radio_documents);
            default:
                return getString(R.string.label_not_available_short);
        }
    }

    /**
     * Finishes without setting a result, so the caller receives the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back and closes without a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_add) {
            // Add runs its checks in order and stops at the first failure with a snackbar,
            // returning true so the menu event counts as handled.
            if (selectedSource == null || selectedSource.getFlags() == 0) {
                toaster.showSnackbarNow(getString(R.string.toast_invalid_instrument_attachment));
                return true;
            }
            if (viewType == TYPE_CHART) {
                // The interval must be non-empty and listed in Constants.ChartIntervals.values;
                // null fails the empty check before the list lookup.
                if (TextUtils.isEmpty(selectedInterval) || !Arrays.asList(Constants.ChartIntervals.values).contains(selectedInterval)) {
                    toaster.showSnackbarNow(getString(R.string.toast_invalid_chart_interval));
                    return true;
                }
            } else {
                // A data type passes only if it is non-zero and listed in
                // Constants.DataTypes.values.
                if (selectedDataType == 0 || !Arrays.asList(Constants.DataTypes.values).contains(selectedDataType)) {
                    toaster.showSnackbarNow(getString(R.string.toast_invalid_stock_data_type));
                    return true;
                }
            }
            // Both selection fields are passed whatever the mode, so in chart mode
            // selectedDataType is 0 and in data mode selectedInterval is null.
            attachmentPresenter.loadAttachment(selectedSource.getFlags(), selectedInterval, selectedDataType);
        }
        // Also reached after loadAttachment, so the superclass still sees the Add selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unchecks are ignored. When a new button is checked, RadioGroup unchecks the old one, and the
     * new button's call overwrites the field.
     */
    private void onIntervalChecked(String period, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedInterval = period;
        }
    }

    private void onDataTypeChecked(int period, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedDataType = period;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Applies the chosen instrument by showing its name, loading its image or drawing a letter
     * badge, and revealing the selection row. The sheet is removed afterwards whether or not a
     * result came back.
     */
    @Override
    public void onFinishSearch(SearchData searchData) {
        if (searchData != null) {
            selectedSource = searchData.getSource();
            // The website string serves both as the displayed name and as the seed for the badge
            // below.
            String assetName = selectedSource.getWebsite();
            mSelectedInstrumentTextView.setText(assetName);
            if (!TextUtils.isEmpty(selectedSource.getImgUrl())) {
                ImageLoader.getRequestManagerFromContext(mCommunityIconImageView.getContext().getApplicationContext())
                        .load(selectedSource.getImgUrl())
                        .placeholder(R.color.color_img_bg_primary)
                        .circleCrop()
                        .error(R.color.color_img_bg_primary)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mCommunityIconImageView);
            } else {
                // Without an image URL, the badge shows the name's first character upper-cased on
                // a colour that ColorPalette derives from the whole name. substring(0, 1) needs
                // the name to be non-empty.
                com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .width(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                        .height(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                        .bold()
                        .useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(assetName.substring(0, 1), ColorPalette.Companion.getInstance().getColor(assetName));
                mCommunityIconImageView.setImageDrawable(drawable);
            }
            mSelectedInstrumentContainer.setVisibility(View.VISIBLE);
        }
        // Found by the tag set in onAttachmentClick so the sheet is also dismissed from here.
        SearchBottomSheetFragment fragment = (SearchBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("SearchBottomSheetFragment");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}
