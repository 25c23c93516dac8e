/*
 * Holds typed references to the views of the fragment_club_wiki_meta layout: a LinearLayoutCompat
 * root, a LinearLayout draft container and an included toolbar wrapped in its own
 * CollapsingAppBarBinding. inflate builds the view tree and hands it to bind. bind finds each
 * required child by ID, stops with an error naming the first one that is absent, and constructs
 * the instance only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubWikiMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the view with ID draft_container.
   */
  @NonNull
  public final LinearLayout draftContainer;

  /**
   * Filled from the included view with ID toolbar_view, whose name differs from this field's.
   */
  @NonNull
  public final CollapsingAppBarBinding toolbarBinding;

  private ClubWikiMetaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout draftContainer, @NonNull CollapsingAppBarBinding toolbarView) {
    this.rootView = rootView;
    this.draftContainer = draftContainer;
    this.toolbarBinding = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubWikiMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the returned view is
    // the layout root itself and bind receives it. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_club_wiki_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubWikiMetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draft_container;
      LinearLayout draftContainer = ViewBindings.findChildViewById(rootView, id);
      if (draftContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_toolbarView = CollapsingAppBarBinding.bind(toolbarView);

      return new ClubWikiMetaBinding((LinearLayoutCompat) rootView, draftContainer,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
