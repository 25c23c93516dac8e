/*
 * Event carrying one label string, fixed at construction and returned by getLabel.
 */
package in.melvivan.data;

public class OfferNavigationEvent {

    private final String label;

    public OfferNavigationEvent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
