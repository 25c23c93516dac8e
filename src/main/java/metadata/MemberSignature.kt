/*
 * Models a JVM member signature as a name plus a descriptor. Method renders the name immediately
 * followed by the descriptor, and Field puts a colon between them. Each form compares and hashes
 * by name and descriptor only, and the type check in equals means a Method never equals a Field
 * with the same strings. toString is final and always returns asString.
 */
package metadata

sealed class MemberSignature {
  abstract val name: String
  abstract val desc: String

  abstract fun asString(): String

  /**
   * The constructor is internal, so code outside this module cannot create signatures directly.
   */
  class Method internal constructor(override val name: String, override val desc: String) : MemberSignature() {
    override fun asString(): String {
      // For example, name "foo" and desc "()V" give "foo()V".
      return "${name}${desc}"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Method) return false

      if (name != other.name) return false
      if (desc != other.desc) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      // Combining both hashes with 31 keeps hashCode consistent with equals, because equal name
      // and desc always give equal hashes.
      result = 31 * result + desc.hashCode()
      return result
    }
  }

  class Field internal constructor(override val name: String, override val desc: String) : MemberSignature() {
    val fieldName: String get() = name
    val fieldDesc: String get() = desc

    /**
     * For example, name "x" and desc "I" give "x:I".
     */
    override fun asString() = "${name}:${desc}"
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Field) return false

      if (name != other.name) return false
      if (desc != other.desc) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + desc.hashCode()
      return result
    }
  }

  final override fun toString() = asString()
}
