// Stand-in for Kotlin's RegexOption under the name x3.k_2: $VALUES wraps the real kotlin.text.RegexOption values.
package x3;

import kotlin.text.RegexOption;

public final class k_2 {
    public static final k_2[] $VALUES;

    public final RegexOption option;

    private k_2(RegexOption option) {
        this.option = option;
    }

    static {
        RegexOption[] options = RegexOption.values();
        $VALUES = new k_2[options.length];
        for (int index = 0; index < options.length; index++) {
            $VALUES[index] = new k_2(options[index]);
        }
    }
}
