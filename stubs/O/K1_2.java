// Stand-in for material3's SheetValue under the name O.K1_2: its constants are the real SheetValue constants.
package O;

import androidx.compose.material3.SheetValue;

public final class K1_2 {
    private K1_2() {}

    public static final SheetValue Expanded = SheetValue.Expanded;
}
