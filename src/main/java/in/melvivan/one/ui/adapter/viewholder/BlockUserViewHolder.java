/*
 * Shows a user row with a name and an avatar, and reports taps on the whole row to a
 * UserCardListener with the bound user and the adapter position. The constructor binds the views,
 * injects through the given component and registers the click; bind then loads the avatar from a
 * URL or draws a letter badge.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.melvivan.data.api.model.UserData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

import app.viewholderscope.ViewHolderComponent;
import palette.ColorPalette;

public class BlockUserViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
  private UserData user;
  private UserCardListener listener;

  @BindView(R.id.image_user_thumb)
  ImageView mUserThumbImageView;

  @BindView(R.id.text_user_name)
  TextView mUserNameTextView;


  public BlockUserViewHolder(View itemView,
      ViewHolderComponent component,
      UserCardListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    component.inject(this);
    this.listener = listener;
    itemView.setOnClickListener(this);
  }

  public void bind(UserData user) {
    this.user = user;
    mUserNameTextView.setText(user.username());
    // With a thumbnail URL, the image loads through the application context's request manager with
    // a background placeholder, centre crop, a default avatar on error and automatic disk caching.
    if (!TextUtils.isEmpty(this.user.thumbUrl())) {
      ImageLoader
          .getRequestManagerFromContext(
              mUserThumbImageView
                  .getContext().getApplicationContext())
          .load(this.user.thumbUrl())
          .placeholder(R.color.color_img_bg_primary)
          .centerCrop()
          .error(R.drawable.avatar_profile)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(mUserThumbImageView);
    } else {
      // No thumbnail: show the first letter of the user name on a coloured background.
      com.amulyakhare.textdrawable.TextDrawable mTextDrawable = com.amulyakhare.textdrawable.TextDrawable
          .builder()
          .beginConfig()
          .textColor(Color.WHITE)
          .width(NumberUtils.systemDpToPx(45))
          .height(NumberUtils.systemDpToPx(45))
          .bold()
          .useFont(Typeface.DEFAULT)
          .toUpperCase()
          .endConfig()
          .buildRound(this.user.username().substring(0, 1),
              ColorPalette
                  .Companion
                  .getInstance()
                  .colorFor(this.user.username()));
      // Cancels any load still pending for this view, so an image requested for a previously bound
      // user cannot replace the letter badge.
      ImageLoader
          .getRequestManagerFromContext(
              mUserThumbImageView
                  .getContext().getApplicationContext())
          .clear(mUserThumbImageView);
      // The badge is a round 45dp drawable with the upper-cased first character in bold white, on
      // a colour ColorPalette picks from the whole username. The username must be non-empty here,
      // since substring(0, 1) needs one character.
      mUserThumbImageView.setImageDrawable(mTextDrawable);
    }
  }

  @Override
  public void onClick(View v) {
    // Reports the user from the last bind; before any bind that user is null.
    if (null != listener) {
      listener.onUserCardClick(user, getAdapterPosition());
    }
  }

  public interface UserCardListener {
    void onUserCardClick(UserData user, int position);
  }
}
