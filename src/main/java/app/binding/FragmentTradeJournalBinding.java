/*
 * Binds the trade journal screen: a ConstraintLayout with a start button, a five-step list, title
 * texts, background views, a pull-to-refresh empty layout and an included feed section. inflate
 * builds and optionally attaches the tree, then bind resolves fourteen IDs in alphabetical order
 * of their names, binding the include as a nested PartialFeedBinding, and throws naming the first
 * ID it cannot find. The constructor takes its arguments in that same lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTradeJournalBinding implements ViewBinding {
   public final AppCompatImageView backgroundImage;
   /**
    * Typed as plain View, so callers get no widget methods beyond View's.
    */
   public final View bottomBg;
   /**
    * Declared as SwipeRefreshLayout, so bind's cast requires the empty_layout element to be that
    * class or a subclass.
    */
   public final SwipeRefreshLayout emptyLayout;
   public final PartialFeedBinding partialFragment;
   private final ConstraintLayout rootView;
   public final MaterialButton startButton;
   /**
    * The five step rows are separate fields; bind finds them in alphabetical order, five, four,
    * one, three, two, which decides which is reported first if several are missing.
    */
   public final LinearLayout stepFive;
   public final LinearLayout stepFour;
   public final LinearLayout stepOne;
   public final LinearLayout stepThree;
   public final LinearLayout stepTwo;
   public final AppCompatTextView stepsText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final View topBg;

   /**
    * Parameter order follows bind's lookup order, not the field order, so a new view must be added
    * at the same position in both the constructor and the call in bind.
    */
   private FragmentTradeJournalBinding(ConstraintLayout rootView, MaterialButton startButton, SwipeRefreshLayout emptyLayout, AppCompatImageView backgroundImage, PartialFeedBinding partialFragment, LinearLayout stepFive, LinearLayout stepFour, LinearLayout stepOne, LinearLayout stepThree, LinearLayout stepTwo, AppCompatTextView stepsText, AppCompatTextView subtitleText, AppCompatTextView titleText, View bottomBg, View topBg) {
      this.rootView = rootView;
      this.startButton = startButton;
      this.emptyLayout = emptyLayout;
      this.backgroundImage = backgroundImage;
      this.partialFragment = partialFragment;
      this.stepFive = stepFive;
      this.stepFour = stepFour;
      this.stepOne = stepOne;
      this.stepThree = stepThree;
      this.stepTwo = stepTwo;
      this.stepsText = stepsText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.bottomBg = bottomBg;
      this.topBg = topBg;
   }

   public static FragmentTradeJournalBinding bind(View view) {
      // Each lookup is nested inside the previous success, and id is set just before it, so the
      // throw below names the first missing view; with everything up to the background image
      // present but the include absent, it names include_partial_fragment.
      int id = in.melvivan.one.R.id.btn_start;
      MaterialButton startButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (startButton != null) {
         id = in.melvivan.one.R.id.empty_layout;
         SwipeRefreshLayout emptyLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
         if (emptyLayout != null) {
            id = in.melvivan.one.R.id.image_bg;
            AppCompatImageView backgroundImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (backgroundImage != null) {
               id = in.melvivan.one.R.id.include_partial_fragment;
               View partialView = ViewBindings.findChildViewById(view, id);
               if (partialView != null) {
                  // Binding the include here runs PartialFeedBinding's own checks before the step
                  // rows are looked up; an exception from it stops bind before any later ID is
                  // checked.
                  PartialFeedBinding partialFragment = PartialFeedBinding.bind(partialView);
                  id = in.melvivan.one.R.id.ll_step_five;
                  LinearLayout stepFive = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (stepFive != null) {
                     id = in.melvivan.one.R.id.ll_step_four;
                     LinearLayout stepFour = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (stepFour != null) {
                        id = in.melvivan.one.R.id.ll_step_one;
                        LinearLayout stepOne = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (stepOne != null) {
                           id = in.melvivan.one.R.id.ll_step_three;
                           LinearLayout stepThree = (LinearLayout)ViewBindings.findChildViewById(view, id);
                           if (stepThree != null) {
                              id = in.melvivan.one.R.id.ll_step_two;
                              LinearLayout stepTwo = (LinearLayout)ViewBindings.findChildViewById(view, id);
                              if (stepTwo != null) {
                                 id = in.melvivan.one.R.id.text_steps;
                                 AppCompatTextView stepsText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                 if (stepsText != null) {
                                    id = in.melvivan.one.R.id.text_sub_title;
                                    AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                       id = in.melvivan.one.R.id.text_title;
                                       AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                       if (titleText != null) {
                                          id = in.melvivan.one.R.id.view_bottom_bg;
                                          // findChildViewById returns View here, so no cast is
                                          // needed and only presence is checked.
                                          View bottomBg = ViewBindings.findChildViewById(view, id);
                                          if (bottomBg != null) {
                                             id = in.melvivan.one.R.id.view_top_bg;
                                             View topBg = ViewBindings.findChildViewById(view, id);
                                             if (topBg != null) {
                                                // The root cast comes last, after all children are
                                                // found, so a root that is not a ConstraintLayout
                                                // raises ClassCastException only when every ID is
                                                // present.
                                                return new FragmentTradeJournalBinding((ConstraintLayout)view, startButton, emptyLayout, backgroundImage, partialFragment, stepFive, stepFour, stepOne, stepThree, stepTwo, stepsText, subtitleText, titleText, bottomBg, topBg);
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
               }
            }
         }
      }

      // Reached only after a null lookup; getResourceName converts the int ID held in id into its
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static FragmentTradeJournalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false returns the layout's own root for bind; parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(in.melvivan.one.R.layout.fragment_trade_journal, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
