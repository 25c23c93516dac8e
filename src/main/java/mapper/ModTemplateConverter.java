/*
 * Converts one TemplateList into a ModTemplateDataWrapper by passing it whole to
 * ModTemplateDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.ModTemplateDataWrapper;
import in.melvivan.one.model.TemplateList;

public class ModTemplateConverter extends ListMapper<TemplateList, ModTemplateDataWrapper>{

    @Override
    public ModTemplateDataWrapper convert(TemplateList item) {
        return ModTemplateDataWrapper.fromModel(item);
    }
}
