/*
 * Wraps the fragment_instrument_search layout, whose only required child is the view with ID
 * common_feed_layout. bind finds that child, hands it to PartialFeedBinding, and stores the nested
 * binding beside the LinearLayout root. The feed's own views are reached only through
 * commonFeedLayout. If the child is absent, bind throws a NullPointerException naming the ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentInstrumentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  private FragmentInstrumentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull PartialFeedBinding commonFeedLayout) {
    this.rootView = rootView;
    this.commonFeedLayout = commonFeedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand. Because of that, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instrument_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // PartialFeedBinding runs its own lookups under this child, so a failure there names an ID
      // from the included feed layout.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentInstrumentSearchBinding((LinearLayout) rootView, binding_commonFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
