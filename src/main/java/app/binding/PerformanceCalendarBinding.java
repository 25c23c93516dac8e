/*
 * Binds the performance_calendar_fragment layout: a ConstraintLayout root holding a CalendarView,
 * an info icon, apply and cancel texts, four AppCompatTextView pairs, and two plain section views.
 * inflate inflates the root detached, optionally attaches it to parent, and passes it to bind.
 * bind resolves all fourteen children in alphabetical ID order and throws at the first one
 * missing, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PerformanceCalendarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The calendar is found under the resource ID calender_view, spelled as it appears in R, and
     * stored in calendarView.
     */
    public final CalendarView calendarView;

    public final AppCompatImageView infoIcon;

    /**
     * applyText and cancelText are typed as plain TextView while the other texts are
     * AppCompatTextView. Each field's type must fit the view that carries its ID, or the lookup
     * assignment in bind throws ClassCastException.
     */
    public final TextView applyText;

    public final TextView cancelText;

    /**
     * bottomSection and headerSection are held as plain View, so only the generic View API is
     * available through them.
     */
    public final View bottomSection;

    /**
     * Each of the four AppCompatTextView pairs uses related IDs, for example text_from_date and
     * text_from_label, and the pair is looked up together in bind.
     */
    public final AppCompatTextView createdOnText;

    public final AppCompatTextView createdOnLabel;

    public final AppCompatTextView fromDateText;

    public final AppCompatTextView fromLabel;

    public final AppCompatTextView resetOnText;

    public final AppCompatTextView resetOnLabel;

    public final View headerSection;

    public final AppCompatTextView toDateText;

    public final AppCompatTextView toLabel;

    /**
     * The parameter order differs from the field order: bottomSection and headerSection come last
     * here but sit among the texts as fields. Eight parameters share the AppCompatTextView type,
     * so bind's argument list must mirror this order exactly, because a swap would compile and
     * mislabel views.
     */
    private PerformanceCalendarBinding(
        ConstraintLayout rootView,
        CalendarView calendarView,
        AppCompatImageView infoIcon,
        TextView applyText,
        TextView cancelText,
        AppCompatTextView createdOnText,
        AppCompatTextView createdOnLabel,
        AppCompatTextView fromDateText,
        AppCompatTextView fromLabel,
        AppCompatTextView resetOnText,
        AppCompatTextView resetOnLabel,
        AppCompatTextView toDateText,
        AppCompatTextView toLabel,
        View bottomSection,
        View headerSection
    ) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.infoIcon = infoIcon;
        this.applyText = applyText;
        this.cancelText = cancelText;
        this.bottomSection = bottomSection;
        this.createdOnText = createdOnText;
        this.createdOnLabel = createdOnLabel;
        this.fromDateText = fromDateText;
        this.fromLabel = fromLabel;
        this.resetOnText = resetOnText;
        this.resetOnLabel = resetOnLabel;
        this.headerSection = headerSection;
        this.toDateText = toDateText;
        this.toLabel = toLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order runs calender_view, image_info, the ten text_* IDs, then the two view_*
     * IDs. A missing view_header_section is therefore reported only when every other child is
     * present.
     */
    public static PerformanceCalendarBinding bind(View rootView) {
        CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calender_view);
        if (calendarView == null) {
            int id = R.id.calender_view;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.image_info);
        if (infoIcon == null) {
            int id = R.id.image_info;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView applyText = ViewBindings.findChildViewById(rootView, R.id.text_apply);
        if (applyText == null) {
            int id = R.id.text_apply;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.text_cancel);
        if (cancelText == null) {
            int id = R.id.text_cancel;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView createdOnText = ViewBindings.findChildViewById(rootView, R.id.text_created_on);
        if (createdOnText == null) {
            int id = R.id.text_created_on;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView createdOnLabel = ViewBindings.findChildViewById(rootView, R.id.text_created_on_label);
        if (createdOnLabel == null) {
            int id = R.id.text_created_on_label;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView fromDateText = ViewBindings.findChildViewById(rootView, R.id.text_from_date);
        if (fromDateText == null) {
            int id = R.id.text_from_date;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView fromLabel = ViewBindings.findChildViewById(rootView, R.id.text_from_label);
        if (fromLabel == null) {
            int id = R.id.text_from_label;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView resetOnText = ViewBindings.findChildViewById(rootView, R.id.text_reset_on);
        if (resetOnText == null) {
            int id = R.id.text_reset_on;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView resetOnLabel = ViewBindings.findChildViewById(rootView, R.id.text_reset_on_label);
        if (resetOnLabel == null) {
            int id = R.id.text_reset_on_label;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView toDateText = ViewBindings.findChildViewById(rootView, R.id.text_to_date);
        if (toDateText == null) {
            int id = R.id.text_to_date;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView toLabel = ViewBindings.findChildViewById(rootView, R.id.text_to_label);
        if (toLabel == null) {
            int id = R.id.text_to_label;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Looking up into a plain View accepts a view of any class, so these two lookups can fail
        // only with the missing-view exception, never with a cast error.
        View bottomSection = ViewBindings.findChildViewById(rootView, R.id.view_bottom_section);
        if (bottomSection == null) {
            int id = R.id.view_bottom_section;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        View headerSection = ViewBindings.findChildViewById(rootView, R.id.view_header_section);
        if (headerSection == null) {
            int id = R.id.view_header_section;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast happens after all fourteen children are resolved; a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new PerformanceCalendarBinding((ConstraintLayout) rootView, calendarView, infoIcon, applyText, cancelText,
            createdOnText, createdOnLabel, fromDateText, fromLabel, resetOnText, resetOnLabel, toDateText, toLabel, bottomSection,
            headerSection);
    }

    public static PerformanceCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps parent's layout params and gives bind
        // the new root. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.performance_calendar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
