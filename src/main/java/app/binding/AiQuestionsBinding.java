/*
 * Binds the AI-questions fragment layout, whose LinearLayout root holds one required title text
 * view. inflate creates the view tree from fragment_ai_questions and hands its root to bind, which
 * looks up the title by id and either returns a binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class AiQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionTitle;

  @NonNull
  public final LinearLayout rootLayout;

  private AiQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionTitle, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.questionTitle = questionTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but it makes
    // inflate return the new root rather than parent, which bind needs. Attaching is then done by
    // hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiQuestionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_ai_question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new AiQuestionsBinding((LinearLayout) rootView, questionTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
