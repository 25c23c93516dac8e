/*
 * Wraps one nullable string behind TextValue.getText, with equals and hashCode derived only from
 * that string. Two TextValue objects holding equal text, or both holding null, are equal and hash
 * alike.
 */
package in.melvivan.one.model;

/**
 * Value part of TextValue that AutoValue_TokenInfo extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_TokenInfo extends TextValue {

    private final String text;

    $AutoValue_TokenInfo(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "TextValue{"
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TextValue and reads the other text through getText, so different TextValue
        // classes compare by content.
        if (o instanceof TextValue) {
            TextValue that = (TextValue) o;
            return (this.text == null ? that.getText() == null : this.text.equals(that.getText()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // A null text hashes to 1000003, and any other text hashes to 1000003 XOR String.hashCode
        // of that text.
        h = h * 1000003 ^ ((text == null) ? 0 : text.hashCode());
        return h;
    }
}
