/*
 * A metadata version that checks whether it is compatible with the fixed CURRENT version. Strict
 * instances use the base class rule, while lenient ones use a looser major and minor check.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as SemanticVersion

class MetadataVersion: SemanticVersion {
  /**
   * Versions built from bare numbers are lenient.
   */
  constructor(vararg numbers: Int) : this(numbers, false)

  /**
   * Copying the array means later changes to the caller's array cannot change this version.
   */
  constructor(versionArray: IntArray, isStrict: Boolean) : super(*versionArray.copyOf()) {
    strict = isStrict
  }

  private val strict: Boolean

  fun isCompatible(): Boolean {
    // Version 1.0 is rejected in both modes.
    if (major == 1 && minor == 0) return false
    // In lenient mode, with CURRENT at 1.6.0, versions 1.1 through 1.7.x pass, while 1.8.0 and any
    // 2.x fail.
    return (if (strict) isCompatibleTo(CURRENT) else major == CURRENT.major && minor <= CURRENT.minor + 1)
  }

  companion object {
    @JvmField val EMPTY = MetadataVersion()

    @JvmField val CURRENT = MetadataVersion(1, 6, 0)
  }
}
