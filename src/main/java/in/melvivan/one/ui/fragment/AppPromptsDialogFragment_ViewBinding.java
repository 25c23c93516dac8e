/*
 * Attaches a debounced click handler on the prompt button that calls onPromptClick on
 * AppPromptsDialogFragment; unbind detaches it and clears the target.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class AppPromptsDialogFragment_ViewBinding implements Unbinder {
    private AppPromptsDialogFragment target;
    private View promptButtonView;

    public AppPromptsDialogFragment_ViewBinding(final AppPromptsDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no button with this id.
        view = Utils.findRequiredView(source, R.id.button_prompt,
          "method 'onPromptClick'");
        promptButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPromptClick();
            }
        });
    }

    @Override
    public void unbind() {
        AppPromptsDialogFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        promptButtonView.setOnClickListener(null);
        promptButtonView = null;
    }
}
