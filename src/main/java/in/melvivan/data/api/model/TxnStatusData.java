package in.melvivan.data.api.model;

/**
 * TxnStatusData as the API sends it; its value class is $$AutoValue_TxnStatusData.
 */
public abstract class TxnStatusData {

    public abstract String getStatus();

    public abstract int getCode();

    public abstract String getMessage();

}
