/*
 * Holds typed references to the community header's views. bind looks up each required child by id
 * in a fixed order. It either passes all of them to the private constructor or throws, naming the
 * first id it could not find, so every public field of a built binding is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * Binding of the community header included in the feed screen: title, description and the trade button in one header layout.
 */
public final class CommunityHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textCommunityDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrade;

  /**
   * Private: instances come only from bind, which has already checked every view.
   */
  private CommunityHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeader, @NonNull TextView textCommunityDescription, @NonNull TextView textTitle, @NonNull TextView textTrade) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.textCommunityDescription = textCommunityDescription;
    this.textTitle = textTitle;
    this.textTrade = textTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still set to the id
    // that failed.
    missingId: {
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_community_description;
      TextView textCommunityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_trade;
      TextView textTrade = ViewBindings.findChildViewById(rootView, id);
      if (textTrade == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new CommunityHeaderItemBinding((LinearLayout) rootView, layoutHeader, textCommunityDescription, textTitle, textTrade);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
