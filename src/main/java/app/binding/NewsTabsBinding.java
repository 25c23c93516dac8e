/*
 * Binds the fragment_news_tabs layout: a ConstraintLayout root holding a toolbar with its title
 * text, a drawer toggle image, an extended floating action button, a tooltip container, a
 * related-questions text and an included tabs section. inflate creates the tree and passes it to
 * bind. bind resolves the include first through BaseTabsBinding.bind, then the remaining views in
 * a fixed order. The instance is built only after all seven lookups succeed; otherwise bind throws
 * a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class NewsTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found at container_base_tabs; its inner views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final BaseTabsBinding tabsBinding;

  @NonNull
  public final FrameLayout tooltipContainer;

  @NonNull
  public final ExtendedFloatingActionButton whatsappFab;

  @NonNull
  public final AppCompatImageView toggleDrawerImage;

  @NonNull
  public final MaterialTextView relatedQuestionsText;

  @NonNull
  public final AppCompatTextView toolbarTitleText;

  @NonNull
  public final Toolbar toolbar;

  private NewsTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTabsBinding tabsBinding, @NonNull FrameLayout tooltipContainer,
      @NonNull ExtendedFloatingActionButton whatsappFab,
      @NonNull AppCompatImageView toggleDrawerImage,
      @NonNull MaterialTextView relatedQuestionsText,
      @NonNull AppCompatTextView toolbarTitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tabsBinding = tabsBinding;
    this.tooltipContainer = tooltipContainer;
    this.whatsappFab = whatsappFab;
    this.toggleDrawerImage = toggleDrawerImage;
    this.relatedQuestionsText = relatedQuestionsText;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation while attachment stays under the
    // attachToParent flag; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_news_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_base_tabs;
      // Looked up as a plain View because only the nested binding needs its type.
      // BaseTabsBinding.bind then binds inside it, and a failure there happens before the tooltip
      // container or any later view is checked.
      View containerBaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (containerBaseTabs == null) {
        break missingId;
      }
      BaseTabsBinding binding_containerBaseTabs = BaseTabsBinding.bind(containerBaseTabs);

      id = R.id.container_tooltip_swipe_up;
      FrameLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.fab_whatsapp;
      ExtendedFloatingActionButton whatsappFab = ViewBindings.findChildViewById(rootView, id);
      if (whatsappFab == null) {
        break missingId;
      }

      id = R.id.image_toggle_drawer;
      AppCompatImageView toggleDrawerImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleDrawerImage == null) {
        break missingId;
      }

      id = R.id.text_related_questions;
      MaterialTextView relatedQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (relatedQuestionsText == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      AppCompatTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Checked last, so the toolbar is named only when every earlier view was found; for example,
      // with both text_toolbar_title and toolbar absent, text_toolbar_title is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new NewsTabsBinding((ConstraintLayout) rootView, binding_containerBaseTabs,
          tooltipContainer, whatsappFab, toggleDrawerImage, relatedQuestionsText, toolbarTitleText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
