package app.ble.ui

import android.content.Context
import android.media.MediaRecorder
import androidx.compose.runtime.MutableState
import app.audio.AudioRecorder
import app.noise.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Press handler that starts voice recording and finishes it on release.
 * 按下时启动语音录制、松开时结束录制的处理任务。
 * 
 * This job handles the complete recording flow:
 * 1. If not yet recording and the permission check fails, request it and return
 * 2. Create AudioRecorder instance with proper configuration
 * 3. Start MediaRecorder with AAC encoding (m4a format, 16kHz mono)
 * 4. Perform haptic feedback and start amplitude polling for UI visualization
 * 5. After release, wait 500ms, stop the recording and hand the path to onStopped,
 *    then cancel the polling job
 *
 * 此任务处理完整的录制流程：
 * 1. 若尚未录音且权限检查未通过，则发起请求并返回
 * 2. 创建具有正确配置的 AudioRecorder 实例
 * 3. 使用 AAC 编码启动 MediaRecorder（m4a 格式，16kHz 单声道）
 * 4. 触发触觉反馈并启动振幅轮询以进行 UI 可视化
 * 5. 松开后等待 500 毫秒，停止录音并将路径交给 onStopped，然后取消轮询任务
 */
class StartRecordingJob(private val permission: m2.b_2, private val context: Context, private val onStarted: MutableState<() -> Unit>, private val haptics: r0.a_2, private val launchScope: CoroutineScope, private val onStopped: MutableState<(String) -> Unit>, private val isRecording: MutableState<Boolean>, private val recorderHolder: MutableState<AudioRecorder?>, private val outputPath: MutableState<String?>, private val startTimeMillis: MutableState<Long>, private val recordingJob: MutableState<Job?>, private val amplitudeCallback: MutableState<(Int, Long) -> Unit>) {
    suspend fun run(pressScope: u.p0_2) {
        var file: File?
        var caught: Throwable? = null
        // Setup runs only when not already recording. A press during a recording goes straight to
        // waiting on the pressScope.
        if (!ContentDecoder.readFlag(isRecording)) {
            // Unless n() is m2.d_2, k() is called and the method returns before any recorder is
            // created or the pressScope is awaited.
            if (permission.n() !is m2.d_2) {
                permission.k()
                return
            }

            val newRecorder = AudioRecorder(context)
            newRecorder.stopRecording() // called on the fresh instance before a MediaRecorder is attached
            // Any failure creating the directory, preparing or starting is logged and gives a null
            // file. The recorder is still stored, but the flag stays false.
            var created: MediaRecorder? = null
            file = try {
                val directory = File(context.filesDir, "voicenotes/outgoing").apply { mkdirs() }
                // Locale.US keeps the timestamp digits ASCII whatever the device locale is. With
                // second precision, two starts in the same second share a name.
                val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val target = File(directory, "voice_${ts}.m4a")
                val mediaRecorder = MediaRecorder().also { created = it }.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setAudioChannels(1)
                    setAudioSamplingRate(16000)
                    // At 20000 bits per second, the 10 s cap is about 25,000 bytes of audio.
                    setAudioEncodingBitRate(20000)
                    setOutputFile(target.absolutePath)
                    prepare()
                    start()
                }
                // These are assigned only after start() succeeds, so a failed start leaves the
                // stored recorder without a MediaRecorder.
                newRecorder.recorder = mediaRecorder
                newRecorder.outputFile = target
                target
            } catch (e: Exception) {
                StringUtils.logFailure(e, StringBuilder("Failed to start recording: "), "VoiceRecorder")
                created?.release()
                null
            }

            recorderHolder.value = newRecorder
            isRecording.value = file != null
            outputPath.value = file?.absolutePath
            // Set even when starting failed. The poller measures elapsed time from this value.
            startTimeMillis.value = System.currentTimeMillis()
            if (isRecording.value) {
                onStarted.value.invoke()
                try {
                    haptics.a(0)
                } catch (e: Exception) {}
                // Any earlier poller is cancelled first so only one writes the shared state.
                recordingJob.value?.cancel(null)
                // onStopped doubles as the poller's onFinished, so the 10 s cap and the release
                // both deliver the path through the same callback.
                val pollingJob = AmplitudePollingJob(amplitudeCallback, haptics, onStopped, isRecording, recorderHolder, startTimeMillis)
                // Launched in launchScope rather than here, so polling keeps running while
                // pressScope.a() suspends.
                recordingJob.value = launchScope.launch { pollingJob.run(this) }
            }
        }

        try {
            // Anything thrown, including cancellation, is held so that stopping and cleanup still
            // run. It is rethrown at the end.
            pressScope.a()
        } catch (t: Throwable) {
            caught = t
        }

        if (ContentDecoder.readFlag(isRecording)) {
            // Recording continues for 500 ms after release. This is skipped if the poller already
            // stopped it at the cap; a cancelled wait is held like the pressScope's and stops at once.
            try {
                delay(500L)
            } catch (t: Throwable) {
                caught = caught ?: t
            }
        }

        // Checked again because the poller may hit the 10 s cap during the delay.
        if (ContentDecoder.readFlag(isRecording)) {
            val savedRecording = recorderHolder.value?.stopRecording()
            isRecording.value = false
            recorderHolder.value = null
            // Falls back to the path recorded at start when stopRecording returns null.
            val resultPath = (savedRecording?.absolutePath ?: outputPath.value)
            outputPath.value = null
            if (!resultPath.isNullOrBlank()) {
                try {
                    haptics.a(0)
                } catch (e: Exception) {}
                onStopped.value.invoke(resultPath)
            }
        }

        // Runs on every path past setup, including when the poller already finished.
        recordingJob.value?.cancel(null)
        recordingJob.value = null
        caught?.let { throw it }
    }
}
