/*
 * Binds the stock-snapshot fragment layout, rooted in a ConstraintLayout. It exposes a toolbar
 * with title and subtitle, two progress bars, a swipe-up tooltip container, a ViewPager2 and an
 * included animated empty screen. inflate creates the tree from fragment_stock_snapshot and hands
 * the root to bind. bind checks eight ids in order and wraps the empty-screen include in an
 * AnimatedEmptyViewBinding. It then returns a binding or throws with the first missing id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

public final class FragmentStockSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included empty-screen layout; its child views are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final AnimatedEmptyViewBinding emptyScreen;

  @NonNull
  public final FrameLayout tooltipContainer;

  /**
   * Holds the view with id progress_bar, while snapshotProgressBar holds progress_snapshot; the
   * two are separate views and callers choose which one to show.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar snapshotProgressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStockSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedEmptyViewBinding emptyScreen, @NonNull FrameLayout tooltipContainer,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar snapshotProgressBar,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.tooltipContainer = tooltipContainer;
    this.progressBar = progressBar;
    this.snapshotProgressBar = snapshotProgressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new ConstraintLayout instead of parent, while
    // still using parent for layout params. If attachToParent is true, parent must be non-null or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast happens only in the return statement. All
   * eight lookups therefore run before a wrong root type is detected.
   */
  @NonNull
  public static FragmentStockSnapshotBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_tooltip_swipe_up;
      FrameLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_snapshot;
      ProgressBar snapshotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (snapshotProgressBar == null) {
        break missingId;
      }

      id = R.id.text_toolbar_sub_title;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animated_empty_screen;
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      // Built only once the include has been found, so this call never receives null from here.
      AnimatedEmptyViewBinding binding_emptyScreen = AnimatedEmptyViewBinding.bind(emptyScreen);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentStockSnapshotBinding((ConstraintLayout) rootView, binding_emptyScreen, tooltipContainer, progressBar,
          snapshotProgressBar, subtitleText, titleText, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
