/*
 * Carries one DescriptionType value, kept as passed to the constructor and returned unchanged by
 * getReply.
 */
package in.melvivan.data;

import in.melvivan.one.model.DescriptionType;

public class PaperTradeBannerConfigEvent {
    private final DescriptionType reply;

    public PaperTradeBannerConfigEvent(DescriptionType reply) {
        super();
        this.reply = reply;
    }

    public DescriptionType getReply() {
        return reply;
    }
}
