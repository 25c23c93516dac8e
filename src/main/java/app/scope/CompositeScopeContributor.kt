/*
 * Fans each ScopeContributor call out to a fixed list of contributors, in list order. The name
 * queries build a fresh list by concatenating each contributor's names, keeping duplicates. The
 * collect calls hand the same result collection to every contributor, so each one appends to it in
 * turn.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositeScopeContributor(inner: List<ScopeContributor>) : ScopeContributor {
	private val scopes: List<ScopeContributor> = inner
	override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> {
		return mutableListOf<Name>().apply {
			scopes.forEach { addAll(it.getFunctionNames(thisDescriptor)) }
		}
	}

	override fun collectClassifiers(
		thisDescriptor: ClassDescriptor, result: MutableList<ClassConstructorDescriptor>
	) {
		// Contributors run in list order, so a later contributor sees the entries that earlier
		// ones already added to result.
		scopes.forEach { it.collectClassifiers(thisDescriptor, result) }
	}

	override fun collectVariables(
		thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>
	) {
		scopes.forEach { it.collectVariables(thisDescriptor, name, result) }
	}

	override fun collectFunctions(
		thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>
	) {
		scopes.forEach { it.collectFunctions(thisDescriptor, name, result) }
	}

	override fun getVariableNames(thisDescriptor: ClassDescriptor): List<Name> {
		return mutableListOf<Name>().apply {
			scopes.forEach { addAll(it.getVariableNames(thisDescriptor)) }
		}
	}
}
