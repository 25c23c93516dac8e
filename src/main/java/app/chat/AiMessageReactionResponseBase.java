/*
 * Keeps one int reaction in a final field, plus a Builder that collects it and builds an
 * AiMessageReactionResponseValue.
 */
package app.chat;

/**
 * Holds the reaction of an AI chat message.
 */
abstract class AiMessageReactionResponseBase extends AiMessageReactionResponse {
    private final int reaction;

    AiMessageReactionResponseBase(int reaction) {
        this.reaction = reaction;
    }

    @Override
    public int getReaction() {
        return reaction;
    }

    /**
     * Mutable and chainable; build may be called more than once, each time with the current
     * reaction, which defaults to 0.
     */
    static class Builder implements AiMessageReactionResponseBuilder {
        private int reaction;

        @Override
        public AiMessageReactionResponseBuilder reaction(int reaction) {
            this.reaction = reaction;
            return this;
        }

        @Override
        public AiMessageReactionResponse build() {
            return new AiMessageReactionResponseValue(reaction);
        }
    }
}
