/*
 * Packs many unrelated one-argument callbacks into one class: the kind fixed at construction picks
 * the branch that runs and the type the captured target is cast to. The public invoke(Any?) is the
 * single entry point. It sends kinds 0–5 to completion handlers that take a Throwable, and 6, 7,
 * 8, 10 and 12 to descriptor builders. Kinds 9 and 11 go to element formatting, 13 and 14 to JSON
 * node storage, 15 to a cache journal flag, and any other kind to a path mapper. If a kind is
 * paired with a target of another type, the cast fails with ClassCastException.
 */
package androidx.datastore.core

import androidx.work.JobListenableFuture
import com.google.android.gms.internal.ads.h_2
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.sync.SemaphoreImpl
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

// One-argument callback whose behaviour is selected by kind; target is the captured object.
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 13 writes the element into the encoder under its current tag; kind 14 reaches the else
     * branch and overwrites whatever the captured reference cell held.
     */
    fun setNode(element: JsonElement) {
        when (kind) {
            13 -> (target as AbstractJsonTreeEncoder).putElement((target as AbstractJsonTreeEncoder).currentTag, element)
            else -> (target as Ref.ObjectRef<JsonElement>).element = element
        }
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Falls back to an empty annotation list when there is no fallback serializer or it
            // yields no annotations.
            6 -> {
                val copy = (target as ContextualSerializer<*>).fallbackSerializer
                builder.annotations = copy?.descriptor?.annotations ?: emptyList()
            }
            7 -> {
                builder.element("type", String.Companion.serializer().descriptor)
                // The descriptor name embeds the base class's simple name, so a base class Shape
                // gives "kotlinx.serialization.Polymorphic<Shape>".
                val v = buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">", SerialKind.CONTEXTUAL)
                builder.element("value", v)
                builder.annotations = (target as PolymorphicSerializer<*>)._annotations
            }
            8 -> {
                val array = target as Array<KSerializer<*>>
                // distinct() drops serializers equal to one already seen, so each is added once,
                // named by its own descriptor's serial name.
                for (element in array.distinct()) {
                    val copy = element.descriptor
                    builder.element(copy.serialName, copy)
                }
            }
            10 -> {
                builder.annotations = (target as ObjectSerializer<*>)._annotations
            }
            else -> {
                val tripleSerializer = target as TripleSerializer<*, *, *>
                builder.element("first", tripleSerializer.aSerializer.descriptor)
                builder.element("second", tripleSerializer.bSerializer.descriptor)
                builder.element("third", tripleSerializer.cSerializer.descriptor)
            }
        }
    }

    /**
     * Formats one element as "name: serialName", so element "id" with an Int descriptor gives "id:
     * kotlin.Int"; kind 11 takes the plugin-generated branch.
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            9 -> (target as SerialDescriptorImpl).getElementName(index) + ": " + (target as SerialDescriptorImpl).getElementDescriptor(index).serialName
            else -> (target as PluginGeneratedSerialDescriptor).getElementName(index) + ": " + (target as PluginGeneratedSerialDescriptor).getElementDescriptor(index).serialName
        }
    }

    /**
     * Completion handler: cause is null on normal completion and holds the failure or cancellation
     * otherwise.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                if (cause != null) {
                    (target as SingleProcessDataStore).downstreamFlow.value = f_2(cause)
                }
                // Runs whether or not there was a failure, removing this store's absolute path
                // from the shared set while holding the shared lock.
                val process = target as SingleProcessDataStore
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(process.file.absolutePath)
                }
            }
            // Mirrors the job's outcome onto the underlying future. Normal completion requires the
            // future to be done already, and cancellation cancels it with interruption. Any other
            // failure becomes its exception, unwrapped by one level of cause when there is one.
            1 -> {
                val future = target as JobListenableFuture<*>
                if (cause == null) {
                    require(future.underlying.isDone) { "Failed requirement." }
                } else if (cause is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    val unwrappedCause = cause.cause ?: cause
                    future.underlying.setException(unwrappedCause)
                }
            }
            2 -> {
                // Cancel every channel, collecting failures into the first one.
                var failure: Throwable? = null
                for (channel in target as Array<ReceiveChannel<*>>) {
                    try {
                        channel.cancelConsumed(cause)
                    } catch (e: Throwable) {
                        // A throwing channel does not stop the loop, so every later channel is
                        // still cancelled before the first failure is rethrown.
                        if (failure == null) {
                            failure = e
                        } else {
                            failure.addSuppressed(e)
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                }
            }
            // Resumes with Unit whatever the cause was, so a failure still resumes normally here.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CompletableFuture<Any?>
                // Chooses the h_2 call by whether cause is null, passing Unit on success and the
                // cause otherwise.
                if (cause == null) {
                    h_2.t(continuation, Unit)
                } else {
                    h_2.r(continuation, cause)
                }
            }
            else -> {
                (target as SemaphoreImpl).release()
            }
        }
    }

    /**
     * Any boxed number is accepted for kinds 9 and 11 through toInt(). Only those kinds return a
     * String; the completion, descriptor, node and flag branches return Unit, and the last branch
     * returns onPathResult's result.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5 -> invoke(parameter as Throwable?)
            6, 7, 8, 10, 12 -> buildDescriptor(parameter as ClassSerialDescriptorBuilder)
            9, 11 -> describeElement((parameter as Number).toInt())
            13, 14 -> setNode(parameter as JsonElement)
            15 -> {
                val cache = target as DiskLruCache
                // The lock check runs only when assertions are enabled; callers must already hold
                // the cache's monitor, so the flag is set under that lock.
                if (assertionsEnabled && !Thread.holdsLock(cache)) {
                    throw AssertionError("Thread " + Thread.currentThread().name + " MUST hold lock on " + cache)
                }
                cache.hasJournalErrors = true
                Unit
            }
            else -> (target as ForwardingFileSystem).onPathResult(parameter as Path, "listRecursively")
        }
    }
}
