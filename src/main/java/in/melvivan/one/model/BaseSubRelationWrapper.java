package in.melvivan.one.model;

/** The field holder of Relation that SubRelationWrapperValue extends. */
abstract class BaseSubRelationWrapper extends Relation {
    private final TimedEvent relation;

    BaseSubRelationWrapper(TimedEvent relation) {
        this.relation = relation;
    }

    @Override
    public TimedEvent getRelation() {
        return relation;
    }
}
