/*
 * Builds one styled string from an ordered list of segments, each carrying its own text, size,
 * color and decoration flags, and shows it in a Material text view. Callers make segments with the
 * nested builder, queue them with addSegment, then call render, which joins all texts and lays
 * spans over each segment's character range. Segments stay queued after render, so a later render
 * shows old and new ones together until clear empties the list. The builder takes its default text
 * size from a static value that each view constructor overwrites with that view's own size.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.ui.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class TypeFaceTextView extends MaterialTextView {

    /**
     * Segments in display order; render walks this list twice, so order decides both the text and
     * the span ranges.
     */
    private List<StyledSegment> segments;
    /**
     * Static and in pixels, so it holds the size of whichever view was constructed last; builders
     * read it when they are created, and it is 0 before any view exists.
     */
    private static int defaultTextSize;
    private static float defaultRelativeSize = 1f;

    public TypeFaceTextView(Context context) {
        super(context);
        init();
    }

    public TypeFaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TypeFaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        segments = new ArrayList<>();
        // Pixel size from the view's attributes, truncated to int because AbsoluteSizeSpan and the
        // builder's text size are ints.
        defaultTextSize = (int) getTextSize();
    }

    static int getDefaultTextSize() {
        return defaultTextSize;
    }

    static float getDefaultRelativeSize() {
        return defaultRelativeSize;
    }

    public void addSegment(StyledSegment segment) {
        segments.add(segment);
    }

    /**
     * First pass builds the full text; spans need it, because a SpannableString's text is fixed
     * once created.
     */
    public void render() {
        StringBuilder formattedString = new StringBuilder();
        for(StyledSegment segment: segments) {
            formattedString.append(
                    StyledSegment.getText(segment)
            );
        }

        SpannableString spannableString = new SpannableString(formattedString.toString());

        // Example: segments "ab" and "cde" give "abcde", with the first styled over 0–2 and the
        // second over 2–5; end is exclusive, so adjacent ranges never overlap.
        int start = 0, end;

        for(StyledSegment segment: segments) {
            end = start + StyledSegment.getText(segment).length();
            applySpans(segment, spannableString, start, end);

            // Advance by the same length used for end, so the next segment starts exactly where
            // this one stopped.
            start = start + StyledSegment.getText(segment).length();
        }

        setText(spannableString);
    }

    /**
     * A new list rather than clearing the old one, so a list the view held before is no longer
     * changed by later addSegment calls.
     */
    public void clear() {
        segments = new ArrayList<>();
        setText("");
    }

    /**
     * Decoration spans are added only when their flag is set, while style, typeface, sizes and
     * foreground color are set on every segment using the builder defaults.
     */
    private void applySpans(StyledSegment segment, SpannableString spannableString, int start, int end) {

        if(StyledSegment.isSubscript(segment)) spannableString.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(StyledSegment.isSuperscript(segment)) spannableString.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(StyledSegment.isStrikethrough(segment)) spannableString.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(StyledSegment.isUnderline(segment)) spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(StyledSegment.getStyle(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The family name is a fixed string; the actual face comes from the segment, SANS_SERIF
        // unless set otherwise.
        spannableString.setSpan(new CustomTypefaceSpan("dm_sans", StyledSegment.getTypeface(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // AbsoluteSizeSpan's int constructor reads pixels, matching the pixel value from
        // getTextSize.
        spannableString.setSpan(new AbsoluteSizeSpan(StyledSegment.getTextSize(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With the default factor 1f this leaves the absolute size unchanged.
        spannableString.setSpan(new RelativeSizeSpan(StyledSegment.getRelativeSize(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(StyledSegment.getColor(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // -1 is the builder's value for no background, so only other colors add a
        // BackgroundColorSpan.
        if(StyledSegment.getBackgroundColor(segment) != -1) spannableString.setSpan(new BackgroundColorSpan(StyledSegment.getBackgroundColor(segment)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Immutable snapshot of a builder's settings; only text and color are non-final, and nothing
     * shown reassigns them after construction.
     */
    public static class StyledSegment {

        private String text;
        private final int textSize;
        private int color;
        private final int backgroundColor;
        private final float relativeSize;
        private final int style;
        private final Typeface typeface;
        private final boolean underline;
        private final boolean superscript;
        private final boolean subscript;
        private final boolean strikethrough;

        /**
         * Reads every field through the builder's static accessors, so later changes to the
         * builder do not affect this segment.
         */
        public StyledSegment(StyledSegmentBuilder builder) {
            this.text = StyledSegmentBuilder.getText(builder);
            this.textSize = StyledSegmentBuilder.getTextSize(builder);
            this.color = StyledSegmentBuilder.getColor(builder);
            this.backgroundColor = StyledSegmentBuilder.getBackgroundColor(builder);
            this.relativeSize = StyledSegmentBuilder.getRelativeSize(builder);
            this.style = StyledSegmentBuilder.getStyle(builder);
            this.typeface = StyledSegmentBuilder.getTypeface(builder);
            this.underline = StyledSegmentBuilder.isUnderline(builder);
            this.superscript = StyledSegmentBuilder.isSuperscript(builder);
            this.subscript = StyledSegmentBuilder.isSubscript(builder);
            this.strikethrough = StyledSegmentBuilder.isStrikethrough(builder);
        }

        static String getText(StyledSegment segment) {
            return segment.text;
        }


        static boolean isUnderline(StyledSegment segment) {
            return segment.underline;
        }


        static boolean isSuperscript(StyledSegment segment) {
            return segment.superscript;
        }


        static boolean isSubscript(StyledSegment segment) {
            return segment.subscript;
        }


        static boolean isStrikethrough(StyledSegment segment) {
            return segment.strikethrough;
        }


        static int getBackgroundColor(StyledSegment segment) {
            return segment.backgroundColor;
        }


        static float getRelativeSize(StyledSegment segment) {
            return segment.relativeSize;
        }


        static int getStyle(StyledSegment segment) {
            return segment.style;
        }



        static Typeface getTypeface(StyledSegment segment) {
            return segment.typeface;
        }


        static int getTextSize(StyledSegment segment) {
            return segment.textSize;
        }


        static int getColor(StyledSegment segment) {
            return segment.color;
        }

        /**
         * Fluent builder whose fields begin at the defaults below; only strikethrough, color and
         * text size have setters, so the other settings always keep these defaults.
         */
        public static class StyledSegmentBuilder {

            private final String text;
            /**
             * Captured when the builder is created, not at build time, so it reflects the view
             * constructed most recently before then.
             */
            private int textSize = getDefaultTextSize();
            /**
             * Opaque black in ARGB.
             */
            private int color = 0xff000000;
            private int backgroundColor = -1;
            private float relativeSize = getDefaultRelativeSize();
            private int style = Typeface.NORMAL;
            private boolean underline = false;
            private boolean strikethrough = false;
            private boolean superscript = false;
            private boolean subscript = false;
            private Typeface typeface = Typeface.SANS_SERIF;


            public StyledSegmentBuilder(String text) {
                this.text = text;
            }

            public StyledSegment build() {
                // Each call makes a new segment from the current settings, so one builder can
                // produce several segments.
                return new StyledSegment(this);
            }

            static String getText(StyledSegmentBuilder builder) {
                return builder.text;
            }


            static boolean isUnderline(StyledSegmentBuilder builder) {
                return builder.underline;
            }


            static boolean isSuperscript(StyledSegmentBuilder builder) {
                return builder.superscript;
            }


            static boolean isSubscript(StyledSegmentBuilder builder) {
                return builder.subscript;
            }


            static boolean isStrikethrough(StyledSegmentBuilder builder) {
                return builder.strikethrough;
            }


            static int getBackgroundColor(StyledSegmentBuilder builder) {
                return builder.backgroundColor;
            }


            static float getRelativeSize(StyledSegmentBuilder builder) {
                return builder.relativeSize;
            }


            static int getStyle(StyledSegmentBuilder builder) {
                return builder.style;
            }



            static Typeface getTypeface(StyledSegmentBuilder builder) {
                return builder.typeface;
            }


            static int getTextSize(StyledSegmentBuilder builder) {
                return builder.textSize;
            }


            static int getColor(StyledSegmentBuilder builder) {
                return builder.color;
            }

            public StyledSegmentBuilder withStrikethrough() {
                this.strikethrough = true;
                return this;
            }

            public StyledSegmentBuilder withColor(int color) {
                this.color = color;
                return this;
            }

            public StyledSegmentBuilder withTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }
        }
    }
}
