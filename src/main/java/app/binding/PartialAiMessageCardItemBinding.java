/*
 * Binds one message card: a ConstraintLayout with sender profile image and name, time, user and
 * markdown message texts, a nested RecyclerView, vote up and down controls, a regenerate control
 * and a warning row. inflate builds and optionally attaches the tree, then bind looks up sixteen
 * IDs in alphabetical order of their names and throws naming the first one absent. The constructor
 * takes its views in that lookup order, which differs from the field order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialAiMessageCardItemBinding implements ViewBinding {
   /**
    * A ConstraintLayout Barrier helper, which positions against the edge of the views it
    * references rather than holding them; it is still looked up and must exist.
    */
   public final Barrier messageBarrier;
   public final LinearLayoutCompat messageLayout;
   /**
    * Typed as TextView while most texts here are AppCompatTextView, so the layout element must be
    * at least a TextView for the cast in bind.
    */
   public final TextView markdownMessage;
   /**
    * RecyclerView nested inside the card; its adapter and layout manager are not set by the
    * binding.
    */
   public final RecyclerView messageRecycler;
   public final AppCompatTextView messageTime;
   public final AppCompatImageView downVoteImage;
   public final AppCompatTextView regenerateText;
   /**
    * Vote and regenerate each have a LinearLayoutCompat container field separate from their image
    * or text field; every one of these fields must be present for bind to succeed.
    */
   public final LinearLayoutCompat regenerateLayout;
   public final ShapeableImageView senderProfile;
   public final AppCompatTextView senderName;
   private final ConstraintLayout rootView;
   public final TextView userMessage;
   public final AppCompatImageView upVoteImage;
   public final LinearLayoutCompat voteDownLayout;
   public final LinearLayoutCompat voteUpLayout;
   public final AppCompatTextView warningText;
   public final AppCompatImageView warningImage;

   /**
    * Seventeen parameters: the root followed by the sixteen children in bind's lookup order;
    * adding a view means inserting it at the matching position here, in the field list and in the
    * call in bind.
    */
   private PartialAiMessageCardItemBinding(ConstraintLayout rootView, Barrier messageBarrier, ShapeableImageView senderProfile, AppCompatImageView warningImage, AppCompatImageView downVoteImage, AppCompatImageView upVoteImage, LinearLayoutCompat messageLayout, LinearLayoutCompat regenerateLayout, LinearLayoutCompat voteDownLayout, LinearLayoutCompat voteUpLayout, RecyclerView messageRecycler, TextView markdownMessage, AppCompatTextView messageTime, AppCompatTextView regenerateText, AppCompatTextView senderName, TextView userMessage, AppCompatTextView warningText) {
      this.rootView = rootView;
      this.messageBarrier = messageBarrier;
      this.senderProfile = senderProfile;
      this.warningImage = warningImage;
      this.downVoteImage = downVoteImage;
      this.upVoteImage = upVoteImage;
      this.messageLayout = messageLayout;
      this.regenerateLayout = regenerateLayout;
      this.voteDownLayout = voteDownLayout;
      this.voteUpLayout = voteUpLayout;
      this.messageRecycler = messageRecycler;
      this.markdownMessage = markdownMessage;
      this.messageTime = messageTime;
      this.regenerateText = regenerateText;
      this.senderName = senderName;
      this.userMessage = userMessage;
      this.warningText = warningText;
   }

   public static PartialAiMessageCardItemBinding bind(View view) {
      // id is set right before each lookup and each check nests inside the last, so the throw
      // names the first missing view; e.g. with the barrier and profile present and image_warning
      // absent, the message names image_warning.
      int id = in.melvivan.one.R.id.barrier_message_options;
      Barrier messageBarrier = (Barrier)ViewBindings.findChildViewById(view, id);
      if (messageBarrier != null) {
         id = in.melvivan.one.R.id.image_sender_profile;
         ShapeableImageView senderProfile = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
         if (senderProfile != null) {
            id = in.melvivan.one.R.id.image_warning;
            AppCompatImageView warningImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (warningImage != null) {
               id = in.melvivan.one.R.id.img_down_vote;
               // Down vote is looked up before up vote because the order is alphabetical by ID
               // name, img_down_vote before img_up_vote.
               AppCompatImageView downVoteImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
               if (downVoteImage != null) {
                  id = in.melvivan.one.R.id.img_up_vote;
                  AppCompatImageView upVoteImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                  if (upVoteImage != null) {
                     id = in.melvivan.one.R.id.ll_message;
                     LinearLayoutCompat messageLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                     if (messageLayout != null) {
                        id = in.melvivan.one.R.id.ll_regenerate;
                        LinearLayoutCompat regenerateLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                        if (regenerateLayout != null) {
                           id = in.melvivan.one.R.id.ll_vote_down;
                           LinearLayoutCompat voteDownLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                           if (voteDownLayout != null) {
                              id = in.melvivan.one.R.id.ll_vote_up;
                              LinearLayoutCompat voteUpLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                              if (voteUpLayout != null) {
                                 id = in.melvivan.one.R.id.recycler_view_message;
                                 RecyclerView messageRecycler = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                 if (messageRecycler != null) {
                                    id = in.melvivan.one.R.id.text_markdown_message;
                                    // Both text_markdown_message and text_user_message are read as
                                    // TextView; a narrower layout type still passes the cast.
                                    TextView markdownMessage = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (markdownMessage != null) {
                                       id = in.melvivan.one.R.id.text_msg_time;
                                       AppCompatTextView messageTime = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                       if (messageTime != null) {
                                          id = in.melvivan.one.R.id.text_regenerate;
                                          AppCompatTextView regenerateText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                          if (regenerateText != null) {
                                             id = in.melvivan.one.R.id.text_sender_name;
                                             AppCompatTextView senderName = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                             if (senderName != null) {
                                                id = in.melvivan.one.R.id.text_user_message;
                                                TextView userMessage = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (userMessage != null) {
                                                   id = in.melvivan.one.R.id.text_warning;
                                                   AppCompatTextView warningText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                   if (warningText != null) {
                                                      // The root is cast to ConstraintLayout only after
                                                      // all sixteen children are found, so a wrong root
                                                      // type surfaces as ClassCastException only on an
                                                      // otherwise complete layout.
                                                      return new PartialAiMessageCardItemBinding((ConstraintLayout)view, messageBarrier, senderProfile, warningImage, downVoteImage, upVoteImage, messageLayout, regenerateLayout, voteDownLayout, voteUpLayout, messageRecycler, markdownMessage, messageTime, regenerateText, senderName, userMessage, warningText);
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
         }
      }

      // Reached only after a null lookup; getResourceName turns the ID left in id into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static PartialAiMessageCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false keeps view as the card's own root for bind's cast, while parent still
      // supplies layout params; parent must be non-null when attachToParent is true.
      View view = inflater.inflate(in.melvivan.one.R.layout.partial_ai_message_card_item, parent, false);
      if (attachToParent) {
         // Adding the view after inflation, rather than inflating attached, is what lets the same
         // view reach bind.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
