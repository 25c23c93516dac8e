/*
 * Hosts a single DiscoverFragment inside a toolbar-and-frame layout, configured by a view type, a
 * group type and an ads flag that createIntent packs into the launching intent. onCreate injects
 * dependencies, points the FragmentNavigator at the frame container, reads the extras and adds the
 * fragment only on a fresh start. On recreation, the navigator's state travels through the
 * saved-instance bundle instead. The toolbar title is picked from the view type first and then the
 * group type; for group types 1 to 4 the title carries an info icon, and a toolbar tap opens the
 * matching education bottom sheet. The help menu item hands the current fragment's screen name to
 * the feedback screen.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.SpannableExtensionsKt;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public class DiscoverActivity extends BaseActivity {

  /**
   * Keys written by createIntent and read back in onCreate. The view and group type keys are also
   * returned by getRequiredExtraKeys, while a missing ads flag falls back to false.
   */
  private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.DiscoverActivity.EXTRA_VIEW_TYPE";
  private static final String EXTRA_GROUP_TYPE = "in.melvivan.one.ui.DiscoverActivity.EXTRA_GROUP_TYPE";
  private static final String EXTRA_ENABLE_ADS = "in.melvivan.one.ui.DiscoverActivity.EXTRA_ENABLE_ADS";
  /**
   * One tag shared by every education sheet, whichever group type chose the sheet.
   */
  private static final String EDUCATION_BOTTOM_SHEET_TAG =
          "in.melvivan.one.ui.DiscoverActivity.EDUCATION_BOTTOM_SHEET_TAG";

  @BindView(R.id.frame_main) FrameLayout mFrameLayout;
  @BindView(R.id.toolbar) MaterialToolbar mToolBar;

  /**
   * Set from the intent in onCreate with a default of 0, which selects the generic discover title
   * and no education sheet.
   */
  private int groupType;
  private int viewType;

  @Inject CacheSharedPreferences cacheSharedPreferences;
  @Inject FragmentNavigator fragmentController;
  @Inject ToastHelper messageHelper;
  @Inject ShareHelper shareHelper;

  /**
   * Checks viewType before groupType, so view type 105 wins over any group: viewType 105 with
   * groupType 1 gives the follow-suggestions title with no icon. The icon is resolved with the
   * toolbar's context.
   */
  private CharSequence getScreenTitle() {
    Context context = mToolBar.getContext();
    // View type 105 shows follow suggestions
    if (viewType == 105) {
      return getString(R.string.label_title_discover_follow_suggestions);
    } else {
      switch (groupType) {
        case 1:
          // Group types 1 to 4 append the info icon to their label, and these are the same four
          // types for which a toolbar tap opens an education sheet.
          return SpannableExtensionsKt.appendImageSpan(
                  getString(R.string.label_top_fno_gainers),
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_16dp));
        case 2:
          return SpannableExtensionsKt.appendImageSpan(
                  getString(R.string.label_top_fno_losers),
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_16dp));
        case 3:
          return SpannableExtensionsKt.appendImageSpan(
                  getString(R.string.label_top_nifty50_gainers),
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_16dp));
        case 4:
          return SpannableExtensionsKt.appendImageSpan(
                  getString(R.string.label_top_nifty50_losers),
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_16dp));
        case 5:
          return getString(R.string.label_popular_communities);
        // Also reached for the default 0 when the intent lacked the group type extra.
        default:
          return getString(R.string.label_discover);
      }
    }
  }

  /**
   * Same as createIntent with ads turned off.
   */
  public static Intent createIntentWithoutAds(Context context,
                                              int viewType,
                                              int groupType) {
    return createIntent(context, viewType, groupType, false);
  }

  public static Intent createIntent(Context context,
                                    int viewType,
                                    int groupType,
                                    boolean allowAds) {
    Intent intent = new Intent(context, DiscoverActivity.class);
    intent.putExtra(EXTRA_VIEW_TYPE, viewType);
    intent.putExtra(EXTRA_GROUP_TYPE, groupType);
    intent.putExtra(EXTRA_GROUP_TYPE, groupType);
    intent.putExtra(EXTRA_ENABLE_ADS, allowAds);
    return intent;
  }

  /**
   * Empties the navigator's back stack and finishes instead of running the default back handling.
   * The toolbar up button is routed here from onOptionsItemSelected.
   */
  @Override
  public void onBackPressed() {
    fragmentController.clearBackStack();
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before fragmentController is used below.
    getActivityComponent().inject(this);
    setSupportActionBar(mToolBar);

    // The container id has to be set before addFragment so the navigator has a place to put the
    // fragment.
    fragmentController.setContainerId(mFrameLayout.getId());

    groupType = getIntent().getIntExtra(EXTRA_GROUP_TYPE, 0);
    viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 0);
    boolean enableAds = getIntent().getBooleanExtra(EXTRA_ENABLE_ADS, false);

    // On recreation the framework restores the existing fragment, so adding another here would
    // stack a duplicate.
    if (savedInstanceState == null) {
      fragmentController.addFragment(DiscoverFragment.newInstance(viewType, groupType, enableAds));
    }

    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // Runs after the extras are read, since getScreenTitle depends on viewType and groupType.
      getSupportActionBar().setTitle(getScreenTitle());
    }

    mToolBar.setOnClickListener(this::onToolbarClick);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.menu_help_support, menu);
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Fragment fragment = fragmentController.getCurrentFragment();
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      case R.id.menu_disclaimer:
        openDisclaimer();
        return true;
      case R.id.menu_help_support: {
        // Stays empty when the current fragment is null or not a DiscoverFragment, since
        // instanceof is false for both; feedback still opens, with an empty screen name.
        String amplitudeScreenName = "";
        if (fragment instanceof DiscoverFragment) {
          DiscoverFragment discoverFragment = (DiscoverFragment) fragment;
          amplitudeScreenName = discoverFragment.getAmplitudeScreenView();
        }
        openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(amplitudeScreenName));
        return true;
      }
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Reads back the navigator state that onSaveInstanceState wrote into the same bundle.
    fragmentController.restoreState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    fragmentController.saveState(outState);
  }

  /**
   * Maps group types 1 to 4 to their education topics; any other group type makes a toolbar tap do
   * nothing.
   */
  private void showEducationSheet() {
    switch (groupType) {
      case 1:
        showBottomSheetOnce(EDUCATION_BOTTOM_SHEET_TAG, EducationBottomSheet.newInstance(EducationTypes.TOP_FNO_GAINERS));
        break;
      case 2:
        showBottomSheetOnce(EDUCATION_BOTTOM_SHEET_TAG, EducationBottomSheet.newInstance(EducationTypes.TOP_FNO_LOSERS));
        break;
      case 3:
        showBottomSheetOnce(EDUCATION_BOTTOM_SHEET_TAG, EducationBottomSheet.newInstance(EducationTypes.TOP_NIFTY_50_GAINERS));
        break;
      case 4:
        showBottomSheetOnce(EDUCATION_BOTTOM_SHEET_TAG, EducationBottomSheet.newInstance(EducationTypes.TOP_NIFTY_50_LOSERS));
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_toolbar_frame;
  }

  /**
   * The ads flag is not listed because onCreate treats a missing value as false.
   */
  @Override
  protected String[] getRequiredExtraKeys() {
    return new String[]{EXTRA_VIEW_TYPE, EXTRA_GROUP_TYPE};
  }

  private void onToolbarClick(View view) {
    showEducationSheet();
  }
}
