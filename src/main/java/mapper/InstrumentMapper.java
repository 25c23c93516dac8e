/*
 * Takes the instrument out of its wrapper, converts it with InstrumentData.fromModel and wraps the
 * result again as the output; a null wrapper throws NullPointerException.
 */
package mapper;

import in.melvivan.data.api.model.InstrumentData;
import in.melvivan.data.api.model.InstrumentDataWrapper;
import in.melvivan.one.model.InstrumentWrapper;

public class InstrumentMapper
    extends ListMapper<InstrumentWrapper, InstrumentDataWrapper>
{

    @Override
    public InstrumentDataWrapper map(InstrumentWrapper instrumentWrapper)
    {
        return InstrumentDataWrapper.wrap(InstrumentData.fromModel(instrumentWrapper.getInstrument()));
    }
}
