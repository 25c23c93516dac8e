/*
 * Gives typed access to the views of the chat disclaimer layout: a button, four bullet images, a
 * heading and four subtitle texts. inflate produces the tree from the fragment layout and passes
 * it to bind, which resolves the ten children one at a time and builds the binding only when every
 * one is present. A missing child ends the search at once and raises an exception naming that
 * child's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class ChatDisclaimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root, the layout's root must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button okayButton;

  public final AppCompatImageView bulletImage1;

  public final AppCompatImageView bulletImage2;

  public final AppCompatImageView bulletImage3;

  public final AppCompatImageView bulletImage4;

  public final AppCompatTextView headingText;

  public final AppCompatTextView subTitle1Text;

  public final AppCompatTextView subTitle2Text;

  public final AppCompatTextView subTitle3Text;

  public final AppCompatTextView subTitle4Text;

  private ChatDisclaimerBinding(final ConstraintLayout rootView, final Button okayButton,
      final AppCompatImageView bulletImage1, final AppCompatImageView bulletImage2,
      final AppCompatImageView bulletImage3, final AppCompatImageView bulletImage4,
      final AppCompatTextView headingText, final AppCompatTextView subTitle1Text,
      final AppCompatTextView subTitle2Text, final AppCompatTextView subTitle3Text,
      final AppCompatTextView subTitle4Text) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.bulletImage1 = bulletImage1;
    this.bulletImage2 = bulletImage2;
    this.bulletImage3 = bulletImage3;
    this.bulletImage4 = bulletImage4;
    this.headingText = headingText;
    this.subTitle1Text = subTitle1Text;
    this.subTitle2Text = subTitle2Text;
    this.subTitle3Text = subTitle3Text;
    this.subTitle4Text = subTitle4Text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatDisclaimerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself; attachment
    // follows by hand, and a null parent with attachToParent true fails on addView.
    final View root = inflater.inflate(R.layout.fragment_chat_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChatDisclaimerBinding.bind(root);
  }

  public static ChatDisclaimerBinding bind(final View rootView) {
    // The lookups run in a fixed order: button, then bullets 1 to 4, heading, and subtitles 1 to
    // 4. id is updated before each one so it always names the view currently sought.
    int id = R.id.button_okay;
    final Button okayButton = ViewBindings.findChildViewById(rootView, id);
    if (okayButton != null) {
      id = R.id.image_bullet_1;
      final AppCompatImageView bulletImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage1 != null) {
        id = R.id.image_bullet_2;
        final AppCompatImageView bulletImage2 = ViewBindings.findChildViewById(rootView, id);
        if (bulletImage2 != null) {
          id = R.id.image_bullet_3;
          final AppCompatImageView bulletImage3 = ViewBindings.findChildViewById(rootView, id);
          if (bulletImage3 != null) {
            id = R.id.image_bullet_4;
            final AppCompatImageView bulletImage4 = ViewBindings.findChildViewById(rootView, id);
            if (bulletImage4 != null) {
              id = R.id.text_heading;
              final AppCompatTextView headingText = ViewBindings.findChildViewById(rootView, id);
              if (headingText != null) {
                id = R.id.text_sub_title_1;
                final AppCompatTextView subTitle1Text = ViewBindings.findChildViewById(rootView, id);
                if (subTitle1Text != null) {
                  id = R.id.text_sub_title_2;
                  final AppCompatTextView subTitle2Text = ViewBindings.findChildViewById(rootView, id);
                  if (subTitle2Text != null) {
                    id = R.id.text_sub_title_3;
                    final AppCompatTextView subTitle3Text = ViewBindings.findChildViewById(rootView, id);
                    if (subTitle3Text != null) {
                      id = R.id.text_sub_title_4;
                      final AppCompatTextView subTitle4Text = ViewBindings.findChildViewById(rootView, id);
                      if (subTitle4Text != null) {
                        // Reached only when all ten lookups returned non-null; the root cast
                        // throws ClassCastException if the layout root is not a ConstraintLayout.
                        return new ChatDisclaimerBinding((ConstraintLayout) rootView, okayButton, bulletImage1, bulletImage2, bulletImage3, bulletImage4, headingText, subTitle1Text, subTitle2Text, subTitle3Text, subTitle4Text);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id here is the first child that was not found; for example, if bullets 1 and 2 exist but
    // image_bullet_3 does not, the nested checks stop there, the message reports image_bullet_3,
    // and the later views are never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
