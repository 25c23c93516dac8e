/*
 * Connects a channel feed fragment to its inflated layout and undoes that link in unbind. The
 * constructor finds fifteen views by id, casts each one to its field's type and stores it on the
 * fragment; any missing view or wrong type throws during binding. Three of these views, the
 * counter FAB, the course contents prompt and the send button, also get debouncing click listeners
 * that call the fragment's handlers. They are kept in this class so unbind can detach them. unbind
 * works once: it clears the target, sets all fifteen fields to null and removes the three
 * listeners, and a second call throws.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.CounterFloatingActionButton;

public class ChannelFeedFragment_ViewBinding implements Unbinder {
  private ChannelFeedFragment target;

  /**
   * Clickable views kept here so that unbind can remove their listeners even after the fragment
   * fields are null.
   */
  private View counterFabView;

  private View courseContentsPromptView;

  private View sendButtonView;

  /**
   * Lookups run in order and stop at the first required view that is missing or of the wrong type,
   * so an incomplete layout fails here rather than at first use.
   */
  public ChannelFeedFragment_ViewBinding(final ChannelFeedFragment target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent,
        "field 'mParentLayout'", FrameLayout.class);
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment,
        "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info,
        "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info,
        "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title,
        "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc,
        "field 'mEmptyDescTextView'", TextView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source,
        R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    // The FAB's single lookup fills its field and gets the click listener that calls
    // onCounterFabClick.
    view = Utils.findRequiredView(source, R.id.counter_fab, "field 'mCounterFloatingActionButton' and method 'onCounterFabClick'");
    target.mCounterFloatingActionButton = Utils.castView(view, R.id.counter_fab,
        "field 'mCounterFloatingActionButton'", CounterFloatingActionButton.class);
    counterFabView = view;
    // Debouncing listener, so quick repeated taps are filtered before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCounterFabClick();
      }
    });
    // The course contents prompt is both a field and a click target, and is cast to
    // MaterialTextView.
    view = Utils.findRequiredView(source, R.id.text_course_contents_prompt, "field 'mCourseContentsPrompt' and method 'onCourseContentsClick'");
    target.mCourseContentsPrompt = Utils.castView(view, R.id.text_course_contents_prompt,
        "field 'mCourseContentsPrompt'", MaterialTextView.class);
    courseContentsPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCourseContentsClick();
      }
    });
    target.mMessageBarContainer = Utils.findRequiredViewAsType(source, R.id.container_message_bar,
        "field 'mMessageBarContainer'", LinearLayout.class);
    // The message input is bound as a multi-auto-complete text view, so the field must keep that
    // type or binding throws.
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_message,
        "field 'mMessageTextView'", AppCompatMultiAutoCompleteTextView.class);
    target.mSubmitMessageContainer = Utils.findRequiredViewAsType(source, R.id.container_submit_message,
        "field 'mSubmitMessageContainer'", LinearLayout.class);
    target.mDisableMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_disabled_message,
        "field 'mDisableMessageTextView'", TextView.class);
    target.mDisabledMessageContainer = Utils.findRequiredViewAsType(source, R.id.container_message_disabled,
        "field 'mDisabledMessageContainer'", LinearLayout.class);
    // The send button is the last binding; a click calls onSendButtonClick through the debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'mSendButton' and method 'onSendButtonClick'");
    target.mSendButton = Utils.castView(view, R.id.button_send,
        "field 'mSendButton'", MaterialButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelFeedFragment target = this.target;
    // Guards against a second unbind, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null so the fragment holds no views after unbinding.
    target.mParentLayout = null;
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mSwipeRefreshContainer = null;
    target.mCounterFloatingActionButton = null;
    target.mCourseContentsPrompt = null;
    target.mMessageBarContainer = null;
    target.mMessageTextView = null;
    target.mSubmitMessageContainer = null;
    target.mDisableMessageTextView = null;
    target.mDisabledMessageContainer = null;
    target.mSendButton = null;

    // Removing the three listeners breaks their references back to the fragment.
    counterFabView.setOnClickListener(null);
    counterFabView = null;
    courseContentsPromptView.setOnClickListener(null);
    courseContentsPromptView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
