/*
 * Wraps the results of a result list into search data; mapList over several lists yields one
 * wrapper each.
 */
package mapper;

import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.one.model.ResultList;

public class SearchMapper
    extends ListMapper<ResultList, SearchDataWrapper>
{
    @Override
    public SearchDataWrapper map(ResultList resultList)
    {
        return SearchDataWrapper.create(resultList.getResults());
    }
}
