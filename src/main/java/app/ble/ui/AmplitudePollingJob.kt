package app.ble.ui

import androidx.compose.runtime.MutableState
import app.audio.AudioRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Amplitude polling task for voice recording monitoring.
 * 录音振幅轮询任务。
 * 
 * This class polls microphone amplitude while recording and reports it together
 * with the elapsed recording time. Once 10 seconds have passed while still
 * recording, it stops the recording on its own.
 * 
 * Polls every 80ms and:
 * - Updates audio level display
 * - Tracks recording duration
 * - Stops at 10 seconds, performs haptic feedback and hands the file path to onFinished
 *
 * 此类在录音时轮询麦克风振幅，并连同已录制时长一起上报。
 * 如果录音仍在进行且已满 10 秒，则自动停止录音。
 *
 * 每 80 毫秒轮询一次：
 * - 更新音频电平显示
 * - 跟踪录音时长
 * - 满 10 秒时停止，触发触觉反馈并将文件路径交给 onFinished
 */
class AmplitudePollingJob(private val onAmplitude: MutableState<(Int, Long) -> Unit>, private val haptics: r0.a_2, private val onFinished: MutableState<(String) -> Unit>, private val isRecording: MutableState<Boolean>, private val recorderState: MutableState<AudioRecorder?>, private val startTimeMillis: MutableState<Long>) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Polling ends once readFlag reports the recording as over, so the loop never outlives
            // the recording it watches.
            if (!ContentDecoder.readFlag(isRecording)) break
            val currentRecorder = recorderState.value
            // If reading or publishing the level throws, 0 is reported and polling continues. With
            // no recorder the level is also 0.
            val amplitude = try {
                val nativeRecorder = currentRecorder?.recorder
                val level = nativeRecorder?.maxAmplitude ?: 0
                currentRecorder?.state?.value = level
                level
            } catch (e: Exception) {
                0
            }
            
            val elapsed = System.currentTimeMillis() - startTimeMillis.value
            // A start time later than now would give a negative difference. It is clamped to 0, so
            // callers never see negative elapsed time.
            val normalizedElapsed = if (elapsed < 0) 0L else elapsed
            onAmplitude.value.invoke(amplitude, normalizedElapsed)

            // Recording is capped at 10 seconds
            if (normalizedElapsed >= 10000L && isRecording.value) {
                val saved = recorderState.value?.stopRecording()
                // The shared flag and holder are cleared here. The release path in
                // StartRecordingJob checks the same flag, so it skips its own stop.
                isRecording.value = false
                recorderState.value = null
                val path = saved?.absolutePath
                // A null or blank path ends the recording without calling onFinished.
                if (!path.isNullOrBlank()) {
                    try {
                        // A failure in a(0) is swallowed so it cannot block onFinished.
                        haptics.a(0)
                    } catch (e: Exception) {
                    }
                    onFinished.value.invoke(path)
                }
                break
            }

            delay(80L)
        }
    }
}
