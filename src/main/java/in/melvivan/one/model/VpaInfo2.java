package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VpaInfo2 {

    public abstract int getAccountExists();

    public abstract String getNameAtBank();

    public abstract String getMessage();

    public static Builder builder() {
        return new AbstractVpaInfo.Builder();
    }

    public static TypeAdapter<VpaInfo2> typeAdapter(Gson gson) {
        return new VpaInfo.VpaInfoAdapter(gson);
    }

    public interface Builder {
        VpaInfo2 build();

        Builder setAccountExists(int accountExists);

        Builder setNameAtBank(String nameAtBank);

        Builder setMessage(String message);
    }
}
