/*
 * Holds typed references to the views of the partial_ai_timeline layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout through inflate, which then calls bind, or pass
 * an already inflated root straight to bind. bind looks up eight children by id in a fixed order
 * and wraps the two included containers in their own binding objects. It throws on the first id it
 * cannot find, so a binding it returns has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * Only bind can build an instance, because the constructor is private, and every field is final
 * and set once.
 */
public final class AiTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view at container_ai_timeline_stock rather than that
   * view itself, so its children are reached through this object.
   */
  @NonNull
  public final StockCardBinding aiTimelineStock;

  @NonNull
  public final LinkThumbnailBinding postLinkPreview;

  @NonNull
  public final AppCompatImageView imageAiHeader;

  @NonNull
  public final AppCompatImageView imageOverflowMenu;

  @NonNull
  public final LinearLayout snippetContainer;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInstrumentName;

  @NonNull
  public final TextView textSubHeader;

  private AiTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockCardBinding aiTimelineStock, @NonNull LinkThumbnailBinding postLinkPreview,
      @NonNull AppCompatImageView imageAiHeader, @NonNull AppCompatImageView imageOverflowMenu,
      @NonNull LinearLayout snippetContainer, @NonNull TextView textHeader,
      @NonNull TextView textInstrumentName, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.aiTimelineStock = aiTimelineStock;
    this.postLinkPreview = postLinkPreview;
    this.imageAiHeader = imageAiHeader;
    this.imageOverflowMenu = imageOverflowMenu;
    this.snippetContainer = snippetContainer;
    this.textHeader = textHeader;
    this.textInstrumentName = textInstrumentName;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.partial_ai_timeline, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTimelineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the stock container and the link preview are found but image_ai_header is
      // absent, id holds R.id.image_ai_header at the break and the later ids are never looked up.
      id = R.id.container_ai_timeline_stock;
      // findChildViewById searches only below rootView, not rootView itself, so an id placed on
      // the layout root would count as missing.
      View aiTimelineStock = ViewBindings.findChildViewById(rootView, id);
      if (aiTimelineStock == null) {
        break missingId;
      }
      StockCardBinding binding_aiTimelineStock = StockCardBinding.bind(aiTimelineStock);

      id = R.id.container_post_link_preview;
      View postLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (postLinkPreview == null) {
        break missingId;
      }
      LinkThumbnailBinding binding_postLinkPreview = LinkThumbnailBinding.bind(postLinkPreview);

      id = R.id.image_ai_header;
      AppCompatImageView imageAiHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageAiHeader == null) {
        break missingId;
      }

      id = R.id.image_over_flow_menu;
      AppCompatImageView imageOverflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageOverflowMenu == null) {
        break missingId;
      }

      id = R.id.ll_post_snippet;
      LinearLayout snippetContainer = ViewBindings.findChildViewById(rootView, id);
      if (snippetContainer == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      TextView textInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentName == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new AiTimelineBinding((ConstraintLayout) rootView, binding_aiTimelineStock,
          binding_postLinkPreview, imageAiHeader, imageOverflowMenu, snippetContainer, textHeader,
          textInstrumentName, textSubHeader);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/text_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
