package in.melvivan.one.model;

/** The field holder of Relation that SubRelationWrapperValue extends. */
abstract class BaseSubRelationWrapper extends Relation {
    private final SubRelationInfo relation;

    BaseSubRelationWrapper(SubRelationInfo relation) {
        this.relation = relation;
    }

    @Override
    public SubRelationInfo getRelation() {
        return relation;
    }
}
