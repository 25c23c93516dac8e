/*
 * Converts one Relation into SubRelationWrapperData by passing it whole to
 * SubRelationWrapperData.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.SubRelationWrapperData;
import in.melvivan.one.model.Relation;

public class SubRelationConverter extends ListMapper<Relation, SubRelationWrapperData>{
    @Override
    public SubRelationWrapperData convert(Relation item) {
        return SubRelationWrapperData.fromModel(item);
    }
}
