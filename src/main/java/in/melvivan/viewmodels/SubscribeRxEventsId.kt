package `in`.melvivan.viewmodels

import `in`.melvivan.data.CodeName

 /**
  * Yields the code as is, so the result may be null.
  */
 internal object SubscribeRxEventsId : Function1<CodeName, Int?> {
            override fun invoke(codeName: CodeName): Int? {
                      return codeName.code
            }
}
