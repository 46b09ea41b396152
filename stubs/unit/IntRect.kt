// Stand-in for Compose's IntRect under the name unit.IntRect: the real class.
package unit

typealias IntRect = androidx.compose.ui.unit.IntRect
