/*
 * Binds the user profile screen, whose CoordinatorLayout root exposes an app bar, a collapsing
 * toolbar, a toolbar with its icon and title, a main frame, tabs, a tab divider, a view pager and
 * a profile header. inflate builds R.layout.activity_user_profile, either standalone through the
 * one-argument overload or under a parent, and always ends in bind. bind resolves the child views
 * by id in a fixed order and hands the header and divider views to their own bindings. It
 * constructs the binding only after every lookup succeeds, and otherwise throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'activity_user_profile' layout file. */
public final class UserProfileActivityBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull public final LinearLayout frameMain;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so it and rootView refer
   * to the same CoordinatorLayout. It can therefore never be the cause of a missing-id error.
   */
  @NonNull public final CoordinatorLayout contentCoordinator;

  @NonNull public final UserProfileHeaderBinding profileHeader;

  @NonNull public final TabLayout tabs;

  /**
   * Held as a RootViewBinding rather than a view, because bind passes the tabs_divider view to
   * RootViewBinding.bind.
   */
  @NonNull public final RootViewBinding tabsDivider;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final AppCompatImageView toolbarIcon;

  @NonNull public final AppCompatTextView toolbarTitle;

  @NonNull public final ViewPager2 viewPager;

  private UserProfileActivityBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout frameMain,
      @NonNull CoordinatorLayout contentCoordinator,
      @NonNull UserProfileHeaderBinding profileHeader,
      @NonNull TabLayout tabs,
      @NonNull RootViewBinding tabsDivider,
      @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView toolbarIcon,
      @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameMain = frameMain;
    this.contentCoordinator = contentCoordinator;
    this.profileHeader = profileHeader;
    this.tabs = tabs;
    this.tabsDivider = tabsDivider;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_main;
      LinearLayout frameMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException even when later children are missing.
      CoordinatorLayout contentCoordinator = (CoordinatorLayout) rootView;

      // Only the presence of profile_header is checked here. The found view is then passed whole
      // to UserProfileHeaderBinding.bind.
      id = R.id.profile_header;
      View viewprofileHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileHeader == null) {
        break missingId;
      }
      // Any exception from the nested header bind propagates at once, so in that case the children
      // searched after it, from tabs onward, are never checked.
      UserProfileHeaderBinding profileHeader = UserProfileHeaderBinding.bind(viewprofileHeader);

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_divider;
      View viewtabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewtabsDivider == null) {
        break missingId;
      }
      // This runs only after tabs has been found, and the divider's inner structure is left to
      // RootViewBinding.bind.
      RootViewBinding tabsDivider = RootViewBinding.bind(viewtabsDivider);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      AppCompatImageView toolbarIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object already held as
      // contentCoordinator.
      return new UserProfileActivityBinding(
          (CoordinatorLayout) rootView,
          appBarLayout,
          collapsingToolbarLayout,
          frameMain,
          contentCoordinator,
          profileHeader,
          tabs,
          tabsDivider,
          toolbar,
          toolbarIcon,
          toolbarTitle,
          viewPager);
    }
    // id holds the last id searched, so the message names the first missing view in lookup order;
    // for example, it names toolbar_icon when both toolbar_icon and view_pager are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gets no layout params from a parent and nothing is attached,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
