package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

public abstract class TrialPlanInfoData extends DataModel {

    public abstract double getPrice();

    public abstract Date getStartDate();

    public abstract String getPlanName();

    public abstract Date getEndDate();

    public abstract String getPlanId();

    public abstract String getPlanType();

    public abstract int getDurationDays();

    public abstract String getCurrency();
}
