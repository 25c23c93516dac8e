/*
 * Converts one PromptWrapper into a PromptDataWrapper by passing it whole to
 * PromptDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PromptDataWrapper;
import in.melvivan.one.model.PromptWrapper;

public class PromptConverter extends ListMapper<PromptWrapper, PromptDataWrapper>{
    @Override
    public PromptDataWrapper convert(PromptWrapper item) {
        return PromptDataWrapper.fromModel(item);
    }
}
