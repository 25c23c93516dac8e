/*
 * FAQ entry converted from Faq records, singly or as a list, and read or written by Gson.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Faq;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class FAQData extends DataModel{
    /**
     * A null list gives null. Each element goes through from, so a null element becomes a null
     * entry rather than being skipped.
     */
    public static List<FAQData> fromList(List<Faq> faqs) {
        if(faqs == null) {
            return null;
        }
        List<FAQData> data = new ArrayList<>();
        for(Faq faq: faqs) {
            data.add(from(faq));
        }
        return data;
    }

    /**
     * Values fill the getters in declaration order: getId(), getQuestion(), getAnswer() and
     * getDescription() go to question, answer, position and section.
     */
    public static FAQData from(Faq faq) {
        if(faq == null) {
            return null;
        }
        return new AutoValue_FAQData(
                faq.getId(),
                faq.getQuestion(),
                faq.getAnswer(),
                faq.getDescription()
        );
    }

    public static TypeAdapter<FAQData> typeAdapter(Gson gson) {
        return new $AutoValue_FAQData.FAQDataAdapter(gson);
    }

    abstract public String getQuestion();

    abstract public String getAnswer();

    abstract public int getPosition();

    abstract public String getSection();
}
