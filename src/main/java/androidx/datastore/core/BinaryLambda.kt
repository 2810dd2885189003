/*
 * Packs several two-argument callbacks into one class, with the kind choosing the branch; the
 * companion holds one shared instance for each kind 0–6. Kind 0 fails an update message's
 * acknowledgement, 1 pairs its arguments, 2 forwards them to c_2, 3 returns the first, and 4
 * compares them with equals. Kinds 5 and 6 build a serializer for a class and its type arguments,
 * and kind 6 also makes that serializer nullable.
 */
package androidx.datastore.core

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

// Two-argument callback whose behaviour is selected by kind.
class BinaryLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField val cancelAck: BinaryLambda = BinaryLambda(0)
        @JvmField val pairing: BinaryLambda = BinaryLambda(1)
        @JvmField val debugPair: BinaryLambda = BinaryLambda(2)
        @JvmField val passThrough: BinaryLambda = BinaryLambda(3)
        @JvmField val equality: BinaryLambda = BinaryLambda(4)
        @JvmField val parametrizedSerializer: BinaryLambda = BinaryLambda(5)
        @JvmField val nullableSerializer: BinaryLambda = BinaryLambda(6)
    }

    /**
     * Resolves a serializer for each type argument against an empty module, then asks the class
     * for its parametrized serializer. The !! throws if the argument list comes back null. A null
     * result means the class has no such serializer, and kind 6 wraps any non-null result as
     * nullable.
     */
    fun createSerializer(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? {
        return when (kind) {
            5 -> {
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(types, serializers)
            }
            else -> {
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(types, serializers)?.nullable
            }
        }
    }

    public override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            6 -> {
                createSerializer(a as KClass<Any>, b as List<KType>)
            }
            5 -> {
                createSerializer(a as KClass<Any>, b as List<KType>)
            }
            4 -> a == b
            3 -> a
            2 -> kotlinx.coroutines.debug.internal.c_2(a, b)
            1 -> {
                a to b
            }
            else -> {
                // Only update messages are affected: their ack completes exceptionally with b, or
                // with a CancellationException when b is null; any other message is left
                // untouched.
                val message = a as j_2
                if (message is SingleProcessDataStore.Message.Update) {
                    message.ack.completeExceptionally((b as Throwable?) ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
                }
                Unit
            }
        }
    }
}
