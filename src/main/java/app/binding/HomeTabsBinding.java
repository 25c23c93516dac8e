/*
 * Binds fragment_home_tabs: a CoordinatorLayout root holding an AppBarLayout and two included
 * layouts, each wrapped in its own nested binding (CollapsingToolbarBinding and BaseTabsBinding).
 * bind looks up the three children in order and exits to a single NullPointerException naming the
 * first missing ID. The instance is built with the nested bindings only when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by the ID appbar_layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Taken from the included view with ID ctbInclude; the field name and the constructor parameter
   * name both differ from that ID.
   */
  @NonNull
  public final CollapsingToolbarBinding toolbarInclude;

  @NonNull
  public final BaseTabsBinding fragBaseTabs;

  private HomeTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarBinding ctbInclude,
      @NonNull BaseTabsBinding fragBaseTabs) {
    this.rootView = rootView;
    this.appBarLayout = appbarLayout;
    this.toolbarInclude = ctbInclude;
    this.fragBaseTabs = fragBaseTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctbInclude;
      View ctbInclude = ViewBindings.findChildViewById(rootView, id);
      if (ctbInclude == null) {
        break missingId;
      }
      // The include is wrapped right after its own null check and before fragBaseTabs is looked
      // up, so any exception from this nested bind surfaces before the outer missing-ID check for
      // fragBaseTabs can run.
      CollapsingToolbarBinding binding_ctbInclude = CollapsingToolbarBinding.bind(ctbInclude);

      id = R.id.fragBaseTabs;
      View fragBaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseTabs == null) {
        break missingId;
      }
      BaseTabsBinding binding_fragBaseTabs = BaseTabsBinding.bind(fragBaseTabs);

      return new HomeTabsBinding((CoordinatorLayout) rootView, appbarLayout, binding_ctbInclude,
          binding_fragBaseTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
