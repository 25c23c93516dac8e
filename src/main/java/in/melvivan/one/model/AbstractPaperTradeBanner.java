package in.melvivan.one.model;

/**
 * Value part of DescriptionType that PaperTradeBanner extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class AbstractPaperTradeBanner extends DescriptionType {

    private final String description;
    private final int type;

    AbstractPaperTradeBanner(String description, int type) {
        this.description = description;
        this.type = type;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public String toString() {
        return "DescriptionType{"
                + "description=" + description
                + ", type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DescriptionType) {
            DescriptionType that = (DescriptionType) o;
            return (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && this.type == that.type();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ ((description == null) ? 0 : description.hashCode());
        h = h * 1000003 ^ (type);
        return h;
    }
}
