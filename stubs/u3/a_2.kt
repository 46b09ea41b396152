// Stand-in for Kotlin's ClosedFloatingPointRange<Float> under the name u3.a_2 (start..endInclusive): the real
// range, by delegation.
package u3

class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by (start..endInclusive)
