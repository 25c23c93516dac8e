/*
 * Holds an item's subtitle, name, image URL and count behind ItemInfo's getters, with a builder
 * whose name and subtitle setters fill each other's fields.
 */
package in.melvivan.one.model;

/** The field holder of ItemInfo that AutoFormInfo extends. */
abstract class FormInfo extends ItemInfo {
    private final String subtitle;
    private final String name;
    private final String imageUrl;
    private final int count;

    /**
     * No argument is checked, and nulls are kept.
     */
    FormInfo(String subtitle, String name, String imageUrl, int count) {
        this.subtitle = subtitle;
        this.name = name;
        this.imageUrl = imageUrl;
        this.count = count;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    static final class FormInfoBuilder implements ItemInfo.ItemInfoBuilder {
        private String subtitle;
        private String name;
        private String imageUrl;
        /**
         * Boxed so that an unset count can be told apart, and build turns it into 0.
         */
        private Integer count;

        /**
         * For example, setName("A").setSubtitle("B").build() gives getSubtitle() "A" and getName()
         * "B".
         */
        @Override
        public ItemInfo.ItemInfoBuilder setName(String name) {
            // The adapter reads key title through setName; getSubtitle returns that key (write side, FormInfoData.from).
            this.subtitle = name;
            return this;
        }

        @Override
        public ItemInfo.ItemInfoBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ItemInfo.ItemInfoBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        @Override
        public ItemInfo.ItemInfoBuilder setSubtitle(String subtitle) {
            // Key subtitle, which getName returns.
            this.name = subtitle;
            return this;
        }

        @Override
        public ItemInfo build() {
            // Passes subtitle first to match the constructor's order. An unset image URL, name or
            // subtitle builds as null.
            return new AutoFormInfo(subtitle, name, imageUrl, count == null ? 0 : count);
        }
    }

}
