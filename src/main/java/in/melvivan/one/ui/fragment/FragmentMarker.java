/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package in.melvivan.one.ui.fragment;

public interface FragmentMarker {}
