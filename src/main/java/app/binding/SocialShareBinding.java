/*
 * Binds the social-share fragment, a ConstraintLayout with a title, a subtitle and four
 * PreferenceView rows for Facebook, LinkedIn, Telegram and Twitter. inflate builds the tree from
 * fragment_social_share and passes its root to bind. bind resolves all six ids and returns a fully
 * set binding, or throws with the first missing id's resource name. The title and subtitle come
 * from ids named materialTextView and materialTextView2, so only the field names, not the ids,
 * tell them apart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class SocialShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView preferenceFacebook;

  @NonNull
  public final PreferenceView preferenceLinkedin;

  @NonNull
  public final PreferenceView preferenceTelegram;

  @NonNull
  public final PreferenceView preferenceTwitter;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The constructor puts the four preference rows before the two texts, unlike the lookup order in
   * bind. The call in bind maps them by position, so both lists must change together.
   */
  private SocialShareBinding(@NonNull ConstraintLayout rootView, @NonNull PreferenceView facebook,
      @NonNull PreferenceView linkedin, @NonNull PreferenceView telegram,
      @NonNull PreferenceView twitter, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.preferenceFacebook = facebook;
    this.preferenceLinkedin = linkedin;
    this.preferenceTelegram = telegram;
    this.preferenceTwitter = twitter;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id materialTextView is bound as the title, and materialTextView2 below as the
      // subtitle.
      id = R.id.materialTextView;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.preference_facebook;
      PreferenceView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.preference_linkedin;
      PreferenceView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.preference_telegram;
      PreferenceView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.preference_twitter;
      PreferenceView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      return new SocialShareBinding((ConstraintLayout) rootView, facebook, linkedin, telegram,
          twitter, subtitleText, titleText);
    }
    // Reached only through a break, so id always holds one of the six ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
