// Stand-in for AppCompat's ActionMenuPresenter.OverflowMenuButton (private there): a click or a drag (ForwardingTouchListener) opens the overflow.
package widget;

import android.content.Context;
import android.view.SoundEffectConstants;

import androidx.appcompat.widget.AppCompatImageView;

import app.menu.ForwardingTouchListener;

public class OverflowMenuButton extends AppCompatImageView {
    public final MenuPresenter presenter;

    /**
     * Unlike AppCompat's button, this constructor sets no tooltip from the content description.
     */
    public OverflowMenuButton(Context context, MenuPresenter presenter) {
        super(context, null, androidx.appcompat.R.attr.actionOverflowButtonStyle);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setOnTouchListener(new ForwardingTouchListener(this, this));
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) return true;
        playSoundEffect(SoundEffectConstants.CLICK);
        presenter.showOverflow();
        return true;
    }
}
