/*
 * Inflates the fragment_watchlist_news layout under a FrameLayout root and exposes its toolbar,
 * pager, progress bar, extended floating action button, related-questions section and two nested
 * bindings. inflate builds the tree detached, optionally adds it to parent, and hands it to bind.
 * bind resolves each child by id in a fixed order and wraps the empty-state and divider children
 * in their own binding classes. It throws on the first id it cannot find, so a returned binding
 * always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class WatchlistNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedEmptyViewBinding emptyView;

  @NonNull
  public final ExtendedFloatingActionButton fabWhatsapp;

  @NonNull
  public final RootViewBinding listItemDivider;

  /**
   * This field is filled from the view with id ll_related_questions, so the field name and the
   * layout id differ; search the layout for that id, not for this name.
   */
  @NonNull
  public final LinearLayoutCompat relatedQuestionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textRelatedQuestions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private WatchlistNewsBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedEmptyViewBinding emptyView,
      @NonNull ExtendedFloatingActionButton fabWhatsapp,
      @NonNull RootViewBinding listItemDivider,
      @NonNull LinearLayoutCompat relatedQuestionsLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textRelatedQuestions, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fabWhatsapp = fabWhatsapp;
    this.listItemDivider = listItemDivider;
    this.relatedQuestionsLayout = relatedQuestionsLayout;
    this.progressBar = progressBar;
    this.textRelatedQuestions = textRelatedQuestions;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params the inflater creates. The view joins parent solely
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watchlist_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that failed. If
    // empty_view, fab_whatsapp and list_item_divider are found but ll_related_questions is not,
    // the message names ll_related_questions and the nested bindings already created are dropped.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-state child is turned into an AnimatedEmptyViewBinding right after its null
      // check, so the field stores that nested binding rather than the view.
      AnimatedEmptyViewBinding bindemptyView = AnimatedEmptyViewBinding.bind(emptyView);

      id = R.id.fab_whatsapp;
      ExtendedFloatingActionButton fabWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsapp == null) {
        break missingId;
      }

      id = R.id.list_item_divider;
      View listItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemDivider == null) {
        break missingId;
      }
      RootViewBinding bindlistItemDivider = RootViewBinding.bind(listItemDivider);

      id = R.id.ll_related_questions;
      LinearLayoutCompat relatedQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_related_questions;
      MaterialTextView textRelatedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textRelatedQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the layout's top; any other type throws
      // ClassCastException even after all eight children were found.
      return new WatchlistNewsBinding((FrameLayout) rootView, bindemptyView, fabWhatsapp,
          bindlistItemDivider, relatedQuestionsLayout, progressBar, textRelatedQuestions, toolbar,
          viewPager);
    }
    // The failing id is resolved back to its full resource name, so the error identifies the
    // missing child in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
