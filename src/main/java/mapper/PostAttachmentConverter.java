/*
 * Converts one InstrumentData2 into PostAttachmentData by passing it whole to
 * PostAttachmentData.fromModel, as a ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.one.model.InstrumentData2;

public class PostAttachmentConverter extends ListMapper<InstrumentData2, PostAttachmentData>{
    @Override
    public PostAttachmentData convert(InstrumentData2 item) {
        return PostAttachmentData.fromModel(item);
    }
}
