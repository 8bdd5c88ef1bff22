// Stand-in for Kotlin's reflection intrinsics (class references, typeOf, invariant projections) under the restored names the definitions call; it hands the work to kotlin-stdlib's kotlin.jvm.internal.Reflection.
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/** Makes the Kotlin class of a Java class. */
class ClassFactory {
	fun classOf(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)
}

/** Kotlin types of Java classes, bare or with one type argument. */
object TypeReferences {
	@JvmField val factory = ClassFactory()

	@JvmStatic fun typeOf(type: Class<*>): KType = Reflection.typeOf(type)

	@JvmStatic fun typeOfWithArgument(type: Class<*>, argument: KTypeProjection): KType = Reflection.typeOf(type, argument)
}

/** Builds type projections. */
object ProjectionFactory {
	fun invariant(type: KType): KTypeProjection = KTypeProjection.invariant(type)
}

object TypeUtils {
	@JvmStatic fun invariant(type: KType): KTypeProjection = ProjectionFactory.invariant(type)
}
