/*
 * A rounded image view measured as a square: onMeasure passes the width spec for both dimensions,
 * so an exact width of 200 px yields 200 x 200.
 */
package in.melvivan.one.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedSquareImageView extends RoundedImageView {
  public RoundedSquareImageView(Context context) {
    // The shorter constructors chain to the three-argument one with null attributes and default
    // style 0.
    this(context, null);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
