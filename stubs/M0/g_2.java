// Stand-in for Compose's AnnotatedString under the name M0.g_2: holds the real AnnotatedString (app.styling.StyledText
// and text.StyledText are the same thing); b(start, end, tag) is getStringAnnotations(tag, start, end), each range
// as M0.e_2.
package M0;

import androidx.compose.ui.text.AnnotatedString;
import compose.Bridge;
import java.util.ArrayList;
import java.util.List;

public class g_2 extends Bridge.Wrapper {
    public g_2(AnnotatedString real) {
        super(real);
    }

    public final List<e_2> b(int start, int end, String tag) {
        List<e_2> ranges = new ArrayList<>();
        for (AnnotatedString.Range<String> range : ((AnnotatedString) real).getStringAnnotations(tag, start, end)) {
            ranges.add(new e_2(range));
        }
        return ranges;
    }
}
