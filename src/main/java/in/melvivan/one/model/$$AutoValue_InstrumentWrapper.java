/*
 * Wraps a single InstrumentInfo that may be null; equals accepts any InstrumentWrapper and
 * compares the instruments through getInstrument, with null matching only null.
 */
package in.melvivan.one.model;

/**
 * Value part of InstrumentWrapper that InstrumentWrapperValue extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $$AutoValue_InstrumentWrapper extends InstrumentWrapper {

    private final InstrumentInfo instrument;

    $$AutoValue_InstrumentWrapper(InstrumentInfo instrument) {
        this.instrument = instrument;
    }

    @Override
    public InstrumentInfo getInstrument() {
        return instrument;
    }

    @Override
    public String toString() {
        return "InstrumentWrapper{"
                + "instrument=" + instrument
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstrumentWrapper) {
            InstrumentWrapper that = (InstrumentWrapper) o;
            return (this.instrument == null ? that.getInstrument() == null : this.instrument.equals(that.getInstrument()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With a null instrument the hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003
        // mixed with the instrument's own hashCode.
        h = h * 1000003 ^ ((instrument == null) ? 0 : instrument.hashCode());
        return h;
    }
}
