/*
 * Binds the fragment_notification_tabs layout, rooted in a LinearLayoutCompat, which holds a
 * container, three image views, two text views, a toolbar and an included tab layout. inflate
 * creates the tree and passes it to bind. bind resolves eight IDs in order and wraps the included
 * view in BaseTabsBinding. Among the bindings here, only this one also offers a one-argument
 * inflate for callers with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentNotificationTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout containerAllowNotification;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageToggleDrawer;

  @NonNull
  public final AppCompatImageView imageWarning;

  /**
   * Nested binding for the partialBaseTabs include, so its children are reached through this field
   * rather than directly.
   */
  @NonNull
  public final BaseTabsBinding partialBaseTabs;

  @NonNull
  public final AppCompatTextView textGoToSettings;

  @NonNull
  public final AppCompatTextView textWarning;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout containerAllowNotification, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageToggleDrawer, @NonNull AppCompatImageView imageWarning,
      @NonNull BaseTabsBinding partialBaseTabs, @NonNull AppCompatTextView textGoToSettings,
      @NonNull AppCompatTextView textWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerAllowNotification = containerAllowNotification;
    this.imageClose = imageClose;
    this.imageToggleDrawer = imageToggleDrawer;
    this.imageWarning = imageWarning;
    this.partialBaseTabs = partialBaseTabs;
    this.textGoToSettings = textGoToSettings;
    this.textWarning = textWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller adds it to a hierarchy itself, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationTabsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id naming the view that was not found; the
    // first missing ID in this order is the one reported.
    missingId: {
      id = R.id.container_allow_notification;
      ConstraintLayout containerAllowNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAllowNotification == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_toggle_drawer;
      AppCompatImageView imageToggleDrawer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageToggleDrawer == null) {
        break missingId;
      }

      id = R.id.image_warning;
      AppCompatImageView imageWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.partialBaseTabs;
      View partialBaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (partialBaseTabs == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining three lookups; if one of those
      // fails, this nested binding is dropped.
      BaseTabsBinding binding_partialBaseTabs = BaseTabsBinding.bind(partialBaseTabs);

      id = R.id.text_go_to_settings;
      AppCompatTextView textGoToSettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textGoToSettings == null) {
        break missingId;
      }

      id = R.id.text_warning;
      AppCompatTextView textWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects a LinearLayoutCompat; any other root type raises ClassCastException
      // here, after all IDs were found.
      return new FragmentNotificationTabsBinding((LinearLayoutCompat) rootView,
          containerAllowNotification, imageClose, imageToggleDrawer, imageWarning,
          binding_partialBaseTabs, textGoToSettings, textWarning, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
