// Stand-in for Bouncy Castle's NewHope helpers (ChaCha20, NTT, Precomp, Reduce in org.bouncycastle.pqc.crypto.newhope) under the name lattice.Codec: forwards to them.
package lattice;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Bouncy Castle keeps these package-private, so they are reached by reflection once. Tables are
 * BC's short[] tables as char[] (the coefficients are 0..65535).
 */
public final class Codec {
    private static final String PKG = "org.bouncycastle.pqc.crypto.newhope.";
    private static final MethodHandle CHACHA20 = method("ChaCha20", "process", byte[].class, byte[].class, byte[].class, int.class, int.class);
    private static final MethodHandle NTT_CORE = method("NTT", "core", short[].class, short[].class);
    private static final MethodHandle MONTGOMERY = method("Reduce", "montgomery", int.class);
    private static final MethodHandle BARRETT = method("Reduce", "barrett", short.class);

    /** Precomp.OMEGAS_INV_MONTGOMERY: the roots that Poly.fromNTT runs the NTT with. */
    public static final char[] forwardTable = chars(table("Precomp", "OMEGAS_INV_MONTGOMERY"));
    /** Precomp.PSIS_INV_MONTGOMERY: the factors that Poly.fromNTT multiplies by last. */
    public static final char[] forwardWeights = chars(table("Precomp", "PSIS_INV_MONTGOMERY"));
    /** Precomp.OMEGAS_MONTGOMERY: the roots that Poly.toNTT runs the NTT with. */
    public static final char[] inverseTable = chars(table("Precomp", "OMEGAS_MONTGOMERY"));
    /** Precomp.PSIS_BITREV_MONTGOMERY: the factors that Poly.toNTT multiplies by first. */
    public static final char[] inverseWeights = chars(table("Precomp", "PSIS_BITREV_MONTGOMERY"));
    /**
     * NTT's bit-reversal permutation as the 496 pairs i < rev(i), each packed as i | rev(i) << 10,
     * in the order NTT.bitReverse swaps them.
     */
    public static final int[] swapPairs = pairs(table("NTT", "BitReverseTable"));

    public Codec() {}

    /**
     * ChaCha20.process(seed, nonce, out, 0, length) with an 8-byte nonce whose first byte is
     * nonce, as Poly.getNoise calls it.
     */
    public static void expand(byte[] out, int length, byte nonce, byte[] seed) {
        byte[] iv = new byte[8];
        iv[0] = nonce;
        try {
            CHACHA20.invokeExact(seed, iv, out, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** NTT.core(table, omegas), in place. */
    public static void transform(char[] table, char[] omegas) {
        short[] r = shorts(table);
        try {
            NTT_CORE.invokeExact(r, shorts(omegas));
        } catch (Throwable t) {
            throw rethrow(t);
        }
        for (int i = 0; i < r.length; i++) {
            table[i] = (char) r[i];
        }
    }

    /** Reduce.montgomery(a), as 0..65535. */
    public static int reduce(int a) {
        try {
            return ((short) MONTGOMERY.invokeExact(a)) & 0xFFFF;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Reduce.barrett((short) a), as 0..65535. */
    public static int normalize(int a) {
        try {
            return ((short) BARRETT.invokeExact((short) a)) & 0xFFFF;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle method(String cls, String name, Class<?>... params) {
        try {
            Method m = Class.forName(PKG + cls).getDeclaredMethod(name, params);
            m.setAccessible(true);
            return MethodHandles.lookup().unreflect(m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static short[] table(String cls, String name) {
        try {
            Field f = Class.forName(PKG + cls).getDeclaredField(name);
            f.setAccessible(true);
            return (short[]) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static char[] chars(short[] s) {
        char[] c = new char[s.length];
        for (int i = 0; i < s.length; i++) {
            c[i] = (char) s[i];
        }
        return c;
    }

    private static short[] shorts(char[] c) {
        short[] s = new short[c.length];
        for (int i = 0; i < c.length; i++) {
            s[i] = (short) c[i];
        }
        return s;
    }

    private static int[] pairs(short[] bitReverse) {
        int count = 0;
        for (int i = 0; i < bitReverse.length; i++) {
            if (i < bitReverse[i]) {
                count++;
            }
        }
        int[] packed = new int[count];
        int k = 0;
        for (int i = 0; i < bitReverse.length; i++) {
            if (i < bitReverse[i]) {
                packed[k++] = i | (bitReverse[i] << 10);
            }
        }
        return packed;
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
