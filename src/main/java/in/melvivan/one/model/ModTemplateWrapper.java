package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class ModTemplateWrapper extends TemplateList {
    private final List<ModTemplate> templates;

    /**
     * templates may be null and is stored as given. equals and hashCode treat a null list as an
     * ordinary value.
     */
    ModTemplateWrapper(List<ModTemplate> templates) {
        this.templates = templates;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemplateList) {
            TemplateList that = (TemplateList) o;
            return this.templates == null ? that.getTemplates() == null : this.templates.equals(that.getTemplates());
        }
        return false;
    }

    @Override
    @SerializedName("templates")
    public List<ModTemplate> getTemplates() {
        return templates;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, which keeps the hash consistent with equals treating two null
        // lists as equal.
        h ^= (templates == null) ? 0 : templates.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ModTemplateWrapper{templates=" + templates + "}";
    }
}
