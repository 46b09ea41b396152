// Stand-in for AppCompat's MenuPopupWindow under the name widget.ListPopup: the real window, its modal flag also kept as a field.
package widget;

import android.content.Context;

import androidx.appcompat.widget.MenuPopupWindow;

public class ListPopup extends MenuPopupWindow {
    public boolean modal;

    public ListPopup(Context context) {
        super(context, null, androidx.appcompat.R.attr.popupMenuStyle, 0);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
