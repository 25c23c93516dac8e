package in.melvivan.one.util.rx_fcm.internal;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import tooltip.TooltipTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds what should answer a token: the activity itself if it is a TooltipTarget that matches,
 * otherwise the first match in a depth-first walk through visible fragments and their children.
 * When nothing matches, the result falls back to the first visible non-matching TooltipTarget
 * fragment, or else to the non-matching activity, reported with matched false. findFragment and
 * findInChildFragments call each other and share the visited list for the length of one findTarget
 * call.
 */
class FragmentFinder {
    /**
     * Visible TooltipTarget fragments that did not match, in the order the walk meets them;
     * findTarget creates the list before a search and clears it after, and findFragment relies on
     * that.
     */
    private List<Fragment> visited;
    private boolean ignoreVisibility;

    /**
     * Pairs the chosen target with whether it really matched; matched false marks a fallback.
     */
    static class Match {
        public Match(TooltipTarget target, boolean matched) {
            this.target = target;
            this.matched = matched;
        }

        private final TooltipTarget target;
        private final boolean matched;

        public TooltipTarget getTarget() {
            return target;
        }

        public boolean isMatched() {
            return matched;
        }
    }

    private Fragment findFragment(List<Fragment> fragments, String token) {
        if (fragments == null) return null;

        for (Fragment fragment : fragments) {
            if (fragment     != null                 &&
                isFragmentVisible(fragment)          &&
                fragment instanceof TooltipTarget) {

                // A match returns at once and is passed straight up through every level of
                // recursion.
                if (((TooltipTarget) fragment).matches(token)) return fragment;

                visited.add(fragment);

                if (fragment.getChildFragmentManager() != null) {
                    Fragment candidate = findInChildFragments(fragment, token);
                    if (candidate != null) return candidate;
                }

            } else {
                if (fragment                               != null                 &&
                    isFragmentVisible(fragment)          &&
                    fragment.getChildFragmentManager() != null) {

                    Fragment candidate = findInChildFragments(fragment, token);
                    if (candidate != null) return candidate;
                }
            }
        }

        // Nothing in this list or below it matched, so the first recorded non-match from anywhere
        // in the search is returned, even one from an outer level. For [A target, not matching; B
        // with child C not matching] the child walk returns A, and the top level returns A as
        // well.
        if (!visited.isEmpty()) {
            return visited.get(0);
        }

        return null;
    }

    private Fragment findInChildFragments(Fragment fragment, String token) {
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();

        Fragment candidate = findFragment(fragments, token);

        if (candidate == null) return null;

        TooltipTarget tooltipTarget = (TooltipTarget) candidate;
        // Rechecked because findFragment may have returned its fallback; a non-matching candidate
        // is recorded again and null is returned so the caller's loop keeps searching.
        boolean matched = tooltipTarget.matches(token);

        if (matched)
            return candidate;
        else {
            visited.add(candidate);
        }

        return null;
    }

    boolean isFragmentVisible(Fragment fragment) {
        if (ignoreVisibility) {
            return true;
        } else {
            return fragment.getUserVisibleHint();
        }
    }

    Match findTarget(String token, Activity activity) {
        Match match = null;

        if (activity == null) {
            return null;
        }

        boolean matched;

        if (activity instanceof TooltipTarget) {
            TooltipTarget tooltipTarget = (TooltipTarget) activity;
            matched = tooltipTarget.matches(token);
            match = new Match(tooltipTarget, matched);

            if (matched) return match;
        }

        if (!(activity instanceof FragmentActivity)) return match;

        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        FragmentManager fm = fragmentActivity.getSupportFragmentManager();

        visited = new ArrayList<>();

        Fragment candidate = findFragment(fm.getFragments(), token);

        visited.clear();

        // Without a fragment candidate, the activity's own non-matching Match, or null, is
        // returned unchanged.
        if (candidate != null) {
            TooltipTarget tooltipTarget = (TooltipTarget) candidate;
            matched = tooltipTarget.matches(token);

            match = new Match(tooltipTarget, matched);
        }

        return match;
    }
}
