/*
 * Stores the five values of a ModTemplate (id, type, title, description and pub id) behind its
 * getters. A nested Builder gathers them through chained setters and creates an AutoModTemplate.
 * This class defines no equals, hashCode or toString itself.
 */
package in.melvivan.one.model;

/**
 * Holds the five values of a ModTemplate for AutoModTemplate.
 */
abstract class $ModTemplate extends ModTemplate {
    private final int id;
    private final int type;
    private final String title;
    private final String description;
    private final int pubId;

    /**
     * The three int values cannot be null. The two strings are stored as given and may be null.
     */
    $ModTemplate(int id, int type, String title, String description, int pubId) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.pubId = pubId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getPubId() {
        return pubId;
    }

    /**
     * The int fields start at 0 and the strings at null. build() uses whatever has been set, so a
     * builder that never calls setId or setPubId produces 0 for those values.
     */
    static final class Builder implements ModTemplate.ModTemplateBuilder {
        private int id;
        private int type;
        private String title;
        private String description;
        private int pubId;

        @Override
        public ModTemplate.ModTemplateBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public ModTemplate.ModTemplateBuilder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public ModTemplate.ModTemplateBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ModTemplate.ModTemplateBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public ModTemplate.ModTemplateBuilder setPubId(int pubId) {
            this.pubId = pubId;
            return this;
        }

        /**
         * Passes the fields positionally as id, type, title, description, pubId. Each call creates
         * a new AutoModTemplate from the builder's current values.
         */
        @Override
        public ModTemplate build() {
            return new AutoModTemplate(id, type, title, description, pubId);
        }
    }
}
