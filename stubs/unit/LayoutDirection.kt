// Stand-in for Compose's LayoutDirection under the name unit.LayoutDirection: the real enum.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
