/*
 * Admin menu fragment that lists the entries of array_admin_views and opens a screen for the
 * tapped item. Most positions start FeedActivity for a fixed view type. Positions 5 and 6 start
 * ContainerActivity with a news screen id and label. Views are bound in onCreateView and unbound
 * in onDestroyView.
 */
package in.melvivan.one.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.manager.IFragment;

public class AdminViewsFragment extends BaseFragment implements IFragment {

    @BindView(R.id.list_view)
    ListView mListView;

    private String mPubName;
    private int mPubId;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    private Unbinder mUnBinder;
    private boolean mIsNewInstance = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected in onCreate, before any view is created.
        injector().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_admin_views, container, false);
        // Binding must run before mListView is used just below.
        mUnBinder = ButterKnife.bind(this, view);

        // The list entries come from a string array, so the order of its items must match the
        // position cases below.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.array_admin_views));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past 8 match no case and do nothing.
                switch (position) {
                    case 0:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 54));
                        break;

                    case 1:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 60));
                        break;
                    case 2:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 62));
                        break;
                    case 3:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 61));
                        break;
                    case 4:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 67));
                        break;
                    case 5:
                        // Each news screen gets an id, a title, two null arguments, an empty
                        // Bundle and false, and is wrapped in a ContainerActivity intent.
                        ContainerActivityScreens.ContainerNewsFragment screen = new ContainerActivityScreens.ContainerNewsFragment(
                                807, getString(R.string.label_latest_news), null, null, new Bundle(), false
                        );
                        startActivity(ContainerActivity.createIntent(requireActivity(), screen));
                        break;
                    case 6:
                        // screen is declared in case 5, but its scope is the whole switch block,
                        // so case 6 can assign it without declaring it again.
                        screen = new ContainerActivityScreens.ContainerNewsFragment(
                                808, getString(R.string.label_brokerage_report), null, null, new Bundle(), false
                        );
                        startActivity(ContainerActivity.createIntent(requireActivity(), screen));
                        break;
                    case 7:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 66));
                        break;
                    case 8:
                        startActivity(FeedActivity.createIntentForViewType(requireActivity(), 69));
                        break;
                }
            }
        });

        return view;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder stays null if onCreateView never ran, so the null check prevents a crash.
        if (mUnBinder != null)
            mUnBinder.unbind();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so newInstance
     * passes no arguments.
     */
    public AdminViewsFragment() {
    }

    public static AdminViewsFragment newInstance() {
        return new AdminViewsFragment();
    }

    @Override
    public String getFragmentName() {
        // The class's simple name identifies this fragment.
        return AdminViewsFragment.class.getSimpleName();
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
