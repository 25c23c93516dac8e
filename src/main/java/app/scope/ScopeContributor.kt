/*
 * Contract for adding synthetic members to a class's scope. The get…Names methods report which
 * names are contributed for a class descriptor. The collect methods add their descriptors into the
 * result collection the caller passes in, rather than returning new collections.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Adds synthetic members to a class's scope.
 */
interface ScopeContributor {
	fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name>

	fun collectClassifiers(thisDescriptor: ClassDescriptor, result: MutableList<ClassConstructorDescriptor>)

	fun collectVariables(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>)

	fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>)

	fun getVariableNames(thisDescriptor: ClassDescriptor): List<Name>
}
