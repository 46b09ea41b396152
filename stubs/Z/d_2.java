// Stand-in for Compose's ComposableLambdaImpl under the name Z.d_2: holds a real ComposableLambdaImpl whose
// block calls the first-commit block with a composer stand-in (and scope stand-ins); invoking it from the code
// hands the real composer and scopes back to the real lambda.
package Z;

import compose.Bridge;
import java.util.function.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class d_2 extends Bridge.Wrapper implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, composable.ComposableLambda {

    public d_2(int key, Object block, boolean tracked) {
        super(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)));
    }

    private androidx.compose.runtime.internal.ComposableLambdaImpl impl() {
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) real;
    }

    /** Replaces the block, as rememberComposableLambda does on every recomposition. */
    public void update(Object block) {
        impl().update(adapt(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return impl().invoke(Bridge.composer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return impl().invoke(Bridge.real(p1), Bridge.composer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return impl().invoke(Bridge.real(p1), Bridge.real(p2), Bridge.composer(composer), (Integer) changed);
    }

    /** rememberComposableLambda: the lambda made once per call site, its block updated on each recomposition. */
    public static <T extends d_2> T remember(int key, Object block, Object composer, Function<Integer, T> make) {
        androidx.compose.runtime.Composer c = Bridge.composer(composer);
        Object remembered = c.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = make.apply(key);
            ((d_2) remembered).update(block);
            c.updateRememberedValue(remembered);
        } else {
            ((d_2) remembered).update(block);
        }
        @SuppressWarnings("unchecked")
        T lambda = (T) remembered;
        return lambda;
    }

    /** The block as real Compose calls it: the composer (and a scope, when the block takes one) become stand-ins. */
    @SuppressWarnings("unchecked")
    private static Object adapt(Object block) {
        return new Block(block);
    }

    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
        private final Object block;

        Block(Object block) {
            this.block = block;
        }

        /** The block's arity: real Compose casts the lambda to the function type of its arity, which Kotlin checks. */
        @Override
        public int getArity() {
            if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
            if (block instanceof Function4) return 4;
            return block instanceof Function3 ? 3 : 2;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(wrap(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(Bridge.scope(p1), wrap(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(Bridge.scope(p1), p2, wrap(composer), changed);
        }

        private static Object wrap(Object composer) {
            return composer instanceof androidx.compose.runtime.Composer ? R.o_2.of((androidx.compose.runtime.Composer) composer) : composer;
        }
    }
}
