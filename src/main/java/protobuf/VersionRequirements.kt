/*
 * Wraps the version requirements read from a requirement table. Every empty table maps to one
 * shared instance.
 */
package protobuf

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * The constructor is private, so the companion's create and getEmpty are the only ways to obtain
 * an instance.
 */
class VersionRequirements private constructor(private val requirements: List<ProtoBuf.VersionRequirement>) {

  companion object {

    private val EMPTY = VersionRequirements(listOf())

    fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirements =
      if (table.requirementCount == 0) EMPTY
        else VersionRequirements(table.requirementList)


    fun getEmpty(): VersionRequirements = EMPTY
  }


}
