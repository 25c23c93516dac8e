/*
 * Immutable value with an int account-exists flag and two optional strings, plus a Builder. Only
 * accountExists must be set before build, while the two strings may stay null, and equals and
 * hashCode guard them. The Builder produces VpaInfo instances.
 */
package in.melvivan.one.model;

abstract class AbstractVpaInfo extends VpaDetails {
    /**
     * Stores values without checks, and nothing here limits the int to 0 or 1.
     */
    AbstractVpaInfo(
            final int accountExists,
            final String nameAtBank,
            final String message) {
        this.accountExists = accountExists;
        this.nameAtBank = nameAtBank;
        this.message = message;
    }

    @Override
    public int getAccountExists() {
        return accountExists;
    }

    @Override
    public String getNameAtBank() {
        return nameAtBank;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "VpaInfo{accountExists=" + accountExists + ", nameAtBank=" + nameAtBank + ", message=" + message + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VpaDetails and compares through its getters, using == for the int and
        // null-safe equals for the strings.
        if (o instanceof VpaDetails) {
            VpaDetails that = (VpaDetails) o;
            return this.accountExists == that.getAccountExists()
                    && ((this.nameAtBank == null) ? (that.getNameAtBank() == null) : this.nameAtBank.equals(that.getNameAtBank()))
                    && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The int is XORed in directly after the multiply.
        h$ ^= this.accountExists;
        h$ *= 1000003;
        h$ ^= (this.nameAtBank == null) ? 0 : this.nameAtBank.hashCode();
        h$ *= 1000003;
        h$ ^= (this.message == null) ? 0 : this.message.hashCode();
        return h$;
    }

    private final int accountExists;
    private final String nameAtBank;
    private final String message;


    static class Builder implements VpaDetails.Builder {
        /**
         * accountExists is boxed so build can tell an unset value from 0. The strings need no such
         * marker because null is a valid final value for them.
         */
        private Integer accountExists;
        private String nameAtBank;
        private String message;

        @Override
        public VpaDetails build() {
            // Only accountExists is checked. A Builder given just setAccountExists(0) builds a
            // value with null nameAtBank and message, while calling build without it throws
            // "Missing required properties: accountExists".
            String missing = "";
            if (this.accountExists == null) {
                missing += " accountExists";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new VpaInfo(
                    this.accountExists,
                    this.nameAtBank,
                    this.message);
        }

        @Override
        public VpaDetails.Builder setAccountExists(int accountExists) {
            this.accountExists = accountExists;
            return this;
        }

        @Override
        public VpaDetails.Builder setNameAtBank(String nameAtBank) {
            this.nameAtBank = nameAtBank;
            return this;
        }

        @Override
        public VpaDetails.Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
