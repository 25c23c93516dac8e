/*
 * Holds typed references to the children of the ai_timeline_details_fragment layout, whose root is
 * a ScrollView. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the two included containers in their own
 * bindings. It constructs the object only when every lookup succeeds. The first id that cannot be
 * found becomes a NullPointerException naming that resource, so a layout that drops or renames a
 * child fails at bind time instead of at a later field access.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class AiTimelineDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StockCardBinding containerAiTimelineStock;

  @NonNull
  public final LinkThumbnailBinding containerPostLinkPreview;

  @NonNull
  public final LinearLayout llDraftObject;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSources;

  @NonNull
  public final TextView textSubHeader;

  private AiTimelineDetailsBinding(@NonNull ScrollView rootView,
      @NonNull StockCardBinding containerAiTimelineStock,
      @NonNull LinkThumbnailBinding containerPostLinkPreview,
      @NonNull LinearLayout llDraftObject, @NonNull TextView textHeader,
      @NonNull TextView textSources, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.containerAiTimelineStock = containerAiTimelineStock;
    this.containerPostLinkPreview = containerPostLinkPreview;
    this.llDraftObject = llDraftObject;
    this.textHeader = textHeader;
    this.textSources = textSources;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while the returned view stays the
    // layout's own root, which bind needs; attaching happens separately below. Callers that pass
    // attachToParent true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ai_timeline_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTimelineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_ai_timeline_stock;
      View containerAiTimelineStock = ViewBindings.findChildViewById(rootView, id);
      if (containerAiTimelineStock == null) {
        // Breaking out of the labelled block skips the return and falls through to the throw, with
        // id still holding the lookup that just came back null.
        break missingId;
      }
      // The nested binding is created as soon as its container is found and before the next id is
      // checked, so the order of lookups is also the order of nested binds.
      StockCardBinding binding_containerAiTimelineStock = StockCardBinding.bind(containerAiTimelineStock);

      id = R.id.container_post_link_preview;
      View containerPostLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLinkPreview == null) {
        break missingId;
      }
      LinkThumbnailBinding binding_containerPostLinkPreview = LinkThumbnailBinding.bind(containerPostLinkPreview);

      id = R.id.ll_draft_object;
      LinearLayout llDraftObject = ViewBindings.findChildViewById(rootView, id);
      if (llDraftObject == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sources;
      TextView textSources = ViewBindings.findChildViewById(rootView, id);
      if (textSources == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      return new AiTimelineDetailsBinding((ScrollView) rootView, binding_containerAiTimelineStock,
          binding_containerPostLinkPreview, llDraftObject, textHeader, textSources, textSubHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // text_sources is absent, the first three lookups pass, id is left at R.id.text_sources, and
    // the message ends in id/text_sources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
