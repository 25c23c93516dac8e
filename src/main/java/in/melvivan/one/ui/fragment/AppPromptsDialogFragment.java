/*
 * Dialog with a single prompt button, shown untitled in the configured dialog theme. Every
 * dismissal, whether through the button or any other route, records intro dialog id 1 in the cache
 * preferences. The fragment requires arguments but does not read them, and onStart stretches the
 * window to full width each time it starts.
 */
package in.melvivan.one.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity;

public class AppPromptsDialogFragment extends DialogFragment {

    CacheSharedPreferences cacheSharedPreferences;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeOverlay_FrontPage_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_app_prompts, container);
        unbinder = ButterKnife.bind(this, view);

        // Checked after binding, so a missing bundle throws only once the view has been inflated
        // and bound.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }

        return view;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, including back presses and touches outside the dialog, not only
        // the button.
        cacheSharedPreferences.addIntroDialogId(1);
    }

    @OnClick(R.id.button_prompt)
    public void onPromptClick() {
        if (getDialog() != null) {
            // Dismissing routes through onDismiss, which records the intro id.
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces full width and content height each time the fragment starts. It is skipped when
        // getDialog() or its window is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
              WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

}
