// Stand-in for Compose's MultiParagraph under the name paragraphs.MultiParagraph: holds the real MultiParagraph;
// paragraphInfos is its paragraph list (each as paragraphs.ParagraphInfo).
package paragraphs;

import compose.Bridge;
import java.util.ArrayList;

public final class MultiParagraph extends Bridge.Wrapper {
    public final ArrayList<ParagraphInfo> paragraphInfos = new ArrayList<>();

    public MultiParagraph(androidx.compose.ui.text.MultiParagraph real) {
        super(real);
        for (androidx.compose.ui.text.ParagraphInfo info : real.getParagraphInfoList$ui_text_release()) {
            paragraphInfos.add(new ParagraphInfo(info));
        }
    }
}
