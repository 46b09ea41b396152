// Stand-in for Compose's rememberSplineBasedDecay under the name decay.DecaySpecs.
package decay;

public final class DecaySpecs {
    private DecaySpecs() {}

    public static androidx.compose.animation.core.DecayAnimationSpec<Float> rememberDefault(Object composer) {
        return androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(compose.Bridge.composer(composer), 0);
    }
}
