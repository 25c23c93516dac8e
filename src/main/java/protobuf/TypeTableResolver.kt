package protobuf

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Resolves types of a [ProtoBuf.TypeTable] by index. Types at or after
 * [ProtoBuf.TypeTable.getFirstNullable] are marked nullable.
 */
class TypeTableResolver(typeTable: ProtoBuf.TypeTable) {
  private val types: List<ProtoBuf.Type>

  init {
    var typeList = typeTable.typeList
    if (typeTable.hasFirstNullable()) {
      val firstNullable = typeTable.firstNullable
      // Types from index firstNullable onward are rebuilt with nullable set; earlier types are
      // kept as they are. An index out of range throws.
      typeList = typeTable.typeList.mapIndexed { i, t: ProtoBuf.Type ->
        if (i >= firstNullable) {
          t.toBuilder().setNullable(true).build()
        } else {
          t
        }
      }
    }
    types = typeList
  }

  fun getType(index: Int): ProtoBuf.Type {
    return types.get(index)
  }
}
