package in.melvivan.data;

import in.melvivan.one.model.DescriptionType;

/**
 * Immutable wrapper around one DescriptionType, stored as given, with no null check.
 */
public class ReplyHolder {
    private final DescriptionType reply;

    public ReplyHolder(DescriptionType reply) {
        super();
        this.reply = reply;
    }

    public DescriptionType getReply() {
        return reply;
    }
}
