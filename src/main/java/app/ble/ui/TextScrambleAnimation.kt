package app.ble.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Text scramble animation - animates characters cycling randomly.
 * 字符循环的动画效果。
 *
 * Creates an encryption effect:
 * 1. Each character starts after its own offset of index * 50ms (staggered)
 * 2. While "ENCRYPTED", a random char appears every 100ms
 * 3. With a 10% chance per step the char "decrypts" to its final value and becomes "FINAL"
 * 4. Once not "ENCRYPTED", it goes back to "ENCRYPTED" after 2000ms
 *
 * 创建加密效果：
 * 1. 每个字符在各自 index * 50 毫秒的偏移后开始（错开）
 * 2. 处于"ENCRYPTED"状态时，每 100 毫秒出现一个随机字符
 * 3. 每一步有 10% 的概率"解密"为最终值并变为"FINAL"
 * 4. 不处于"ENCRYPTED"状态时，2000 毫秒后回到"ENCRYPTED"
 *
 * @param index Position of character to animate (0..length-1)
 * @param alphabet Chars to choose from
 * @param finalChar Character to eventually reveal
 * @param charStates List of animation states
 * @param text Text whose character is animated
 */
class TextScrambleAnimation(private val index: Int, private val alphabet: CharArray, private val finalChar: Char, private val charStates: MutableState<List<ScrambleState>>, private val text: MutableState<String>) {
    suspend fun run() {
        // Example: index 3 starts after 150 ms.
        delay(index * 50L)
        while (true) {
            if (charStates.value.getOrNull(index) == ScrambleState.ENCRYPTED) {
                val chars = text.value.toCharArray()
                if (index < chars.size) {
                    chars[index] = alphabet[Random.nextInt(alphabet.size)]
                    text.value = String(chars)
                }
                delay(100L)
                // At 10% per roughly 100 ms step, the reveal comes after about ten steps, around 1
                // s, on average.
                if (Random.nextFloat() < 0.1f) {
                    // Text is read again after the delay so that characters written meanwhile by
                    // other indices are kept.
                    val chars2 = text.value.toCharArray()
                    if (index < chars2.size) {
                        chars2[index] = finalChar
                        text.value = String(chars2)
                    }
                    // A new list is assigned instead of editing in place, because the state only
                    // notices assignments.
                    val next = charStates.value.toMutableList()
                    next[index] = ScrambleState.FINAL
                    charStates.value = next
                } else {
                    // Skips the 2000 ms wait, so the next random character follows at once.
                    continue
                }
            }
            // Reached after a reveal or when not ENCRYPTED. The final character shows for 2 s
            // before scrambling again. The loop ends only by cancellation.
            delay(2000L)
            val next = charStates.value.toMutableList()
            next[index] = ScrambleState.ENCRYPTED
            charStates.value = next
        }
    }
}
