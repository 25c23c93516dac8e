/*
 * Maps a Java class model to a Kotlin class descriptor. A class of source origin that has a
 * qualified name comes straight from the resolver cache. A top-level class is looked up in the
 * first package fragment of its parent package. A nested class is found by resolving its outer
 * class recursively, then asking that class's inner-classes scope for the simple name.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

class JavaClassResolver(
	val packageFragmentProvider: LazyJavaPackageFragmentProvider,
	private val javaResolverCache: kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
) {
	fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
		val fqName = javaClass.fqName
		if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
			return javaResolverCache.getClassResolvedFromSource(fqName)
		}
		return when (val outerClass = javaClass.outerClass) {
			null -> {
				// A top-level class with no qualified name has no package to search, so the result
				// is null.
				if (fqName == null) return null
				packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
					.let { it as LazyJavaPackageFragment? }?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
			}
			
			else -> {
				val outerClassResult = resolveClass(outerClass)
				val outerScope = outerClassResult?.unsubstitutedInnerClassesScope
				val innerDescriptor =
					outerScope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
				// If the outer class does not resolve, or the classifier found is not a class, the
				// result is null.
				return innerDescriptor as? ClassDescriptor
			}
		}
	}
}
