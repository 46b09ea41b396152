/*
 * Decodes an audio file into a fixed-size loudness profile for drawing a waveform. MediaExtractor
 * feeds compressed samples of the chosen track into a MediaCodec decoder. Each decoded PCM chunk
 * is mapped by its presentation time onto a range of the 120 buckets, and the per-bucket levels
 * are then scaled against the loudest bucket that received data.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.ranges.RangesKt;


import kotlin.text.StringsKt;

public final class WaveformExtractor {
    /**
     * Scope on the IO dispatcher with its own Job, so cancelling that Job cancels everything
     * launched in it.
     */
    public static final CoroutineScope ioScope;

    static {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        ioScope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
    }

    /**
     * Decodes the first audio track of the file and returns 120 levels in 0..1, each the peak of
     * the mean absolute sample amplitude falling into that time bucket, normalized to the loudest
     * bucket. Returns null if there is no audio track or it has no mime type.
     */
    public static final float[] extractWaveform(String str) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        mediaExtractor.setDataSource(str);
        int trackCount = mediaExtractor.getTrackCount();
        int i = 0;
        // Scans tracks in order and stops at the first whose mime starts with "audio/"
        // (case-sensitive); i ends as -1 when none matches, for example in a video-only file.
        while (true) {
            if (i >= trackCount) {
                i = -1;
                break;
            }
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String string = trackFormat.getString("mime");
            // A track with no mime is treated as an empty string, so it is skipped rather than
            // causing a failure.
            if (string == null) {
                string = "";
            }
            if (StringsKt.startsWith(string, "audio/", false)) {
                break;
            }
            i++;
        }
        if (i == -1) {
            mediaExtractor.release();
            return null;
        }
        mediaExtractor.selectTrack(i);
        MediaFormat trackFormat2 = mediaExtractor.getTrackFormat(i);
        Intrinsics.checkNotNullExpressionValue(trackFormat2, "getTrackFormat(...)");
        String string2 = trackFormat2.getString("mime");
        if (string2 == null) {
            mediaExtractor.release();
            return null;
        }
        // The decoder is picked from the track's mime and configured with no surface, so decoded
        // output arrives in ByteBuffers.
        MediaCodec createDecoderByType = MediaCodec.createDecoderByType(string2);
        Intrinsics.checkNotNullExpressionValue(createDecoderByType, "createDecoderByType(...)");
        createDecoderByType.configure(trackFormat2, null, null, 0);
        createDecoderByType.start();
        long durationUs;
        // Without a duration every chunk maps to bucket 0, so the whole file collapses into a
        // single level.
        if (trackFormat2.containsKey("durationUs")) {
            durationUs = trackFormat2.getLong("durationUs");
        } else {
            durationUs = 0L;
        }
        float[] levels = new float[120];
        for (int k = 0; k < 120; k++) {
            levels[k] = 0.0f;
        }
        int[] counts = new int[120];
        for (int k = 0; k < 120; k++) {
            counts[k] = 0;
        }
        // Legacy buffer array, used only when getInputBuffer returns null.
        ByteBuffer[] inputBuffers = createDecoderByType.getInputBuffers();
        Intrinsics.checkNotNullExpressionValue(inputBuffers, "getInputBuffers(...)");
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        boolean done = false;
        boolean inputDone = false;
        while (!done) {
            // Waits up to 10 ms, since the timeout is in microseconds. No input is taken once the
            // end of stream is queued.
            int dequeueInputBuffer = inputDone ? -1 : createDecoderByType.dequeueInputBuffer(10000L);
            if (dequeueInputBuffer >= 0) {
                ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                if (inputBuffer == null) {
                    inputBuffer = inputBuffers[dequeueInputBuffer];
                }
                int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                // A negative read means the extractor has no more samples, so an empty buffer
                // flagged 4 (end of stream) is queued once and input stops.
                if (readSampleData < 0) {
                    createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                    inputDone = true;
                } else {
                    // Each sample keeps its presentation time, which lets the decoder's output
                    // times be mapped onto buckets.
                    createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                    mediaExtractor.advance();
                }
            }
            // The first output wait uses the same 10 ms timeout; the inner loop then drains every
            // ready buffer with timeout 0 until none is left.
            int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 10000L);
            while (dequeueOutputBuffer >= 0) {
                ByteBuffer outputBuffer = createDecoderByType.getOutputBuffer(dequeueOutputBuffer);
                if (!(outputBuffer == null || bufferInfo.size <= 0)) {
                    // Samples are read as little-endian 16-bit values interleaved across channels,
                    // so all channels are averaged together.
                    outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    short[] samples = new short[(bufferInfo.size / 2)];
                    outputBuffer.asShortBuffer().get(samples);
                    long startUs = bufferInfo.presentationTimeUs;
                    int byteCount = bufferInfo.size;
                    long chunkUs;
                    try {
                        int sampleRate = trackFormat2.getInteger("sample-rate");
                        int channelCount = trackFormat2.getInteger("channel-count");
                        // Chunk length in microseconds is frames times 1,000,000 divided by the
                        // sample rate, where frames are bytes / 2 / channels. For 4096 bytes in
                        // stereo at 44100 Hz, that gives 4096/2/2 = 1024 frames and
                        // 1024*1000000/44100 = 23219 us. The max(1, ...) guards avoid dividing by
                        // zero.
                        chunkUs = byteCount / 2 / Math.max(1, channelCount) * 1000000L / Math.max(1, sampleRate);
                    } catch (Exception unused) {
                        // If either key is missing, the chunk is treated as instantaneous and
                        // lands only in its start bucket.
                        chunkUs = 0L;
                    }
                    long endUs = chunkUs + startUs;
                    // The bucket is time / duration * 120, truncated and clamped to 0..119. With a
                    // 10 s duration and a chunk from 5.0 s to 5.023 s, both ends give 60, so the
                    // chunk fills one bucket.
                    int firstBucket = durationUs <= 0 ? 0 : RangesKt.coerceIn((int) (((double) startUs / ((double) durationUs)) * ((double) 120)), 0, 119);
                    int lastBucket = durationUs <= 0 ? 0 : RangesKt.coerceIn((int) (((double) endUs / ((double) durationUs)) * ((double) 120)), 0, 119);
                    if (lastBucket > 119) {
                        lastBucket = 119;
                    }
                    if (firstBucket <= lastBucket) {
                        // With n covered buckets, each bucket gets samples.length / n consecutive
                        // samples. For example, 1000 samples over 3 buckets gives the slices
                        // [0,333), [333,666) and [666,999).
                        int bucket = firstBucket;
                        int sampleIndex = 0;
                        while (true) {
                            // Spread the chunk's samples evenly over the buckets it covers
                            int max = (samples.length / Math.max(1, (lastBucket - firstBucket) + 1)) + sampleIndex;
                            int min = Math.min(samples.length, max);
                            double average = 0.0;
                            double sum = 0.0;
                            int sampleCount = 0;
                            while (sampleIndex < min) {
                                sum += (double) Math.abs(samples[sampleIndex]);
                                sampleCount++;
                                sampleIndex++;
                            }
                            if (sampleCount > 0) {
                                average = sum / sampleCount;
                            }
                            // Dividing by 32768 maps the 16-bit magnitude to 0..1; a mean of 8192
                            // gives 0.25.
                            float level = (float) RangesKt.coerceIn(average / 32768.0d, 0.0d, 1.0d);
                            // A bucket keeps the largest slice mean it has seen, not a sum, so
                            // many chunks landing in one bucket do not inflate it.
                            levels[bucket] = Math.max(levels[bucket], level);
                            // counts only marks buckets that received data; the normalization pass
                            // uses it to ignore untouched ones.
                            counts[bucket] = counts[bucket] + 1;
                            if (bucket == lastBucket) {
                                break;
                            }
                            bucket++;
                            sampleIndex = max;
                        }
                    }
                }
                // Every dequeued output buffer goes back to the codec, even an empty one, so the
                // decoder does not run out of buffers.
                createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 0L);
            }
            // Decoding ends once the last output info seen carries flag 4 (end of stream).
            if ((bufferInfo.flags & 4) != 0) {
                done = true;
            }
        }
        createDecoderByType.stop();
        createDecoderByType.release();
        mediaExtractor.release();
        float peak = 0.0f;
        for (int k = 0; k < 120; k++) {
            if (counts[k] != 0) {
                peak = Math.max(peak, levels[k]);
            }
        }
        // Silent or untouched input gives a peak of 0; using 1 instead avoids dividing by zero and
        // leaves the levels at 0.
        if (peak <= 0.0f) {
            peak = 1.0f;
        }
        for (int k = 0; k < 120; k++) {
            // A peak of 0.5 turns a bucket of 0.25 into 0.5 and the loudest bucket into 1.
            levels[k] = RangesKt.coerceIn(levels[k] / peak, 0.0f, 1.0f);
        }
        return levels;
    }
}
