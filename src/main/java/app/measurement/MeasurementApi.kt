/*
 * Wraps the platform MeasurementManager's callback-style attribution calls as suspend functions.
 * Each working method suspends with suspendCancellableCoroutine and passes the continuation to the
 * manager as an OutcomeReceiver through asOutcomeReceiver. The coroutine then resumes with the
 * delivered result, or throws the delivered error. The manager is looked up once, at construction,
 * and is shared by every call. registerAppRequest, registerWebTrigger and registerWebSource call
 * fail() on other types instead of the manager.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import annotations4.MethodClassAnnotation
import annotations4.NowSuccessConsumer
import annotations4.TypeMemberParamAnnotation
import kotlinx.coroutines.suspendCancellableCoroutine
import markers.AnnotationMarker

/**
 * 封装系统 [MeasurementManager] 的归因测量接口。
 */
abstract class MeasurementApi {

    @AnnotationMarker
    @NowSuccessConsumer
    class MeasurementApiImpl(context: Context) : MeasurementApi() {

        /**
         * getSystemService returns a platform type, so if it yields null the non-null declaration
         * throws here, during construction.
         */
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        /**
         * 注册应用的归因请求；当前实现总是抛出异常。
         */
        @TypeMemberParamAnnotation
        suspend fun registerAppRequest(request: AppRequest) {
            // The block never resumes the continuation, so this returns only through an exception
            // from fail() or through cancellation.
            suspendCancellableCoroutine<Unit> { ApiService.fail() }
        }

        /**
         * 获取系统当前支持的 MeasurementApi 状态。
         */
        @MethodClassAnnotation
        @TypeMemberParamAnnotation
        suspend fun fetchApiStatus(): Int {
            // The Int the receiver gets becomes the return value, and an error it gets is thrown
            // from this call.
            return suspendCancellableCoroutine { cont ->
                manager.getMeasurementApiStatus(WindowMetrics(), cont.asOutcomeReceiver())
            }
        }

        /**
         * 注册归因来源，inputEvent 可为空。
         */
        @MethodClassAnnotation
        @TypeMemberParamAnnotation
        suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ) {
            // The result is typed Any and dropped, so the call only waits for the outcome. The
            // inputEvent is passed on unchanged, null included.
            suspendCancellableCoroutine<Any> { cont ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    WindowMetrics(),
                    cont.asOutcomeReceiver()
                )
            }
        }

        /**
         * 注册归因触发器。
         */
        @MethodClassAnnotation
        @TypeMemberParamAnnotation
        suspend fun registerTrigger(trigger: Uri) {
            // Uses the same suspend-and-resume pattern as registerSource, and the result is
            // discarded.
            suspendCancellableCoroutine<Any> { cont ->
                manager.registerTrigger(trigger, WindowMetrics(), cont.asOutcomeReceiver())
            }
        }

        /**
         * 当前实现总是抛出异常。
         */
        @MethodClassAnnotation
        @TypeMemberParamAnnotation
        suspend fun registerWebTrigger(request: AccountIdPresenter) {
            // Like registerAppRequest, this block never resumes the continuation.
            suspendCancellableCoroutine<Unit> { WebTriggerService.fail() }
        }

        /**
         * 当前实现总是抛出异常。
         */
        @MethodClassAnnotation
        @TypeMemberParamAnnotation
        suspend fun registerWebSource(request: DetailCard) {
            // Ends only through fail() throwing or through cancellation.
            suspendCancellableCoroutine<Unit> { AccountView.fail() }
        }

    }

}
