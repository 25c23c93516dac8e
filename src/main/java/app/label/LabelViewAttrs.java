/*
 * Index constants for the LabelView attribute array: each constant is the position of one label
 * attribute in LabelView, so a TypedArray obtained with that array is read at these indices.
 */
package app.label;

public final class LabelViewAttrs {
   public static final int LabelView_label_backgroundColor = 0;
   public static final int LabelView_label_distance = 1;
   public static final int LabelView_label_height = 2;
   public static final int LabelView_label_orientation = 3;
   public static final int LabelView_label_strokeColor = 4;
   public static final int LabelView_label_strokeWidth = 5;
   public static final int LabelView_label_text = 6;
   public static final int LabelView_label_textColor = 7;
   public static final int LabelView_label_textSize = 8;
   public static final int LabelView_label_textStyle = 9;
   public static final int LabelView_label_visual = 10;
   /**
    * Element order must match the index constants above.
    */
   public static final int[] LabelView = new int[]{2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260};
}
